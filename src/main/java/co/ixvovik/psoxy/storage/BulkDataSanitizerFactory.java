/*
 * Defines how the bulk function gets a streaming sanitizer from a file's rules. StorageHandler
 * asks for one sanitizer per object, then calls sanitize once with the input, the output and its
 * pseudonymizer.
 */
package co.ixvovik.psoxy.storage;

import co.ixvovik.psoxy.Pseudonymizer;

import com.avaulta.gateway.rules.RuleSet;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

/** Makes the sanitizer for a file's rules (ColumnarRules for CSV, RecordRules for NDJSON). */
public interface BulkDataSanitizerFactory {

    /** @throws IllegalArgumentException for rules of no bulk kind */
    BulkDataSanitizer get(RuleSet rules);

    /**
     * Implementations are built for one set of rules; the pseudonymizer is passed on each call
     * instead of being stored.
     */
    interface BulkDataSanitizer {

        /** writes to out a sanitized copy of the file read from in, pseudonyms as pseudonymizer's options say */
        void sanitize(Reader in, Writer out, Pseudonymizer pseudonymizer) throws IOException;
    }
}
