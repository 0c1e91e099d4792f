/*
 * Runs StorageHandler end to end against the example bulk rules and input files under
 * examples/bulk, feeding each object through handle as a UTF-8 stream and inspecting the sanitized
 * text it writes. The handler is assembled by storageHandler from generated factories and lambda
 * providers over one Fixture, with a ConfigService that knows only the bulk output location. The
 * tests cover a CSV sample, a byte order mark, NDJSON records, a key no rule matches and a row
 * with too many columns. They check that an address gets one pseudonym wherever it appears, that
 * some values disappear, and that errors name the offending key or line.
 */
package co.ixvovik.psoxy.storage;

import co.ixvovik.psoxy.*;
import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.storage.impl.*;
import com.avaulta.gateway.pseudonyms.impl.Base64UrlSha256HashPseudonymEncoder;
import com.avaulta.gateway.rules.JsonSchemaFilterUtils;
import com.avaulta.gateway.rules.PathTemplateUtils;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVRecord;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** StorageHandler wired as DaggerAwsContainer wires it (generated factories, lambda providers), with the example bulk rules. */
class StorageHandlerTest {

    static final Path EXAMPLES = Path.of("examples/bulk");

    final ObjectMapper json = new ObjectMapper();
    /**
     * Built once per test instance; JUnit 5 creates a new instance for each test method by
     * default, so no handler state carries from one test to the next.
     */
    final StorageHandler handler = storageHandler();

    static StorageHandler storageHandler() {
        Fixture f = new Fixture();
        // Map.of returns null for any other name, which ofNullable turns into an empty Optional,
        // so BULK_OUTPUT is the only setting this config ever supplies.
        ConfigService config = name -> Optional.ofNullable(Map.of(ConfigService.BULK_OUTPUT, "s3://out/sanitized").get(name));
        var columnar = ColumnarBulkDataSanitizerImpl_Factory.create(() -> f.om, () -> f.encoder,
            Base64UrlSha256HashPseudonymEncoder::new, () -> f.pseudonymizerFactory);
        var record = RecordBulkDataSanitizerImpl_Factory.create(() -> f.jsonConf, () -> f.encoder, () -> f.om,
            PsoxyModule_BulkModeConfigFactory.create(() -> config), JsonSchemaFilterUtils::new, () -> f.sanitizerUtils);
        var fileHandler = PsoxyModule_FileHandlerFactory.create(BulkDataSanitizerFactoryImpl_Factory.create(
            ColumnarBulkDataSanitizerImplFactory_Impl.create(columnar), RecordBulkDataSanitizerImplFactory_Impl.create(record)));
        // The rules file is read and parsed inside the lambda, so it is read only when this
        // provider is called, not when the lambda is created.
        var rules = ConfigRulesModule_BulkDataRulesFactory.create(() -> f.rulesUtils.parse(read(EXAMPLES.resolve("rules.yaml"))));
        // The nested lambda provides an object whose single method always returns example-bulk.
        return StorageHandler_Factory.create(() -> config, fileHandler, () -> f.pseudonymizer(config),
            rules, () -> f.rulesUtils, () -> () -> "example-bulk", PathTemplateUtils::new, () -> f.secrets, HashUtils::new).get();
    }

    /**
     * Wraps the checked IOException so read can be called inside provider lambdas.
     */
    static String read(Path path) {
        try {
            return Files.readString(path);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs one object through the handler entirely in memory; the key selects the matching rules,
     * and the output is decoded as UTF-8 to mirror the encoded input.
     */
    String handle(String key, String content) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        handler.handle(key, new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8)), out);
        return out.toString(StandardCharsets.UTF_8);
    }

    @Test
    void csvSample() throws IOException {
        String key = "hris/2024-06-30/employees.csv";
        String out = handle(key, read(EXAMPLES.resolve("input").resolve(key)));
        // Parsing with a CSV reader matters because the pseudonym cells are quoted JSON that
        // contains commas.
        List<CSVRecord> rows = CSVFormat.DEFAULT.parse(new java.io.StringReader(out)).getRecords();
        assertEquals(List.of("id", "email", "manager_email", "department"), rows.get(0).toList());
        // A header plus three employee rows; the expected header shows which input columns
        // survive.
        assertEquals(4, rows.size());
        assertFalse(out.contains("alice.smith") || out.contains("120000") || out.contains("Springfield"), out);
        // The email cell holds a JSON pseudonym object that keeps the domain readable.
        JsonNode alice = json.readTree(rows.get(1).get(1));
        assertEquals("acme.example", alice.get("domain").asText());
        // The id column passes through unchanged.
        assertEquals("E001", rows.get(1).get(0));
        // carol as manager (rows 1, 2) and as employee (row 3): one pseudonym
        assertEquals(rows.get(1).get(2), rows.get(2).get(2));
        assertEquals(rows.get(3).get(1), rows.get(1).get(2));
        // Row 3 has no manager, and its empty cell stays empty instead of being pseudonymized.
        assertEquals("", rows.get(3).get(2));
        assertEquals("s3://out/sanitized/" + key, "s3://" + handler.getBulkModeConfig().getOutputBucket() + "/" + handler.getBulkModeConfig().getOutputKey(key));
    }

    @Test
    void csvWithByteOrderMark() throws IOException {
        String out = handle("hris/2024-06-30/employees.csv", "\uFEFFemail,salary\nalice@acme.example,1\n");
        // The byte order mark must not stick to the first header name: email is still recognized,
        // salary is dropped, and CRLF follows the header, then a quoted JSON cell.
        assertTrue(out.startsWith("email\r\n\"{"), out);
        assertFalse(out.contains("alice") || out.contains("salary"), out);
    }

    @Test
    void ndjsonSample() throws IOException {
        String key = "events/2024-06-30/events.ndjson";
        String[] lines = handle(key, read(EXAMPLES.resolve("input").resolve(key))).split("\n");
        assertEquals(2, lines.length);
        JsonNode first = json.readTree(lines[0]);
        assertEquals("ev1", first.get("id").asText());
        // A pseudonymized email becomes an object with a hash field.
        assertTrue(first.get("actor").get("email").has("hash"));
        assertFalse(first.get("actor").has("name") || first.get("target").has("name"));
        // The test checks only that the IP value differs from the input, not its new form.
        assertNotEquals("198.51.100.7", first.get("ip").asText());
        // the same address yields the same pseudonym across records
        assertEquals(first.get("target").get("email"), json.readTree(lines[1]).get("actor").get("email"));
    }

    @Test
    void fileNoRuleMatches() {
        // These rules do not match a key without the date segment.
        assertTrue(handler.getRulesForPath("hris/employees.csv").isEmpty());
        // An unmatched key fails with an error naming it, rather than passing the data through
        // unsanitized.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> handle("other/data.csv", "a,b\n1,2\n"));
        assertTrue(e.getMessage().contains("other/data.csv"));
    }

    @Test
    void malformedCsvRow() {
        String csv = "employee_id,email\nE001,alice@acme.example\nE002,bob@acme.example,extra\n";
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> handle("hris/2024-06-30/employees.csv", csv));
        assertTrue(e.getMessage().contains("line 3"), e.getMessage());
    }
}
