/*
 * Both event kinds go through the same ApiDataRequestHandler: SQS records through handleAsync and
 * HTTP requests through handle. LambdaEventUtils converts the raw map into requests and the
 * handler's result back into a Lambda response.
 */
package co.ixvovik.psoxy.aws;

import co.ixvovik.psoxy.aws.request.LambdaEventUtils;
import co.ixvovik.psoxy.gateway.HttpEventRequest;
import co.ixvovik.psoxy.gateway.impl.ApiDataRequestHandler;

import com.amazonaws.services.lambda.runtime.Context;
import com.amazonaws.services.lambda.runtime.RequestHandler;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;

/**
 * Lambda start of the API function. Takes the event as a Map, as the function receives two kinds:
 * an HTTP event (function URL / API Gateway v2) is answered with the handler's response
 * (APIGatewayV2HTTPResponse); an SQS event carries async requests (sent by ApiDataRequestViaSQS),
 * each processed in turn (result null).
 */
public class ApiHandler implements RequestHandler<Map<String, Object>, Object> {

    /**
     * Static, so the graph is built once per class load and reused across invocations.
     */
    static final AwsContainer container = DaggerAwsContainer.create();

    @Override
    public Object handleRequest(Map<String, Object> event, Context context) {
        // Runs on every invocation, before any request is handled.
        container.loggingConfiguration();
        LambdaEventUtils eventUtils = container.lambdaEventUtils();
        ApiDataRequestHandler handler = container.apiDataRequestHandler();
        // isSqsEvent decides the event kind from the map's contents; any other event is treated as
        // HTTP.
        if (eventUtils.isSqsEvent(event)) {
            try {
                for (HttpEventRequest request : eventUtils.toAsyncRequests(eventUtils.toSqsEvent(event))) {
                    handler.handleAsync(request);
                }
            } catch (IOException e) {
                // An IOException stops the batch; requests earlier in the same batch have already
                // been handled.
                throw new UncheckedIOException(e);
            }
            return null;
        }
        return eventUtils.toResponse(handler.handle(eventUtils.toHttpEventRequest(eventUtils.toHttpEvent(event))));
    }
}
