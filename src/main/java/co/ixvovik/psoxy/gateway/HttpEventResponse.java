/*
 * Immutable HTTP reply: a status code, headers with one value per name, and a text body.
 */
package co.ixvovik.psoxy.gateway;

import java.util.Map;

import lombok.Builder;
import lombok.Singular;
import lombok.Value;

/** The response a function gives to an {@link HttpEventRequest}. */
@Builder(toBuilder = true)
@Value
public class HttpEventResponse {

    int statusCode;

    @Singular
    Map<String, String> headers;

    String body;
}
