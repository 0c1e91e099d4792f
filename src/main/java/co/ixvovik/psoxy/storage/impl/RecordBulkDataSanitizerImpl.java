/*
 * Sanitizes an NDJSON file one line at a time, so only one record is in memory, and writes each
 * sanitized record as a line of its own. The rules arrive through assisted injection; the helpers
 * are set by field injection (see RecordBulkDataSanitizerImpl_MembersInjector) and must be present
 * before sanitize is called.
 */
package co.ixvovik.psoxy.storage.impl;

import co.ixvovik.psoxy.Pseudonymizer;
import co.ixvovik.psoxy.gateway.BulkModeConfig;
import co.ixvovik.psoxy.impl.SanitizerUtils;
import co.ixvovik.psoxy.storage.BulkDataSanitizerFactory;

import com.avaulta.gateway.pseudonyms.impl.UrlSafeTokenPseudonymEncoder;
import com.avaulta.gateway.rules.JsonSchemaFilterUtils;
import com.avaulta.gateway.rules.RecordRules;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

import javax.inject.Inject;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

/**
 * Sanitizes a file of JSON records, one per line (NDJSON), by RecordRules: each record is filtered
 * by the rules' schema (if any), then the rules' transforms are applied at their JSONPaths.
 * Blank lines are dropped; a line that is no JSON is an error.
 */
public class RecordBulkDataSanitizerImpl implements BulkDataSanitizerFactory.BulkDataSanitizer {

    /**
     * Fixed at construction; its schema and transforms are applied to every record.
     */
    final RecordRules rules;

    // injected after construction (see RecordBulkDataSanitizerImpl_Factory)
    @Inject
    Configuration jsonConfiguration;
    @Inject
    UrlSafeTokenPseudonymEncoder encoder;
    @Inject
    ObjectMapper objectMapper;
    @Inject
    BulkModeConfig bulkModeConfig;
    @Inject
    JsonSchemaFilterUtils jsonSchemaFilterUtils;
    @Inject
    SanitizerUtils sanitizerUtils;

    @AssistedInject
    public RecordBulkDataSanitizerImpl(@Assisted RecordRules rules) {
        this.rules = rules;
    }

    @Override
    public void sanitize(Reader in, Writer out, Pseudonymizer pseudonymizer) throws IOException {
        // readLine splits on \n, \r or \r\n and removes the line ending.
        BufferedReader lines = new BufferedReader(in);
        for (String line = lines.readLine(); line != null; line = lines.readLine()) {
            // Lines of only whitespace are dropped too, so the output can have fewer lines than
            // the input.
            if (line.isBlank()) {
                continue;
            }
            // With a schema, Jackson parses the line, filters it and writes it back to text, and
            // JsonPath then parses that text again; without a schema, the raw line goes straight
            // to JsonPath. A malformed line makes whichever parser reads it first throw.
            String record = rules.getSchema() == null ? line
                : objectMapper.writeValueAsString(jsonSchemaFilterUtils.filterBySchema(objectMapper.readTree(line), rules.getSchema()));
            // The JSON provider and options given by jsonConfiguration control how JsonPath reads
            // the record and how jsonString writes it.
            DocumentContext document = JsonPath.using(jsonConfiguration).parse(record);
            // The output is read back from the same document, so transforms only take effect by
            // changing it in place.
            sanitizerUtils.applyTransforms(document, rules.getTransforms(), pseudonymizer);
            out.write(document.jsonString());
            // Always '\n', whatever the input's line endings, so the last record ends with a
            // newline too.
            out.write('\n');
        }
        // Flushes out but does not close it; closing is left to the caller.
        out.flush();
    }
}
