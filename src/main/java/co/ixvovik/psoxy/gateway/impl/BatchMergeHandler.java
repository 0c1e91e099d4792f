/*
 * Turns a batch of JSON record strings into one newline-delimited JSON file, writes it through
 * OutputUtils' batch-merge output, and returns the key it used. Each call picks a new key under a
 * folder named for the current UTC date. Calls therefore add files rather than replacing earlier
 * merges.
 */
package co.ixvovik.psoxy.gateway.impl;

import co.ixvovik.psoxy.gateway.ProcessedContent;
import co.ixvovik.psoxy.gateway.impl.output.OutputUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;
import java.util.UUID;
import java.util.logging.Level;

import javax.inject.Inject;

import lombok.extern.java.Log;

/** Merges a batch of collected webhook records (one JSON document each) into one NDJSON file in the batch output. */
@Log
public class BatchMergeHandler {

    final OutputUtils outputUtils;

    @Inject
    public BatchMergeHandler(OutputUtils outputUtils) {
        this.outputUtils = outputUtils;
    }

    /** @return key of the merged file written, below the batch output: `<UTC date>/<random>.ndjson` */
    public String handleBatch(List<String> records) throws IOException {
        // A LocalDate prints as year-month-day and is taken in UTC, so files group by UTC day
        // whatever the function's own time zone. The random UUID keeps two merges on the same day
        // apart.
        String key = LocalDate.now(ZoneOffset.UTC) + "/" + UUID.randomUUID() + ".ndjson";
        StringBuilder ndjson = new StringBuilder();
        // strip removes each record's surrounding whitespace, including any trailing newline it
        // already had, so each record ends with exactly one newline. An empty list produces an
        // empty file, which is still written.
        records.forEach(r -> ndjson.append(r.strip()).append('\n'));
        outputUtils.forBatchMerge().write(key, ProcessedContent.builder()
            .contentType("application/x-ndjson")
            .content(ndjson.toString().getBytes(StandardCharsets.UTF_8))
            .build());
        // The log reports the record count and the key, not the content.
        log.log(Level.INFO, "Merged {0} records into {1}", new Object[]{records.size(), key});
        return key;
    }
}
