/*
 * Checks rules before they are used and throws on the first one that cannot be applied, choosing
 * the checks by the rule set's concrete kind. REST endpoints, record rules, webhook rules and each
 * bulk file's rules share the transform checks. Regexes and JSONPaths are compiled only to prove
 * that they compile, and the results are thrown away. Rule set kinds not listed pass with no
 * checks.
 */
package co.ixvovik.psoxy.rules;

import com.avaulta.gateway.rules.BulkDataRules;
import com.avaulta.gateway.rules.ColumnarRules;
import com.avaulta.gateway.rules.RecordRules;
import com.avaulta.gateway.rules.RuleSet;
import com.avaulta.gateway.rules.WebhookCollectionRules;
import com.avaulta.gateway.rules.transforms.Transform;
import com.jayway.jsonpath.InvalidPathException;
import com.jayway.jsonpath.JsonPath;

import javax.inject.Inject;
import javax.inject.Singleton;
import java.util.List;
import java.util.regex.Pattern;

/** Refuses rules that cannot be applied. */
@Singleton
public class Validator {

    @Inject
    public Validator() {
    }

    /** @throws IllegalArgumentException describing the first problem found */
    public void validate(RuleSet rules) {
        if (rules instanceof RESTRules restRules) {
            for (RESTRules.Endpoint endpoint : restRules.getEndpoints()) {
                if (endpoint.getPathTemplate() == null && endpoint.getPathRegex() == null) {
                    throw new IllegalArgumentException("Endpoint has neither pathTemplate nor pathRegex");
                }
                if (endpoint.getPathRegex() != null) {
                    // A bad regex throws PatternSyntaxException, which is a subclass of
                    // IllegalArgumentException, so callers still see a single exception type.
                    Pattern.compile(endpoint.getPathRegex());
                }
                if (endpoint.getAugments() != null) {
                    // Augments must name at least one JSONPath that compiles, the same as
                    // transforms.
                    endpoint.getAugments().forEach(a -> requirePaths(a.getJsonPaths(), "augment"));
                }
                // Transforms are checked last, so a path or regex problem above is reported first.
                validate(endpoint.getTransforms());
            }
        } else if (rules instanceof BulkDataRules bulkDataRules) {
            // Recurses into validate(RuleSet) for each file's rules, so a ColumnarRules or
            // RecordRules entry gets the checks for its own kind.
            bulkDataRules.getFileRules().values().forEach(this::validate);
        } else if (rules instanceof RecordRules recordRules) {
            validate(recordRules.getTransforms());
        } else if (rules instanceof WebhookCollectionRules webhookCollectionRules) {
            validate(webhookCollectionRules.getTransforms());
        } else if (rules instanceof ColumnarRules c) {
            // The comparison ignores case, like the CSV sanitizer that lower-cases column names.
            // Example: 'Email' in the pseudonymize list and 'email' in the redact list is refused.
            if (c.getColumnsToPseudonymize().stream().anyMatch(col -> c.getColumnsToRedact().stream().anyMatch(col::equalsIgnoreCase))) {
                throw new IllegalArgumentException("A column cannot be both pseudonymized and redacted");
            }
        }
    }

    void validate(List<Transform> transforms) {
        // Null means there are no transforms and is allowed; an empty list also passes because the
        // loop does not run.
        if (transforms == null) {
            return;
        }
        for (Transform t : transforms) {
            requirePaths(t.getJsonPaths(), "transform");
            // Only Tokenize carries a regex to check; other transforms are checked for their paths
            // alone.
            if (t instanceof Transform.Tokenize tokenize && tokenize.getRegex() != null) {
                Pattern.compile(tokenize.getRegex());
            }
        }
    }

    void requirePaths(List<String> jsonPaths, String what) {
        // Example: a transform whose jsonPaths is [] is refused with 'A transform needs
        // jsonPaths'.
        if (jsonPaths == null || jsonPaths.isEmpty()) {
            throw new IllegalArgumentException("A " + what + " needs jsonPaths");
        }
        for (String jsonPath : jsonPaths) {
            try {
                // InvalidPathException for bad syntax is rewrapped so the message names the path
                // that failed.
                JsonPath.compile(jsonPath);
            } catch (InvalidPathException e) {
                throw new IllegalArgumentException("Invalid JSONPath " + jsonPath + ": " + e.getMessage(), e);
            }
        }
    }
}
