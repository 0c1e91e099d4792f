/*
 * Receives an SQS batch from Lambda, takes each message's body text in record order and hands that
 * list to the container's batch merge handler, returning its string result; an IOException from
 * merging is rethrown unchecked so the invocation fails.
 */
package co.ixvovik.psoxy.aws;

import com.amazonaws.services.lambda.runtime.Context;
import com.amazonaws.services.lambda.runtime.RequestHandler;
import com.amazonaws.services.lambda.runtime.events.SQSEvent;

import java.io.IOException;
import java.io.UncheckedIOException;

/** Lambda start of batch merge: the collected webhooks of an SQS batch become one file in the output. */
public class BatchMergeLambdaHandler implements RequestHandler<SQSEvent, String> {

    /**
     * Built once when the class loads, so warm invocations reuse the same container and the
     * objects it holds.
     */
    static final AwsContainer container = DaggerAwsContainer.create();

    @Override
    public String handleRequest(SQSEvent event, Context context) {
        container.loggingConfiguration();
        try {
            return container.batchMergeHandler()
                .handleBatch(event.getRecords().stream().map(SQSEvent.SQSMessage::getBody).toList());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
