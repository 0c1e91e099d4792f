/*
 * Carries one HTTP request in a host-neutral, immutable form built by the Lambda event mappers.
 * Optional getters replace Lombok's for the query and client IP, and header lookup works whatever
 * the case of the stored key.
 */
package co.ixvovik.psoxy.gateway;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import lombok.Builder;
import lombok.Singular;
import lombok.Value;

/** An HTTP request that reached a function, independent of the host's event format. */
@Builder(toBuilder = true)
@Value
public class HttpEventRequest {

    String httpMethod;

    /** path, with leading slash, without query string */
    String path;

    /** raw query string, without '?', if any */
    String query;

    /** header names lower case */
    @Singular
    Map<String, List<String>> headers;

    String body;

    String clientIp;

    public Optional<String> getQuery() {
        return Optional.ofNullable(query);
    }

    public Optional<String> getClientIp() {
        return Optional.ofNullable(clientIp);
    }

    /** first value of the header, matched ignoring case */
    public Optional<String> getHeader(String name) {
        // Scans every entry instead of a map get, so "Content-Type" and "content-type" both match;
        // when keys differ only in case, the first in the map's iteration order wins.
        return headers.entrySet().stream()
            .filter(e -> e.getKey().equalsIgnoreCase(name))
            .flatMap(e -> e.getValue().stream())
            .findFirst();
    }
}
