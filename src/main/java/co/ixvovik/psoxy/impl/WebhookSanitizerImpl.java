/*
 * Gates and sanitizes webhook calls by one rule set fixed per instance. canAccept checks only
 * method and body, verifyClaims compares already decoded token claims with values read from the
 * body, and sanitize applies the rules' transforms through SanitizerUtils. Each method parses the
 * body itself, so nothing carries over between calls.
 */
package co.ixvovik.psoxy.impl;

import co.ixvovik.psoxy.Pseudonymizer;
import co.ixvovik.psoxy.gateway.HttpEventRequest;
import co.ixvovik.psoxy.gateway.ProcessedContent;
import co.ixvovik.psoxy.gateway.impl.WebhookSanitizer;
import co.ixvovik.psoxy.utils.email.EmailAddressParser;

import com.avaulta.gateway.rules.WebhookCollectionRules;
import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;
import com.jayway.jsonpath.PathNotFoundException;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Objects;

/** Sanitizes webhook payloads (JSON) by the webhook rules, and checks JWT claims against them. */
class WebhookSanitizerImpl implements WebhookSanitizer {

    final WebhookCollectionRules rules;
    final Pseudonymizer pseudonymizer;
    final EmailAddressParser emailAddressParser;
    final SanitizerUtils sanitizerUtils;
    final Configuration jsonConfiguration;

    @AssistedInject
    WebhookSanitizerImpl(@Assisted WebhookCollectionRules rules, Pseudonymizer pseudonymizer,
                         EmailAddressParser emailAddressParser, SanitizerUtils sanitizerUtils,
                         Configuration jsonConfiguration) {
        this.rules = rules;
        this.pseudonymizer = pseudonymizer;
        this.emailAddressParser = emailAddressParser;
        this.sanitizerUtils = sanitizerUtils;
        this.jsonConfiguration = jsonConfiguration;
    }

    /** a POST with a payload */
    @Override
    public boolean canAccept(HttpEventRequest request) {
        // Method case is ignored; a whitespace-only body is refused.
        return "POST".equalsIgnoreCase(request.getHttpMethod())
            && request.getBody() != null && !request.getBody().isBlank();
    }

    /** each claim the rules name is present, and equals the payload's value at each of its paths */
    @Override
    public boolean verifyClaims(HttpEventRequest request, Map<String, Object> claims) {
        // With no claims configured every request passes, even one without a body.
        if (rules.getJwtClaimsToVerify().isEmpty()) {
            return true;
        }
        if (request.getBody() == null || request.getBody().isBlank()) {
            return false;
        }
        DocumentContext payload = JsonPath.using(jsonConfiguration).parse(request.getBody());
        // A claim fails when absent or null and must equal the payload at every one of its paths;
        // a claim with no paths passes once present. Both sides go through String.valueOf, so
        // claim 42 matches payload 42 or "42".
        return rules.getJwtClaimsToVerify().entrySet().stream().allMatch(claim ->
            claims.get(claim.getKey()) != null
                && claim.getValue().getPayloadContents().stream().allMatch(path -> {
                    try {
                        // The (Object) cast makes String.valueOf(Object) the overload chosen for
                        // read's generic result, not the char[] one.
                        return Objects.equals(String.valueOf(claims.get(claim.getKey())), String.valueOf((Object) payload.read(path)));
                    } catch (PathNotFoundException e) {
                        return false;
                    }
                }));
    }

    /** the payload, transformed by the rules, as compact JSON */
    @Override
    public ProcessedContent sanitize(HttpEventRequest request) {
        // Nothing here checks canAccept first; the body is parsed as given.
        DocumentContext payload = JsonPath.using(jsonConfiguration).parse(request.getBody());
        sanitizerUtils.applyTransforms(payload, rules.getTransforms(), pseudonymizer);
        // The compact JSON from jsonString is sent as UTF-8 bytes, labelled JSON.
        return ProcessedContent.builder()
            .contentType("application/json")
            .content(payload.jsonString().getBytes(StandardCharsets.UTF_8))
            .build();
    }
}
