/*
 * Turns rule text taken from configuration into typed RuleSet objects that have passed Validator,
 * and turns them back into YAML. The untyped parse first reads the text as a tree only to choose a
 * class from its top-level keys, then reads the text again into that class. getRulesFromConfig
 * supplies the text and accepts it either plain or base64-encoded. asYaml and sha use the same
 * YAML mapper as parsing, so the fingerprint follows that mapper's output.
 */
package co.ixvovik.psoxy.rules;

import co.ixvovik.psoxy.gateway.ConfigService;
import com.avaulta.gateway.rules.BulkDataRules;
import com.avaulta.gateway.rules.ColumnarRules;
import com.avaulta.gateway.rules.RecordRules;
import com.avaulta.gateway.rules.RuleSet;
import com.avaulta.gateway.rules.WebhookCollectionRules;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Inject;
import javax.inject.Named;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HexFormat;
import java.util.Optional;

/** Reads, validates and fingerprints rules written in YAML (or JSON). */
public class RulesUtils {

    /**
     * Must be the mapper bound under the name ForYAML; reading, writing and hashing all go through
     * it.
     */
    @Inject
    @Named("ForYAML")
    ObjectMapper yamlMapper;

    @Inject
    Validator validator;

    /**
     * The fields are set by injection after this constructor runs, so an object made with new
     * alone has a null mapper and validator.
     */
    @Inject
    public RulesUtils() {
    }

    /**
     * Parses rules, their kind deduced from top-level keys: `endpoints` -> RESTRules,
     * `fileRules` -> BulkDataRules, `jwtClaimsToVerify` -> WebhookCollectionRules,
     * `format`/`transforms`/`schema` -> RecordRules, else ColumnarRules.
     *
     * @throws IllegalArgumentException if the rules are invalid
     */
    public RuleSet parse(String yaml) {
        // The tree is used only to look at the keys; the text is parsed again below into the
        // chosen class.
        JsonNode node = readTree(yaml);
        // When several keys are present, the first test wins. Example: a document with both
        // endpoints and transforms becomes RESTRules. A mapping with none of these keys falls
        // through to ColumnarRules.
        Class<? extends RuleSet> type = node.has("endpoints") ? RESTRules.class
            : node.has("fileRules") ? BulkDataRules.class
            : node.has("jwtClaimsToVerify") ? WebhookCollectionRules.class
            : node.has("format") || node.has("transforms") || node.has("schema") ? RecordRules.class
            : ColumnarRules.class;
        return parse(yaml, type);
    }

    /**
     * Parses rules of the given kind (e.g. webhook rules) and validates them.
     *
     * @throws IllegalArgumentException if the rules are invalid
     */
    public <T extends RuleSet> T parse(String yaml, Class<T> type) {
        T rules;
        try {
            // readerFor binds the text straight to the requested class, so this typed overload
            // never looks at the keys.
            rules = yamlMapper.readerFor(type).readValue(yaml);
        } catch (IOException e) {
            // Parse and binding errors are rewrapped, so callers get IllegalArgumentException for
            // bad rules, the same type Validator throws.
            throw new IllegalArgumentException("Invalid rules: " + e.getMessage(), e);
        }
        // Both overloads end here, so rules of every kind are validated, including webhook rules
        // parsed by explicit type.
        validator.validate(rules);
        return rules;
    }

    /** @return config RULES, as YAML or base64-encoded YAML, if set */
    public Optional<String> getRulesFromConfig(ConfigService config) {
        // Trimming comes first so that surrounding whitespace or a trailing newline neither
        // affects the ':' test nor reaches the basic base64 decoder, which rejects such
        // characters. Text that has no ':' and is not valid base64 makes decode throw
        // IllegalArgumentException.
        return config.getConfigPropertyAsOptional(ConfigService.RULES)
            .map(String::trim)
            // YAML rules are a mapping, so contain ':'; base64 never does
            .map(v -> v.contains(":") ? v : new String(Base64.getDecoder().decode(v), StandardCharsets.UTF_8));
    }

    /** @return rules as YAML */
    public String asYaml(RuleSet rules) {
        try {
            // The output depends on the mapper's settings, such as property order and the null
            // exclusion in the rule classes.
            return yamlMapper.writeValueAsString(rules);
        } catch (IOException e) {
            // Wraps the checked exception, so asYaml and sha need no throws clause.
            throw new UncheckedIOException(e);
        }
    }

    /** @return SHA-256 (hex) of the rules' YAML, to tell which rules a function runs with */
    public String sha(RuleSet rules) {
        try {
            // Example: equal rules serialize to the same YAML and give the same 64-character
            // lower-case hex string, while any change in a serialized field changes it.
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256")
                .digest(asYaml(rules).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this branch is only a wrapper for the
            // checked exception.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Used by parse(String) to read the keys; errors are wrapped the same way as in the typed
     * parse.
     */
    JsonNode readTree(String yaml) {
        try {
            return yamlMapper.readTree(yaml);
        } catch (IOException e) {
            throw new IllegalArgumentException("Invalid rules: " + e.getMessage(), e);
        }
    }
}
