/*
 * Classifies an output URI by scheme prefix and splits it into bucket and path. of tries each
 * kind's prefixes in enum order and keeps the first kind matched; both getters reparse uri on
 * every call.
 */
package co.ixvovik.psoxy.gateway.output;

import java.util.Arrays;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

/**
 * Where output goes, parsed from a location such as s3://bucket/prefix or an SQS queue URL
 * (https://sqs.region.amazonaws.com/account/queue; any http(s) URL is taken as a queue URL).
 */
@Builder
@Value
public class OutputLocation {

    public enum LocationKind {
        S3("s3://"),
        SQS("https://", "http://");

        final String[] prefixes;

        LocationKind(String... prefixes) {
            this.prefixes = prefixes;
        }
    }

    LocationKind kind;

    @NonNull
    String uri;

    /** @return location; kind is null if the uri is of no known kind */
    public static OutputLocation of(@NonNull String uri) {
        return OutputLocation.builder()
            .uri(uri)
            .kind(Arrays.stream(LocationKind.values())
                .filter(k -> Arrays.stream(k.prefixes).anyMatch(uri::startsWith))
                .findFirst()
                .orElse(null))
            .build();
    }

    /** for an S3 location, the bucket; for others, the host */
    public String getBucket() {
        String rest = uri.substring(uri.indexOf("://") + 3);
        int slash = rest.indexOf('/');
        return slash < 0 ? rest : rest.substring(0, slash);
    }

    /** the path below the bucket/host, without leading slash; "" if none */
    public String getPathWithinBucket() {
        String rest = uri.substring(uri.indexOf("://") + 3);
        int slash = rest.indexOf('/');
        return slash < 0 ? "" : rest.substring(slash + 1);
    }
}
