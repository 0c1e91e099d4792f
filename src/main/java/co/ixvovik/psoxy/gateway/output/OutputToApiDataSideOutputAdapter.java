/*
 * Bridges request-based side-output writes to key-based Output writes; the wrapped output arrives
 * from the caller through assisted injection, the key helper from the graph.
 */
package co.ixvovik.psoxy.gateway.output;

import co.ixvovik.psoxy.gateway.HttpEventRequest;
import co.ixvovik.psoxy.gateway.ProcessedContent;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

import java.io.IOException;

/** Side output writing to a plain {@link Output}, under the key {@link ApiDataOutputUtils} gives the request. */
public class OutputToApiDataSideOutputAdapter implements ApiDataSideOutput {

    final Output wrappedOutput;
    final ApiDataOutputUtils apiDataOutputUtils;

    @AssistedInject
    public OutputToApiDataSideOutputAdapter(@Assisted Output wrappedOutput, ApiDataOutputUtils apiDataOutputUtils) {
        this.wrappedOutput = wrappedOutput;
        this.apiDataOutputUtils = apiDataOutputUtils;
    }

    @Override
    public void write(HttpEventRequest request, ProcessedContent content) throws IOException {
        // sideOutputKey draws a new UUID on each call, so the key is computed per write and never
        // cached for a request.
        wrappedOutput.write(apiDataOutputUtils.sideOutputKey(request), content);
    }
}
