/*
 * Declares keyed writes of processed content, plus a keyless form for outputs that ignore keys.
 */
package co.ixvovik.psoxy.gateway.output;

import co.ixvovik.psoxy.gateway.ProcessedContent;

import java.io.IOException;

/** A place that content is written to, e.g. an S3 bucket/prefix or an SQS queue. */
public interface Output {

    /**
     * @param key where, within the output, to write the content (e.g. object key below the
     *            output's prefix); outputs without keys ignore it
     */
    void write(String key, ProcessedContent content) throws IOException;

    default void write(ProcessedContent content) throws IOException {
        // Passes null as the key, so keyed outputs called this way receive null.
        write(null, content);
    }
}
