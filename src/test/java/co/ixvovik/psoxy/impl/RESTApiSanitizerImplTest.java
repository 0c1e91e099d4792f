/*
 * Checks the REST sanitizer and the rules tooling around it, using components from Fixture and the
 * example rule files read from the working directory. isAllowed judges requests against the
 * endpoint rules. Responses are filtered by response schema and transformed through the
 * pseudonymizer, and the results are compared with direct calls on the same pseudonymizer, so
 * equal inputs must hash alike. Other tests cover sentence metadata from a model trained in place,
 * rule validation and YAML round trips, endpoint choice, and claim checks on webhook payloads.
 */
package co.ixvovik.psoxy.impl;

import co.ixvovik.psoxy.*;
import co.ixvovik.psoxy.rules.*;
import com.avaulta.gateway.pseudonyms.impl.UrlSafeTokenPseudonymEncoder;
import com.avaulta.gateway.rules.*;
import com.avaulta.gateway.rules.augments.Augment;
import com.avaulta.gateway.rules.augments.SentenceMetadataProcessor;
import com.avaulta.gateway.rules.transforms.Transform;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.JsonPath;
import opennlp.tools.sentdetect.*;
import opennlp.tools.util.PlainTextByLineStream;
import opennlp.tools.util.TrainingParameters;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;

import static org.junit.jupiter.api.Assertions.*;

class RESTApiSanitizerImplTest {

    /**
     * Every field below aliases or is built from this one Fixture, so hashes and reversible tokens
     * produced here can be checked with its decoders.
     */
    Fixture f = new Fixture();
    ObjectMapper json = f.om;
    Configuration conf = f.jsonConf;
    RulesUtils rulesUtils = f.rulesUtils;
    SanitizerUtils sanitizerUtils = f.sanitizerUtils;
    Pseudonymizer pseudonymizer = f.pseudonymizerFactory.create(Pseudonymizer.ConfigurationOptions.builder().build());
    RESTApiSanitizer sanitizer;

    @BeforeEach
    void setUp() throws Exception {
        // The path is relative to the working directory; the cast fails if the file holds a
        // different kind of rules.
        RESTRules rules = (RESTRules) rulesUtils.parse(Files.readString(Path.of("examples/api/rules.yaml")));
        sanitizer = f.sanitizerFactory.create(rules, pseudonymizer);
    }

    boolean allowed(String method, String pathAndQuery) throws Exception {
        URL url = new URL("https://api.example.com" + pathAndQuery);
        // URL.getPath and getQuery return their parts still percent-encoded, so a %20 in the path
        // reaches the rule check as written.
        return sanitizer.isAllowed(method, url, url.getPath(), url.getQuery());
    }

    @Test
    void allowsOnlyWhatRulesAllow() throws Exception {
        assertTrue(allowed("GET", "/v1/users?limit=10"));
        assertTrue(allowed("GET", "/v1/users/u-1/messages"));
        assertFalse(allowed("GET", "/v1/secrets"), "path");
        assertFalse(allowed("GET", "/v1/users/u-1/messages/extra"), "path");
        assertFalse(allowed("POST", "/v1/users"), "method");
        // limit is an allowed parameter, but its schema accepts 10 and refuses the value ten.
        assertFalse(allowed("GET", "/v1/users?limit=ten"), "param schema");
        assertFalse(allowed("GET", "/v1/users?admin=true"), "param");
        // The encoded space in a%20b fails the path parameter's schema.
        assertFalse(allowed("GET", "/v1/users/a%20b"), "path param schema");
    }

    @Test
    void sanitizesResponseByRules() throws Exception {
        URL url = new URL("https://api.example.com/v1/users/u-1/messages");
        String response = "{\"messages\": [{\"id\": \"m1\", \"from\": \"alice@acme.com\", \"secret\": \"x\","
            + " \"to\": \"Bob <bob@acme.com>, carol@acme.com\", \"url\": \"https://f.example.com/files/abc?x=1\"}]}";
        JsonNode message = json.readTree(sanitizer.sanitize("GET", url, response)).get("messages").get(0);
        assertFalse(message.has("secret"), "filtered by responseSchema");
        assertEquals(pseudonymizer.pseudonymize("alice@acme.com").getHash(), message.get("from").get("hash").asText());
        // The comma-separated recipient string becomes an array with one entry per address.
        assertEquals(2, message.get("to").size());
        assertEquals("acme.com", message.get("to").get(1).get("domain").asText());
        String url2 = message.get("url").asText();
        // Only the path segment is replaced, by a p~ token, while host, other segments and query
        // stay as they were; the next line reverses the token.
        assertTrue(url2.matches("https://f\\.example\\.com/files/p~[\\w-]+\\?x=1"), url2);
        assertEquals("https://f.example.com/files/abc?x=1", new UrlSafeTokenPseudonymEncoder().decodeAndReverseAllContainedKeyedPseudonyms(url2, f.rev));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        sanitizer.sanitize("GET", new URL("https://api.example.com/v1/users"), new ByteArrayInputStream(
            "{\"users\": [{\"email\": \"Dan@acme.com\", \"name\": \"Dan\", \"lastLoginIp\": \"10.1.2.3\"}]}".getBytes()), out);
        JsonNode user = json.readTree(out.toString()).get("users").get(0);
        assertFalse(user.has("name"));
        assertNotNull(user.get("email").get("reversible"));
        assertNotEquals("10.1.2.3", user.get("lastLoginIp").asText());
        // Hashing is deterministic: the same pseudonymizer and HashIp transform give the identical
        // value when called directly.
        assertEquals(user.get("lastLoginIp").asText(), sanitizerUtils.transformValue("10.1.2.3", new Transform.HashIp(), pseudonymizer));
        String token = (String) sanitizerUtils.transformValue("10.1.2.3", new Transform.EncryptIp(), pseudonymizer);
        // EncryptIp yields a token that decodes and decrypts back to the original address with
        // Fixture's IP encryption.
        assertEquals("10.1.2.3", f.ipEnc.getOriginalDatum(new UrlSafeTokenPseudonymEncoder().decode(token)));
    }

    @Test
    void addsSentenceMetadata() throws Exception {
        StringBuilder corpus = new StringBuilder();
        String[] sentences = {"The cat sat on the mat.", "Dr. Smith paid 3.50 dollars.", "Is it raining today?", "We left early!", "Mr. Bob met Ann at noon."};
        for (int i = 0; i < 100; i++) {
            // Cycles through five sentences, one per line, with a blank line after every tenth,
            // giving the trainer 100 lines in ten blank-line-separated groups.
            corpus.append(sentences[i % sentences.length]).append(i % 10 == 9 ? "\n\n" : "\n");
        }
        TrainingParameters params = TrainingParameters.defaultParams();
        // A cutoff of zero keeps features however rarely they occur, so nothing in this small
        // corpus is dropped.
        params.put(TrainingParameters.CUTOFF_PARAM, 0);
        SentenceModel model = SentenceDetectorME.train("en", new SentenceSampleStream(new PlainTextByLineStream(
            () -> new ByteArrayInputStream(corpus.toString().getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8)),
            new SentenceDetectorFactory("en", true, null, null), params);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        model.serialize(bytes);
        // The loader serves the serialized model only for MODEL_PATH and reports every other path
        // as absent.
        SentenceMetadataProcessor processor = new SentenceMetadataProcessor(path -> path.equals(SentenceMetadataProcessor.MODEL_PATH)
            ? Optional.of(new ByteArrayInputStream(bytes.toByteArray())) : Optional.empty());

        var document = JsonPath.using(conf).parse("{\"posts\": [{\"text\": \"The dog sat. It is late! Is it?\"}]}");
        new AugmentProcessor(conf, processor).process(document, List.of(Augment.builder().jsonPaths(List.of("$.posts[*].text")).build()));
        // The text has three sentences and 3 + 3 + 2 = 8 words; the metadata lands beside the
        // text, under the field name with _metadata appended.
        assertEquals(Map.of("sentenceCount", 3, "wordCount", 8), document.read("$.posts[0].text_metadata"));
    }

    @Test
    void validatorRefusesInvalidRules() throws Exception {
        // An endpoint without a pathTemplate is refused.
        assertThrows(IllegalArgumentException.class, () -> rulesUtils.parse("endpoints:\n  - allowedMethods: [GET]\n"));
        // A transform with no jsonPaths is refused.
        assertThrows(IllegalArgumentException.class, () -> rulesUtils.parse("endpoints:\n  - pathTemplate: /a\n    transforms:\n      - {method: redact}\n"));
        // The unterminated JSONPath '$[' is refused in file rules too.
        assertThrows(IllegalArgumentException.class, () -> rulesUtils.parse("fileRules:\n  a.ndjson:\n    transforms:\n      - {method: pseudonymize, jsonPaths: ['$[']}\n"));
        BulkDataRules bulk = (BulkDataRules) rulesUtils.parse(Files.readString(Path.of("examples/bulk/rules.yaml")));
        // The rule type follows the file pattern: the CSV entry yields columnar rules and the
        // NDJSON entry yields record rules.
        assertTrue(bulk.getFileRules().get("hris/{date}/employees.csv") instanceof ColumnarRules);
        assertTrue(bulk.getFileRules().get("events/{date}/events.ndjson") instanceof RecordRules);
    }

    // --- rules: reading and writing (RulesUtils, RESTRules) ---

    @Test
    void rulesWrittenAsYamlReadBackTheSame() throws Exception {
        RESTRules rules = (RESTRules) rulesUtils.parse(Files.readString(Path.of("examples/api/rules.yaml")));
        // Writing the rules as YAML and parsing them again must give rules equal to those read
        // from the file.
        assertEquals(rules, rulesUtils.parse(rulesUtils.asYaml(rules)));
    }

    // --- sanitizers: endpoint choice, augments, webhook claims ---

    @Test
    void sanitizesByTheEndpointThatAllowsTheRequest() throws Exception {
        // The first endpoint's id pattern allows only lower-case letters, '+', '@' and '.', so it
        // does not allow /u/42, which falls to the second endpoint, where email is redacted.
        sanitizer = f.sanitizerFactory.create((RESTRules) rulesUtils.parse("endpoints:\n"
            + "  - {pathTemplate: '/u/{id}', pathParameterSchemas: {id: {pattern: '[a-z+@.]+'}}, transforms: [{method: pseudonymize, jsonPaths: [$.email]}]}\n"
            + "  - {pathTemplate: /u/42, transforms: [{method: redact, jsonPaths: [$.email]}]}\n"), pseudonymizer);
        assertTrue(allowed("GET", "/u/ann+x@acme.com"), "'+' in a path is no space");
        // Redacting the only field leaves an empty object, which shows the second endpoint's
        // transforms were applied.
        assertEquals("{}", sanitizer.sanitize("GET", new URL("https://api.example.com/u/42"), "{\"email\": \"a@acme.com\"}"));
    }

    @Test
    void augmentSkipsArrayElements() {
        var document = JsonPath.using(conf).parse("{\"tags\": [\"Hi.\"]}");
        // getMetadata is stubbed to always return metadata, so an unchanged document shows that
        // array elements were skipped, not that no text was found.
        new AugmentProcessor(conf, new SentenceMetadataProcessor(null) {
            public Map<String, Object> getMetadata(String text) { return Map.of("sentenceCount", 1); }
        }).process(document, List.of(Augment.builder().jsonPaths(List.of("$.tags[*]")).build()));
        assertEquals("{\"tags\":[\"Hi.\"]}", document.jsonString());
    }

    @Test
    void webhookClaimsRefuseBlankPayload() {
        WebhookSanitizerImpl webhook = new WebhookSanitizerImpl(WebhookCollectionRules.builder().jwtClaimsToVerify(Map.of("sub",
            WebhookCollectionRules.JwtClaimSpec.builder().payloadContents(List.of("$.actor.id")).build())).build(), pseudonymizer, f.parser, sanitizerUtils, conf);
        // An empty body has nothing at $.actor.id to match sub u-1, so the claims fail.
        assertFalse(webhook.verifyClaims(co.ixvovik.psoxy.gateway.HttpEventRequest.builder().httpMethod("POST").body("").build(), Map.of("sub", "u-1")));
    }
}
