/*
 * Immutable snapshot of the webhook settings, built from a ConfigService by fromConfig.
 * NetworkSecurityUtils reads allowedIpBlocks from it to check caller IPs.
 */
package co.ixvovik.psoxy.gateway;

import java.util.List;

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
            .acceptedAuthKeys(config.getConfigPropertyAsList(ConfigService.ACCEPTED_AUTH_KEYS))
            .allowedIpBlocks(config.getConfigPropertyAsList(ConfigService.WEBHOOK_ALLOWED_IP_BLOCKS))
            .build();
    }
}
