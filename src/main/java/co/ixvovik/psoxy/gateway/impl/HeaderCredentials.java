/*
 * Adapts a fixed header map to the google-auth Credentials type, so header-based strategies can be
 * used wherever OAuth credentials are expected. The same map is returned for every URI, and
 * refresh has nothing to renew.
 */
package co.ixvovik.psoxy.gateway.impl;

import com.google.auth.Credentials;

import java.net.URI;
import java.util.List;
import java.util.Map;

import lombok.RequiredArgsConstructor;

/** Credentials that are fixed request headers (none for credentials carried in the body). */
@RequiredArgsConstructor
class HeaderCredentials extends Credentials {

    final Map<String, List<String>> headers;

    static HeaderCredentials of(String name, String value) {
        // Map.of and List.of build immutable collections that reject null. A null header name or
        // value therefore fails here, and callers cannot change the headers later.
        return new HeaderCredentials(Map.of(name, List.of(value)));
    }

    @Override
    public String getAuthenticationType() {
        return "header";
    }

    @Override
    public Map<String, List<String>> getRequestMetadata(URI uri) {
        return headers;
    }

    @Override
    public boolean hasRequestMetadata() {
        // An empty map reports no request metadata; the body-based strategy relies on this.
        return !headers.isEmpty();
    }

    @Override
    public boolean hasRequestMetadataOnly() {
        return true;
    }

    @Override
    public void refresh() {
    }
}
