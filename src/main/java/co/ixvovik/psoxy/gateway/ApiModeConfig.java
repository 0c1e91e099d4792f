/*
 * Holds the API function's settings as an immutable value built from a ConfigService. fromConfig
 * reads each property once and keeps unset ones as null, and the three optional outputs are
 * exposed through Optional getters written here in place of the Lombok ones. The allowed IP blocks
 * come from a comma-separated property and form an empty list when it is unset.
 */
package co.ixvovik.psoxy.gateway;

import java.util.List;
import java.util.Optional;

import lombok.Builder;
import lombok.Singular;
import lombok.Value;

/** Settings of the API function (proxy in front of a source REST API), read from config. */
@Builder
@Value
public class ApiModeConfig {

    /** base URL of the source API, e.g. https://api.example.com (config TARGET_HOST) */
    String targetHost;

    /** identifier of the source auth strategy to use (config SOURCE_AUTH_STRATEGY_IDENTIFIER) */
    String sourceAuthStrategyIdentifier;

    /** where async requests' sanitized responses are written (config ASYNC_OUTPUT_DESTINATION) */
    String asyncOutputDestination;

    /** where original responses are also written, if anywhere (config SIDE_OUTPUT_ORIGINAL) */
    String sideOutputOriginal;

    /** where sanitized responses are also written, if anywhere (config SIDE_OUTPUT_SANITIZED) */
    String sideOutputSanitized;

    /** CIDR blocks API callers must come from; empty = any (config API_ALLOWED_IP_BLOCKS) */
    @Singular
    List<String> allowedIpBlocks;

    /**
     * Written by hand, so Lombok does not generate the plain getter and callers get empty instead
     * of null when the destination is unset.
     */
    public Optional<String> getAsyncOutputDestination() {
        return Optional.ofNullable(asyncOutputDestination);
    }

    public Optional<String> getSideOutputOriginal() {
        return Optional.ofNullable(sideOutputOriginal);
    }

    public Optional<String> getSideOutputSanitized() {
        return Optional.ofNullable(sideOutputSanitized);
    }

    public static ApiModeConfig fromConfig(ConfigService config) {
        // No property is required here: target host and auth strategy stay null when unset, so
        // nothing in this method fails on a missing value.
        return ApiModeConfig.builder()
            .targetHost(config.getConfigPropertyAsOptional(ConfigService.TARGET_HOST).orElse(null))
            .sourceAuthStrategyIdentifier(config.getConfigPropertyAsOptional(ConfigService.SOURCE_AUTH_STRATEGY_IDENTIFIER).orElse(null))
            .asyncOutputDestination(config.getConfigPropertyAsOptional(ConfigService.ASYNC_OUTPUT_DESTINATION).orElse(null))
            .sideOutputOriginal(config.getConfigPropertyAsOptional(ConfigService.SIDE_OUTPUT_ORIGINAL).orElse(null))
            .sideOutputSanitized(config.getConfigPropertyAsOptional(ConfigService.SIDE_OUTPUT_SANITIZED).orElse(null))
            .allowedIpBlocks(config.getConfigPropertyAsList(ConfigService.API_ALLOWED_IP_BLOCKS))
            .build();
    }
}
