/*
 * Sends processed content to an SQS queue: each write becomes one message whose body is the
 * content as a string, addressed to the queue URL held by the output location. Only the body is
 * sent, so the content's type, encoding and metadata are not carried.
 */
package co.ixvovik.psoxy.aws;

import co.ixvovik.psoxy.gateway.ProcessedContent;
import co.ixvovik.psoxy.gateway.output.Output;
import co.ixvovik.psoxy.gateway.output.OutputLocation;

import javax.inject.Inject;
import javax.inject.Provider;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

import software.amazon.awssdk.services.sqs.SqsClient;
import software.amazon.awssdk.services.sqs.model.SendMessageRequest;

/** Sends content, as text, as one message to the SQS queue whose URL is the location; keys are ignored. */
class SQSOutput implements Output {

    final OutputLocation location;

    @Inject
    Provider<SqsClient> sqsClient;

    @AssistedInject
    SQSOutput(@Assisted OutputLocation location) {
        this.location = location;
    }

    @Override
    public void write(String key, ProcessedContent content) {
        sqsClient.get().sendMessage(SendMessageRequest.builder()
            .queueUrl(location.getUri())
            .messageBody(content.getContentAsString())
            .build());
    }
}
