/*
 * Defines the hand-off point for API requests that are processed later, along with the two header
 * names that mark a request for async handling and carry the key of its output.
 */
package co.ixvovik.psoxy.gateway;

/**
 * Hands an API request on for processing later (e.g. via a queue); the processing writes the
 * sanitized response to the async output, under the key in header {@link #OUTPUT_KEY_HEADER}.
 */
public interface AsyncApiDataRequestHandler {

    /** request header by which a caller asks for async processing (value "true") */
    String PROCESS_ASYNC_HEADER = "x-proxy-process-async";

    /** header set by the proxy on a request handed on: key of its response in the async output */
    String OUTPUT_KEY_HEADER = "x-proxy-async-output-key";

    void handle(HttpEventRequest request);
}
