/*
 * Contract for webhook requests: whether a request is accepted, whether given claims hold for it,
 * and its ProcessedContent result.
 */
package co.ixvovik.psoxy.gateway.impl;

import co.ixvovik.psoxy.gateway.HttpEventRequest;
import co.ixvovik.psoxy.gateway.ProcessedContent;

import java.util.Map;

public interface WebhookSanitizer {
    boolean canAccept(HttpEventRequest request);
    boolean verifyClaims(HttpEventRequest request, Map<String, Object> claims);
    ProcessedContent sanitize(HttpEventRequest request);
}
