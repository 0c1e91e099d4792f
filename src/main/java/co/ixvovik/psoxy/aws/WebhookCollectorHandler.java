/*
 * Handles each HTTP invocation of the webhook collector: the API Gateway v2 event is turned into
 * the proxy's request form, passed to the inbound webhook handler wrapped by a JWKS decorator, and
 * the result is mapped back to a Lambda HTTP response.
 */
package co.ixvovik.psoxy.aws;

import co.ixvovik.psoxy.aws.request.LambdaEventUtils;

import com.amazonaws.services.lambda.runtime.Context;
import com.amazonaws.services.lambda.runtime.RequestHandler;
import com.amazonaws.services.lambda.runtime.events.APIGatewayV2HTTPEvent;
import com.amazonaws.services.lambda.runtime.events.APIGatewayV2HTTPResponse;

/** Lambda start of the webhook collector: JWKS request, or a webhook to verify, sanitize and write. */
public class WebhookCollectorHandler implements RequestHandler<APIGatewayV2HTTPEvent, APIGatewayV2HTTPResponse> {

    static final AwsContainer container = DaggerAwsContainer.create();

    @Override
    public APIGatewayV2HTTPResponse handleRequest(APIGatewayV2HTTPEvent event, Context context) {
        // Logging is set up first, on every invocation, before any handler work runs.
        container.loggingConfiguration();
        LambdaEventUtils eventUtils = container.lambdaEventUtils();
        return eventUtils.toResponse(container.jwksDecoratorFactory()
            .create(container.inboundWebhookHandler())
            .handle(eventUtils.toHttpEventRequest(event)));
    }
}
