package co.ixvovik.psoxy.gateway;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import lombok.Builder;
import lombok.Singular;
import lombok.Value;

/** Settings of the webhook collector and batch merge functions, read from config. */
@Builder
@Value
public class WebhookCollectorModeConfig {

    /** where sanitized webhook payloads are written (SQS queue URL or s3://bucket/prefix); null if unset */
    String webhookOutput;

    /** where batch merge writes its merged files (s3://bucket/prefix); null if unset */
    String webhookBatchOutput;

    /** keys whose JWT signatures are accepted, e.g. `aws-kms:alias/x`, `base64:MIIB...` */
    @Singular
    List<String> acceptedAuthKeys;

    /** CIDR blocks webhook callers must come from; empty = any */
    @Singular
    List<String> allowedIpBlocks;

    public static WebhookCollectorModeConfig fromConfig(ConfigService config) {
        return WebhookCollectorModeConfig.builder()
            .webhookOutput(config.getConfigPropertyAsOptional(ConfigService.WEBHOOK_OUTPUT).orElse(null))
            .webhookBatchOutput(config.getConfigPropertyAsOptional(ConfigService.WEBHOOK_BATCH_OUTPUT).orElse(null))
            .acceptedAuthKeys(list(config.getConfigPropertyAsOptional(ConfigService.ACCEPTED_AUTH_KEYS)))
            .allowedIpBlocks(list(config.getConfigPropertyAsOptional(ConfigService.WEBHOOK_ALLOWED_IP_BLOCKS)))
            .build();
    }

    static List<String> list(Optional<String> commaSeparated) {
        return commaSeparated.map(s -> Arrays.stream(s.split(","))
                .map(String::trim).filter(v -> !v.isEmpty()).toList())
            .orElse(List.of());
    }
}
