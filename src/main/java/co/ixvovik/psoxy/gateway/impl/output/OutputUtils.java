/*
 * Turns configured destination strings into Output objects. forLocation() picks the first
 * registered OutputFactory that supports the trimmed location, and the other methods feed it a
 * value from webhook or API-mode config. A null or blank value yields the single injected
 * NoOutput, and sideOutput() tests that object's identity to skip the adapter.
 */
package co.ixvovik.psoxy.gateway.impl.output;

import co.ixvovik.psoxy.gateway.ApiModeConfig;
import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.WebhookCollectorModeConfig;
import co.ixvovik.psoxy.gateway.output.ApiDataSideOutput;
import co.ixvovik.psoxy.gateway.output.ApiSanitizedDataOutput;
import co.ixvovik.psoxy.gateway.output.Output;
import co.ixvovik.psoxy.gateway.output.OutputFactory;
import co.ixvovik.psoxy.gateway.output.OutputLocation;
import co.ixvovik.psoxy.gateway.output.OutputToSideOutputAdapterFactory;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Builds the outputs configured for this function; {@link NoOutput} where none is configured. */
@Singleton
public class OutputUtils {

    final ConfigService config;
    final ApiModeConfig apiModeConfig;
    final WebhookCollectorModeConfig webhookCollectorModeConfig;
    final NoOutput noOutput;
    final Set<OutputFactory<?>> outputFactories;
    final OutputToSideOutputAdapterFactory sideOutputAdapterFactory;

    @Inject
    public OutputUtils(ConfigService config, ApiModeConfig apiModeConfig,
                       WebhookCollectorModeConfig webhookCollectorModeConfig, NoOutput noOutput,
                       Set<OutputFactory<?>> outputFactories, OutputToSideOutputAdapterFactory sideOutputAdapterFactory) {
        this.config = config;
        this.apiModeConfig = apiModeConfig;
        this.webhookCollectorModeConfig = webhookCollectorModeConfig;
        this.noOutput = noOutput;
        this.outputFactories = outputFactories;
        this.sideOutputAdapterFactory = sideOutputAdapterFactory;
    }

    /**
     * @param location e.g. s3://bucket/prefix or an SQS queue URL; null or blank = none
     * @return output for the location, NoOutput if none
     * @throws IllegalArgumentException if no output factory supports the location
     */
    public Output forLocation(String location) {
        // Returns the shared noOutput instance, not a new one, so callers can compare by
        // reference.
        if (location == null || location.isBlank()) {
            return noOutput;
        }
        OutputLocation outputLocation = OutputLocation.of(location.trim());
        // The first factory whose supports() returns true wins. When several match, the choice
        // depends on the set's iteration order.
        return outputFactories.stream()
            .filter(f -> f.supports(outputLocation))
            .findFirst()
            .<Output>map(f -> f.create(outputLocation))
            .orElseThrow(() -> new IllegalArgumentException("No output supports location " + location));
    }

    /** where the webhook collector writes sanitized webhooks (config WEBHOOK_OUTPUT) */
    public Output forWebhooks() {
        // If the configured value is null or blank, writes go to NoOutput and are dropped.
        return forLocation(webhookCollectorModeConfig.getWebhookOutput());
    }

    /** where batch merge writes merged files (config WEBHOOK_BATCH_OUTPUT) */
    public Output forBatchMerge() {
        return forLocation(webhookCollectorModeConfig.getWebhookBatchOutput());
    }

    /** where sanitized responses of async API requests go (config ASYNC_OUTPUT_DESTINATION) */
    public ApiSanitizedDataOutput asyncOutput() {
        Output output = forLocation(apiModeConfig.getAsyncOutputDestination().orElse(null));
        // NoOutput, and any output that already implements ApiSanitizedDataOutput, is returned as
        // is. Any other output is wrapped in a lambda that forwards each write to output.write.
        return output instanceof ApiSanitizedDataOutput o ? o : output::write;
    }

    /** copy of original API responses (config SIDE_OUTPUT_ORIGINAL) */
    public ApiDataSideOutput sideOutputForOriginal() {
        return sideOutput(apiModeConfig.getSideOutputOriginal().orElse(null));
    }

    /** copy of sanitized API responses (config SIDE_OUTPUT_SANITIZED) */
    public ApiDataSideOutput sideOutputForSanitized() {
        return sideOutput(apiModeConfig.getSideOutputSanitized().orElse(null));
    }

    ApiDataSideOutput sideOutput(String location) {
        Output output = forLocation(location);
        // An empty location returns noOutput without an adapter; a factory-built output is always
        // wrapped by sideOutputAdapterFactory.
        return output == noOutput ? noOutput : sideOutputAdapterFactory.create(output);
    }
}
