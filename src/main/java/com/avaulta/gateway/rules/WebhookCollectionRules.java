/*
 * Holds the settings for handling a webhook payload: which JWT claims must reappear at given
 * JSONPaths in it, and the ordered transforms it goes through. Both collections default to empty,
 * and NON_EMPTY leaves empty ones out when Jackson writes the rules back.
 */
package com.avaulta.gateway.rules;

import com.avaulta.gateway.rules.transforms.Transform;
import com.fasterxml.jackson.annotation.JsonInclude;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;
import java.util.Map;

/**
 * Rules for collected webhooks: which JWT claims must match the payload, and how the (JSON)
 * payload is transformed before it is written.
 */
@Data
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class WebhookCollectionRules implements RuleSet {

    /** claim name -> where in the payload its value must appear */
    @Builder.Default
    Map<String, JwtClaimSpec> jwtClaimsToVerify = Map.of();

    /** applied to the payload, in order */
    @Builder.Default
    List<Transform> transforms = List.of();

    /**
     * An empty payloadContents, the default, lists no payload location for that claim.
     */
    @Data
    @Builder(toBuilder = true)
    @NoArgsConstructor
    @AllArgsConstructor
    public static class JwtClaimSpec {

        /** JSONPaths into the payload; the value at each must equal the claim's value */
        @Builder.Default
        List<String> payloadContents = List.of();
    }
}
