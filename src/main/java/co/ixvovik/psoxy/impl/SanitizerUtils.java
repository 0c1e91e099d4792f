/*
 * Rewrites parsed JSON in place by transform rules. applyTransforms runs each transform in list
 * order over each of its JSONPaths, deleting for Redact and otherwise mapping every selected value
 * through transformValue, which picks the pseudonymizer, token strategy or IP strategy by
 * transform type. Pseudonyms become plain maps so later transforms and readers see ordinary JSON
 * objects. Apart from its injected collaborators, no state is kept between calls.
 */
package co.ixvovik.psoxy.impl;

import co.ixvovik.psoxy.Pseudonymizer;
import co.ixvovik.psoxy.utils.email.EmailAddressParser;
import com.avaulta.gateway.pseudonyms.impl.UrlSafeTokenPseudonymEncoder;
import com.avaulta.gateway.rules.transforms.Transform;
import com.avaulta.gateway.tokens.DeterministicTokenizationStrategy;
import com.avaulta.gateway.tokens.ReversibleTokenizationStrategy;
import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.PathNotFoundException;

import javax.inject.Inject;
import javax.inject.Named;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/** Applies Transforms to JSON; shared by the REST, bulk record and webhook sanitizers. */
public class SanitizerUtils {

    final Configuration jsonConfiguration;
    final ReversibleTokenizationStrategy reversibleTokenizationStrategy;
    final UrlSafeTokenPseudonymEncoder urlSafeTokenPseudonymEncoder;
    final EmailAddressParser emailAddressParser;
    /**
     * Used only for EncryptIp; the unqualified strategy above serves Tokenize.
     */
    final ReversibleTokenizationStrategy ipEncryptStrategy;
    /**
     * Used only for HashIp.
     */
    final DeterministicTokenizationStrategy ipHashStrategy;

    @Inject
    public SanitizerUtils(Configuration jsonConfiguration,
                          ReversibleTokenizationStrategy reversibleTokenizationStrategy,
                          UrlSafeTokenPseudonymEncoder urlSafeTokenPseudonymEncoder,
                          EmailAddressParser emailAddressParser,
                          @Named("ipEncryptionStrategy") ReversibleTokenizationStrategy ipEncryptStrategy,
                          @Named("ipHashStrategy") DeterministicTokenizationStrategy ipHashStrategy) {
        this.jsonConfiguration = jsonConfiguration;
        this.reversibleTokenizationStrategy = reversibleTokenizationStrategy;
        this.urlSafeTokenPseudonymEncoder = urlSafeTokenPseudonymEncoder;
        this.emailAddressParser = emailAddressParser;
        this.ipEncryptStrategy = ipEncryptStrategy;
        this.ipHashStrategy = ipHashStrategy;
    }

    /** applies transforms in order to document, in place */
    public void applyTransforms(DocumentContext document, List<Transform> transforms, Pseudonymizer pseudonymizer) {
        if (transforms != null) {
            // Later transforms see earlier output: Redact before Pseudonymize on one path leaves
            // nothing to pseudonymize.
            transforms.forEach(t -> applyTransform(document, t, pseudonymizer));
        }
    }

    /** applies transform at each of its JSONPaths (a path that selects nothing is skipped) */
    public void applyTransform(DocumentContext document, Transform transform, Pseudonymizer pseudonymizer) {
        for (String path : transform.getJsonPaths()) {
            // Only a missing path is skipped; an unsupported transform type still throws out of
            // map.
            try {
                if (transform instanceof Transform.Redact) {
                    document.delete(path);
                } else {
                    // Each selected value is replaced by the result, so Pseudonymize turns a
                    // string into an object in the output.
                    document.map(path, (value, conf) -> transformValue(value, transform, pseudonymizer));
                }
            } catch (PathNotFoundException ignored) {
                // nothing to transform
            }
        }
    }

    /** @return value transformed as transform says (Redact is applied by applyTransform) */
    public Object transformValue(Object value, Transform transform, Pseudonymizer pseudonymizer) {
        // A JSON null stays null under every transform.
        if (value == null) {
            return null;
        } else if (transform instanceof Transform.Pseudonymize pseudonymize) {
            return asMap(pseudonymizer.pseudonymize(value, pseudonymize.isIncludeReversible()));
        } else if (transform instanceof Transform.PseudonymizeEmailHeader) {
            return pseudonymizeEmailHeader(value.toString(), pseudonymizer);
        } else if (transform instanceof Transform.Tokenize tokenize) {
            return tokenize(value.toString(), tokenize.getRegex());
        } else if (transform instanceof Transform.HashIp) {
            // Hashes are one-way, written as URL-safe Base64 without '=' padding; EncryptIp
            // instead yields a reversible token.
            return Base64.getUrlEncoder().withoutPadding().encodeToString(ipHashStrategy.getToken(value.toString()));
        } else if (transform instanceof Transform.EncryptIp) {
            return urlSafeTokenPseudonymEncoder.encode(ipEncryptStrategy.getReversibleToken(value.toString()));
        }
        throw new IllegalArgumentException("Unsupported transform: " + transform.getClass().getSimpleName());
    }

    /** @return pseudonyms of the addresses in an email header value, e.g. "Ann <a@x.com>, b@y.com" */
    public List<Map<String, Object>> pseudonymizeEmailHeader(String headerValue, Pseudonymizer pseudonymizer) {
        return Arrays.stream(headerValue.split(","))
            .map(s -> s.contains("<") ? s.substring(s.indexOf('<') + 1, s.lastIndexOf('>') > s.indexOf('<') ? s.lastIndexOf('>') : s.length()) : s)
            .map(String::trim)
            .filter(emailAddressParser::isValidAddress)
            .map(address -> asMap(pseudonymizer.pseudonymize(address)))
            .collect(Collectors.toList());
    }

    /**
     * No regex tokenizes the whole string. Otherwise only the first match is replaced, or its
     * first group if the regex has groups: id=(\d+) on x?id=42&y gives x?id=<token>&y, and no
     * match returns s unchanged.
     */
    String tokenize(String s, String regex) {
        if (regex == null) {
            return urlSafeTokenPseudonymEncoder.encode(reversibleTokenizationStrategy.getReversibleToken(s));
        }
        // Compiled on every call.
        Matcher m = Pattern.compile(regex).matcher(s);
        if (!m.find()) {
            return s;
        }
        int group = m.groupCount() > 0 ? 1 : 0;
        String token = urlSafeTokenPseudonymEncoder.encode(reversibleTokenizationStrategy.getReversibleToken(m.group(group)));
        return s.substring(0, m.start(group)) + token + s.substring(m.end(group));
    }

    /** the pseudonym as plain JSON (so later JSONPaths can traverse it), null fields left out */
    Map<String, Object> asMap(Pseudonymizer.PseudonymizedIdentity identity) {
        // A null pseudonym stays a JSON null.
        if (identity == null) {
            return null;
        }
        // Insertion order fixes key order in the JSON output: hash, domain, reversible.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("hash", identity.getHash());
        map.put("domain", identity.getDomain());
        map.put("reversible", identity.getReversible());
        // A pseudonym without a reversible part thus has no reversible key at all, rather than a
        // null one.
        map.values().removeIf(Objects::isNull);
        return map;
    }
}
