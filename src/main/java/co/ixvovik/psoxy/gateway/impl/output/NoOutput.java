/*
 * Implements both the sanitized-data and side-output interfaces with empty write methods, so one
 * instance can stand in for either. Every write returns at once and keeps nothing.
 */
package co.ixvovik.psoxy.gateway.impl.output;

import co.ixvovik.psoxy.gateway.HttpEventRequest;
import co.ixvovik.psoxy.gateway.ProcessedContent;
import co.ixvovik.psoxy.gateway.output.ApiDataSideOutput;
import co.ixvovik.psoxy.gateway.output.ApiSanitizedDataOutput;

/** The output used where none is configured: discards what it is given. */
public class NoOutput implements ApiSanitizedDataOutput, ApiDataSideOutput {

    @Override
    public void write(String key, ProcessedContent content) {
    }

    @Override
    public void write(HttpEventRequest request, ProcessedContent content) {
    }
}
