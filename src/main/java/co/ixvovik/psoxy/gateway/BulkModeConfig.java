/*
 * Holds where the bulk function writes sanitized copies, derived from one s3-style location
 * property, and maps each input key to its output key.
 */
package co.ixvovik.psoxy.gateway;

import co.ixvovik.psoxy.gateway.output.OutputLocation;

import lombok.Builder;
import lombok.Value;

/** Settings of the bulk function (sanitizes files dropped in its input bucket), read from config. */
@Builder
@Value
public class BulkModeConfig {

    /** bucket that sanitized copies are written to (config BULK_OUTPUT) */
    String outputBucket;

    /** prefix of the sanitized copies' keys, "" if none (config BULK_OUTPUT) */
    String outputPathPrefix;

    /** @return key of the sanitized copy of the input object at inputKey */
    public String getOutputKey(String inputKey) {
        // Same joining as the S3 output: prefix "out" with key "a/b.csv" gives "out/a/b.csv",
        // "out/" gives the same, and "" gives "a/b.csv". The prefix must not be null.
        return outputPathPrefix.isEmpty() || outputPathPrefix.endsWith("/")
            ? outputPathPrefix + inputKey : outputPathPrefix + "/" + inputKey;
    }

    public static BulkModeConfig fromConfig(ConfigService config) {
        // BULK_OUTPUT is required, so an unset value throws NoSuchElementException here.
        OutputLocation output = OutputLocation.of(config.getConfigPropertyOrError(ConfigService.BULK_OUTPUT));
        return BulkModeConfig.builder()
            .outputBucket(output.getBucket())
            .outputPathPrefix(output.getPathWithinBucket())
            .build();
    }
}
