/*
 * Decides which REST calls pass and sanitizes their JSON responses by rule. getEndpoint is the
 * shared gate: it parses the query once, then takes the first endpoint, in rule order, whose
 * methods, path, allowed query names and parameter schemas all accept the call. isAllowed,
 * getAllowedRequestHeaders and sanitize all go through it, so rule order decides whose response
 * rules apply. sanitize then applies schema filtering, augments and transforms to the response, in
 * that order.
 */
package co.ixvovik.psoxy.impl;

import co.ixvovik.psoxy.Pseudonymizer;
import co.ixvovik.psoxy.RESTApiSanitizer;
import co.ixvovik.psoxy.gateway.ApiModeConfig;
import co.ixvovik.psoxy.rules.RESTRules;
import co.ixvovik.psoxy.utils.email.EmailAddressParser;
import com.avaulta.gateway.pseudonyms.impl.UrlSafeTokenPseudonymEncoder;
import com.avaulta.gateway.rules.JsonSchemaFilterUtils;
import com.avaulta.gateway.rules.JsonSchemaValidationUtils;
import com.avaulta.gateway.rules.ParameterSchemaUtils;
import com.avaulta.gateway.rules.PathTemplateUtils;
import com.avaulta.gateway.tokens.DeterministicTokenizationStrategy;
import com.avaulta.gateway.tokens.ReversibleTokenizationStrategy;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;
import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;
import lombok.Getter;
import lombok.NonNull;
import lombok.extern.java.Log;

import javax.inject.Inject;
import javax.inject.Named;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/** RESTApiSanitizer by RESTRules: a request is allowed if some endpoint allows its path, method and parameters. */
@Log
public class RESTApiSanitizerImpl implements RESTApiSanitizer {

    @Getter
    final RESTRules rules;
    @Getter
    final Pseudonymizer pseudonymizer;
    final EmailAddressParser emailAddressParser;

    /**
     * Field-injected after the constructor runs, so none of these may be used inside it.
     */
    @Inject Configuration jsonConfiguration;
    @Inject ReversibleTokenizationStrategy reversibleTokenizationStrategy;
    @Inject UrlSafeTokenPseudonymEncoder urlSafePseudonymEncoder;
    @Inject JsonSchemaFilterUtils jsonSchemaFilterUtils;
    @Inject ParameterSchemaUtils parameterSchemaUtils;
    @Inject PathTemplateUtils pathTemplateUtils;
    @Inject ApiModeConfig apiModeConfig;
    @Inject SanitizerUtils sanitizerUtils;
    @Inject JsonSchemaValidationUtils jsonSchemaValidationUtils;
    @Inject @Named("ipEncryptionStrategy") ReversibleTokenizationStrategy ipEncryptStrategy;
    @Inject @Named("ipHashStrategy") DeterministicTokenizationStrategy ipHashStrategy;
    @Inject ObjectMapper objectMapper;
    @Inject AugmentProcessor augmentProcessor;

    /**
     * Rules and pseudonymizer come from the caller per instance; only the parser is injected
     * through the constructor.
     */
    @AssistedInject
    public RESTApiSanitizerImpl(@Assisted RESTRules rules, @Assisted Pseudonymizer pseudonymizer,
                                EmailAddressParser emailAddressParser) {
        this.rules = rules;
        this.pseudonymizer = pseudonymizer;
        this.emailAddressParser = emailAddressParser;
    }

    @Deprecated
    @Override
    public boolean isAllowed(String method, URL url) {
        // Takes the path and query straight from url, still percent-encoded as URL returns them.
        return isAllowed(method, url, url.getPath(), url.getQuery());
    }

    @Override
    public boolean isAllowed(String method, URL url, String path, String query) {
        return getEndpoint(method, path, query).isPresent();
    }

    @Override
    public Optional<Collection<String>> getAllowedRequestHeaders(String method, URL url) {
        // An endpoint whose header list is null also yields empty, since Optional.map drops null
        // results.
        return getEndpoint(method, url.getPath(), url.getQuery()).map(RESTRules.Endpoint::getAllowedRequestHeaders);
    }

    @Override
    public String sanitize(String method, URL url, String jsonResponse) {
        // Throws for a disallowed call even when the body is blank, because the lookup precedes
        // the blank check.
        RESTRules.Endpoint endpoint = getEndpoint(method, url.getPath(), url.getQuery())
            .orElseThrow(() -> new IllegalArgumentException("No endpoint allows " + method + " " + url.getPath()));
        if (jsonResponse == null || jsonResponse.isBlank()) {
            return jsonResponse;
        }
        try {
            String json = jsonResponse;
            // Schema mismatches are only logged; the response is then filtered by the same schema
            // rather than rejected.
            if (endpoint.getResponseSchema() != null) {
                List<String> errors = jsonSchemaValidationUtils.validate(json, endpoint.getResponseSchema());
                if (!errors.isEmpty()) {
                    log.warning("Response does not match schema of " + url.getPath() + ": " + errors);
                }
                json = objectMapper.writeValueAsString(
                    jsonSchemaFilterUtils.filterBySchema(objectMapper.readTree(json), endpoint.getResponseSchema()));
            }
            DocumentContext document = JsonPath.using(jsonConfiguration).parse(json);
            // Augments run before transforms, so metadata is computed from text not yet
            // pseudonymized or redacted.
            augmentProcessor.process(document, endpoint.getAugments());
            sanitizerUtils.applyTransforms(document, endpoint.getTransforms(), pseudonymizer);
            return document.jsonString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void sanitize(@NonNull String method, @NonNull URL url, InputStream responseContent, OutputStream os) throws IOException {
        // Buffers the whole response as UTF-8; a disallowed call throws before anything reaches
        // os.
        String sanitized = sanitize(method, url, new String(responseContent.readAllBytes(), StandardCharsets.UTF_8));
        os.write(sanitized.getBytes(StandardCharsets.UTF_8));
    }

    /** @return first endpoint allowing method at path with query (its query and path parameters valid) */
    Optional<RESTRules.Endpoint> getEndpoint(String method, String path, String query) {
        // Decoded once per lookup so every endpoint is checked against the same map.
        Map<String, List<String>> queryParams = parseQuery(query);
        // matchPath's Optional carries the path parameters and each filter empties it on a failed
        // check, so isPresent means all checks passed. A null allowed-query list permits any
        // names; an empty one permits only calls without a query.
        return rules.getEndpoints().stream()
            .filter(e -> e.getAllowedMethodsOrDefault().contains(method) && matchPath(e, path)
                .filter(pathParams -> e.getAllowedQueryParams() == null || e.getAllowedQueryParams().containsAll(queryParams.keySet()))
                .filter(pathParams -> parameterSchemaUtils.validateAll(e.getQueryParamSchemas(), queryParams))
                .filter(pathParams -> parameterSchemaUtils.validateAll(e.getPathParameterSchemas(), pathParams))
                .isPresent())
            .findFirst();
    }

    /** @return (URL-decoded) path parameters, if endpoint's template or regex matches path */
    Optional<Map<String, List<String>>> matchPath(RESTRules.Endpoint endpoint, String path) {
        // A template wins over a regex, and only template matches yield parameters.
        if (endpoint.getPathTemplate() != null) {
            return pathTemplateUtils.match(endpoint.getPathTemplate(), path).map(params -> {
                // A segment a+b%20c becomes a%2Bb%20c and decodes to a+b c.
                Map<String, List<String>> decoded = new LinkedHashMap<>();
                // '+' is literal in a path (only a query encodes space as '+')
                params.forEach((k, v) -> decoded.put(k, List.of(URLDecoder.decode(v.replace("+", "%2B"), StandardCharsets.UTF_8))));
                return decoded;
            });
        }
        // The whole path must match: regex /v1/users/[^/]+ accepts /v1/users/42 but not
        // /v1/users/42/x.
        return path.matches(endpoint.getPathRegex()) ? Optional.of(Map.of()) : Optional.empty();
    }

    /**
     * Names repeat into lists and a pair without '=' gets an empty value: a=1&a=2&b&c=x+y gives
     * a=[1,2], b=[""], c=["x y"]. The split limit keeps later '=' in the value, so t=a=b gives
     * t=[a=b]. A null or empty query gives an empty map.
     */
    static Map<String, List<String>> parseQuery(String query) {
        Map<String, List<String>> params = new LinkedHashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                params.computeIfAbsent(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), k -> new ArrayList<>())
                    .add(kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }
}
