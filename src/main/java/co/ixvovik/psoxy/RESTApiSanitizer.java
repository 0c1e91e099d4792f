package co.ixvovik.psoxy;

import co.ixvovik.psoxy.rules.RESTRules;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Collection;
import java.util.Optional;

import lombok.NonNull;

/**
 * Checks requests against REST rules and sanitizes responses. The four-argument isAllowed takes
 * path and query separately from url, and the two-argument form is deprecated. The streaming
 * sanitize writes to os and may throw IOException, unlike the String form.
 */
public interface RESTApiSanitizer {

    /**
     * determine if request is allowed
     *
     * @param method  HTTP method of request - upper case
     * @param url url of request
     * @return whether the request is allowed
     */
    @Deprecated
    boolean isAllowed(String method, URL url);

    /**
     * determine if request is allowed
     *
     * @param method  HTTP method of request - upper case
     * @param url url of request
     * @return whether the request is allowed
     */
    boolean isAllowed(String method, URL url, String path, String query);

    /**
     * request headers allowed to pass through to the source
     *
     * @param method of request
     * @param url url of request
     * @return allowed request headers
     */
    Optional<Collection<String>> getAllowedRequestHeaders(String method, URL url);

    /**
     * sanitize HTTP response
     *
     * @param method of request that initiated this response
     * @param url   of original request that initiated this response
     * @param jsonResponse to sanitize
     * @return sanitized JSON response
     */
    String sanitize(String method, URL url, String jsonResponse);

    /**
     * Get the pseudonymizer used to sanitize
     *
     * @return pseudonymizer
     */
    Pseudonymizer getPseudonymizer();

    /**
     * Get the rules used to sanitize
     * @return rules set
     */
    RESTRules getRules();

    // sanitize HTTP response content, writing the result to os
    void sanitize(@NonNull String method, @NonNull URL url, InputStream responseContent, OutputStream os) throws IOException;

}
