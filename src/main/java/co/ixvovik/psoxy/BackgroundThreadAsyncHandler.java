/*
 * Hands each async API request to the injected executor and returns at once.
 * ApiDataRequestHandler.handleAsync then runs on one of the executor's threads, so the caller
 * never sees that work's result or exceptions.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.AsyncApiDataRequestHandler;
import co.ixvovik.psoxy.gateway.HttpEventRequest;
import co.ixvovik.psoxy.gateway.impl.ApiDataRequestHandler;

import java.util.concurrent.ExecutorService;

import javax.inject.Inject;

/** Processes async API requests on a background thread of this process, via the executor. */
class BackgroundThreadAsyncHandler implements AsyncApiDataRequestHandler {

    final ApiDataRequestHandler apiDataRequestHandler;
    final ExecutorService executorService;

    @Inject
    BackgroundThreadAsyncHandler(ApiDataRequestHandler apiDataRequestHandler, ExecutorService executorService) {
        this.apiDataRequestHandler = apiDataRequestHandler;
        this.executorService = executorService;
    }

    @Override
    public void handle(HttpEventRequest request) {
        // The lambda captures the request and reads it later on another thread, so the request
        // must stay usable after handle() returns.
        executorService.execute(() -> apiDataRequestHandler.handleAsync(request));
    }
}
