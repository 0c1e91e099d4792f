/*
 * Lambda entry for bulk sanitizing. The constructor builds the AWS component and injects the
 * storage handler and S3 client. Each event record is then read from its source bucket, passed
 * through StorageHandler.handle into memory, and written to the output bucket taken from
 * BulkModeConfig. Records are processed in order: a key with no matching rules is skipped, but an
 * I/O failure aborts the remaining records. The returned string has one line per processed or
 * skipped record.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.aws.AwsContainer;
import co.ixvovik.psoxy.aws.DaggerAwsContainer;
import co.ixvovik.psoxy.gateway.BulkModeConfig;
import co.ixvovik.psoxy.storage.StorageHandler;

import com.amazonaws.services.lambda.runtime.Context;
import com.amazonaws.services.lambda.runtime.RequestHandler;
import com.amazonaws.services.lambda.runtime.events.S3Event;
import com.amazonaws.services.lambda.runtime.events.models.s3.S3EventNotification;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.inject.Inject;

import software.amazon.awssdk.core.ResponseInputStream;
import software.amazon.awssdk.core.sync.RequestBody;
import software.amazon.awssdk.services.s3.S3Client;
import software.amazon.awssdk.services.s3.model.GetObjectResponse;

/**
 * Lambda start of the bulk function: for each object named by an S3 object-created event, writes
 * its sanitized copy to the output bucket (config BULK_OUTPUT), under the prefix there plus the
 * object's key. An object whose key no bulk rules match is skipped (and logged).
 */
public class S3Handler implements RequestHandler<S3Event, String> {

    static final Logger log = Logger.getLogger(S3Handler.class.getName());

    // injected by AwsContainer.injectS3Handler
    @Inject
    StorageHandler storageHandler;
    @Inject
    S3Client s3Client;

    public S3Handler() {
        // The container is built in the constructor, so its cost is paid once per handler
        // instance; logging is configured before the fields are injected.
        AwsContainer container = DaggerAwsContainer.create();
        container.loggingConfiguration();
        container.injectS3Handler(this);
    }

    @Override
    public String handleRequest(S3Event event, Context context) {
        BulkModeConfig output = storageHandler.getBulkModeConfig();
        List<String> results = new ArrayList<>();
        for (S3EventNotification.S3EventNotificationRecord record : event.getRecords()) {
            String bucket = record.getS3().getBucket().getName();
            // Uses the URL-decoded key because event keys arrive URL-encoded, while rule matching
            // and S3 calls need the real key.
            String key = record.getS3().getObject().getUrlDecodedKey();
            String source = "s3://" + bucket + "/" + key;
            if (storageHandler.getRulesForPath(key).isEmpty()) {
                log.warning("Skipped " + source + ": no bulk rules match its path");
                results.add("skipped " + source + " (no rules match)");
                continue;
            }
            String outputKey = output.getOutputKey(key);
            // The whole sanitized object is held in memory and uploaded from the resulting byte
            // array.
            ByteArrayOutputStream sanitized = new ByteArrayOutputStream();
            try (ResponseInputStream<GetObjectResponse> in = s3Client.getObject(r -> r.bucket(bucket).key(key))) {
                storageHandler.handle(key, in, sanitized);
                // The output object takes the content type reported by the source object's GET
                // response.
                s3Client.putObject(r -> r.bucket(output.getOutputBucket()).key(outputKey).contentType(in.response().contentType()),
                    RequestBody.fromBytes(sanitized.toByteArray()));
            } catch (IOException e) {
                // Rethrown unchecked, so the invocation fails and records after this one are not
                // processed.
                throw new UncheckedIOException(e);
            }
            String target = "s3://" + output.getOutputBucket() + "/" + outputKey;
            log.info("Sanitized " + source + " to " + target);
            results.add(source + " -> " + target);
        }
        return String.join("\n", results);
    }
}
