/*
 * Declares writes that take the whole request, so each implementation derives its own key instead
 * of being handed one.
 */
package co.ixvovik.psoxy.gateway.output;

import co.ixvovik.psoxy.gateway.HttpEventRequest;
import co.ixvovik.psoxy.gateway.ProcessedContent;

import java.io.IOException;

/** An extra copy of API responses (original or sanitized), written under a key derived from the request. */
public interface ApiDataSideOutput {

    void write(HttpEventRequest request, ProcessedContent content) throws IOException;
}
