/*
 * Write side of async API processing on AWS. AwsModule creates it through the assisted factory
 * with the configured queue URL, and handle converts each request with
 * LambdaEventUtils.toAsyncRequestJson, serializes it and sends it as a single SQS message.
 * ApiHandler's SQS branch reads these messages back.
 */
package co.ixvovik.psoxy.aws;

import co.ixvovik.psoxy.aws.request.LambdaEventUtils;
import co.ixvovik.psoxy.gateway.AsyncApiDataRequestHandler;
import co.ixvovik.psoxy.gateway.HttpEventRequest;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.UncheckedIOException;

import javax.inject.Inject;
import javax.inject.Provider;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

import software.amazon.awssdk.services.sqs.SqsClient;
import software.amazon.awssdk.services.sqs.model.SendMessageRequest;

/**
 * Hands API requests on for async processing by sending each, as JSON, to an SQS queue that
 * delivers them back to the API function (see ApiHandler).
 */
class ApiDataRequestViaSQS implements AsyncApiDataRequestHandler {

    final String queueUrl;

    /**
     * A Provider, and AwsModule's SqsClient binding is unscoped, so each get() builds a new client
     * at send time.
     */
    @Inject
    Provider<SqsClient> sqsClient;

    @Inject
    ObjectMapper objectMapper;

    /**
     * The queue URL is the assisted argument; it is null when ASYNC_API_REQUEST_QUEUE_URL is not
     * configured.
     */
    @AssistedInject
    ApiDataRequestViaSQS(@Assisted String queueUrl) {
        this.queueUrl = queueUrl;
    }

    @Override
    public void handle(HttpEventRequest request) {
        try {
            sqsClient.get().sendMessage(SendMessageRequest.builder()
                .queueUrl(queueUrl)
                .messageBody(objectMapper.writeValueAsString(LambdaEventUtils.toAsyncRequestJson(request)))
                .build());
        } catch (JsonProcessingException e) {
            // A serialization failure surfaces unchecked, and no message is sent.
            throw new UncheckedIOException(e);
        }
    }
}
