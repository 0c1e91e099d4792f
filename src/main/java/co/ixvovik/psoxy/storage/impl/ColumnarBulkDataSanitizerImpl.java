/*
 * Streams a CSV file row by row and writes each row to the output at once, without holding the
 * whole file. The rules are given at construction through assisted injection, helpers arrive by
 * field injection, and the pseudonymizer comes with each sanitize call. Column names from the
 * rules and from the header are compared in lower case throughout.
 */
package co.ixvovik.psoxy.storage.impl;

import co.ixvovik.psoxy.Pseudonymizer;
import co.ixvovik.psoxy.PseudonymizerImplFactory;
import co.ixvovik.psoxy.storage.BulkDataSanitizerFactory;

import com.avaulta.gateway.pseudonyms.impl.Base64UrlSha256HashPseudonymEncoder;
import com.avaulta.gateway.pseudonyms.impl.UrlSafeTokenPseudonymEncoder;
import com.avaulta.gateway.rules.ColumnarRules;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.inject.Inject;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVPrinter;
import org.apache.commons.csv.CSVRecord;

/**
 * Sanitizes a CSV file (first line = header) by ColumnarRules: drops redacted columns, replaces
 * the values of pseudonymized columns with their pseudonyms (JSON: hash, domain for emails) and
 * renames columns in the output header. A row with a different number of values than the header
 * is an error.
 */
public class ColumnarBulkDataSanitizerImpl implements BulkDataSanitizerFactory.BulkDataSanitizer {

    /**
     * Fixed at construction; one instance applies these rules to every file it is given.
     */
    final ColumnarRules rules;

    // injected after construction (see ColumnarBulkDataSanitizerImpl_Factory)
    @Inject
    ObjectMapper objectMapper;
    @Inject
    UrlSafeTokenPseudonymEncoder urlSafeTokenPseudonymEncoder;
    @Inject
    Base64UrlSha256HashPseudonymEncoder base64UrlSha256HashPseudonymEncoder;
    @Inject
    PseudonymizerImplFactory pseudonymizerImplFactory;

    @AssistedInject
    public ColumnarBulkDataSanitizerImpl(@Assisted ColumnarRules rules) {
        this.rules = rules;
    }

    @Override
    public void sanitize(Reader in, Writer out, Pseudonymizer pseudonymizer) throws IOException {
        // Each rule list is lower-cased once per file; duplicates merge in the set, and a null
        // list throws.
        Set<String> toPseudonymize = lowerCase(rules.getColumnsToPseudonymize());
        Set<String> toRedact = lowerCase(rules.getColumnsToRedact());
        // Keys are lower-cased while the new names keep their spelling. Collectors.toMap throws
        // IllegalStateException if two keys differ only by case, such as 'Email' and 'email'.
        Map<String, String> renames = rules.getColumnsToRename().entrySet().stream()
            .collect(Collectors.toMap(e -> e.getKey().toLowerCase(Locale.ROOT), Map.Entry::getValue));

        // setHeader() with no names takes the first record as the header, and setSkipHeaderRecord
        // keeps that record out of the rows read below. Closing the parser at the end also closes
        // the reader.
        try (CSVParser parser = CSVParser.parse(in, CSVFormat.DEFAULT.builder().setHeader().setSkipHeaderRecord(true).build())) {
            List<String> header = parser.getHeaderNames();
            List<Integer> kept = new ArrayList<>();
            List<String> outputHeader = new ArrayList<>();
            // Example: with header [Id, Email, SSN], SSN redacted and Email renamed to mail, kept
            // is [0, 1] and the output header is [Id, mail].
            for (int i = 0; i < header.size(); i++) {
                String column = header.get(i).toLowerCase(Locale.ROOT);
                if (!toRedact.contains(column)) {
                    kept.add(i);
                    // A column without a rename keeps its original spelling, not the lower-cased
                    // form.
                    outputHeader.add(renames.getOrDefault(column, header.get(i)));
                }
            }
            // Putting the header on the printer's format makes CSVPrinter write it once, when it
            // is created and before any row.
            CSVPrinter printer = new CSVPrinter(out, CSVFormat.DEFAULT.builder().setHeader(outputHeader.toArray(String[]::new)).build());
            for (CSVRecord row : parser) {
                // The check uses the input header, before redaction, so a row that is too short or
                // too long fails even when the missing or extra values would fall in redacted
                // columns.
                if (row.size() != header.size()) {
                    // The line number counts lines read so far, so it can be larger than the
                    // record number when quoted values span several lines.
                    throw new IllegalArgumentException(String.format("Malformed CSV: line %d has %d values, header has %d",
                        parser.getCurrentLineNumber(), row.size(), header.size()));
                }
                List<String> values = new ArrayList<>(kept.size());
                // Goes only over kept positions, so redacted values are skipped and the output
                // keeps the input's column order.
                for (int i : kept) {
                    String value = row.get(i);
                    // Blank values are copied unchanged instead of pseudonymized. Example: an
                    // empty email cell stays empty.
                    boolean pseudonymize = toPseudonymize.contains(header.get(i).toLowerCase(Locale.ROOT)) && !value.isBlank();
                    // The pseudonym object becomes one JSON string in one cell; the default CSV
                    // format quotes the cell because the text contains quotes and, usually,
                    // commas.
                    values.add(pseudonymize ? objectMapper.writeValueAsString(pseudonymizer.pseudonymize(value)) : value);
                }
                printer.printRecord(values);
            }
            // Flushes the printer and leaves out open for the caller.
            printer.flush();
        }
    }

    /**
     * Serves both rule lists; a null collection throws NullPointerException.
     */
    static Set<String> lowerCase(Collection<String> columns) {
        return columns.stream().map(c -> c.toLowerCase(Locale.ROOT)).collect(Collectors.toSet());
    }
}
