/*
 * Handles inbound webhook calls by passing them through a fixed order of gates: network
 * allow-list, presence of a bearer token, JWT signature and time checks against the accepted RSA
 * keys, a claims-to-payload match, and acceptance by the sanitizer. The gates answer 403, 401,
 * 401, 403 and 400 in turn. Only a request that passes all of them is sanitized and written to the
 * output, and a failed write gives 500. Public keys are collected from every injected key store on
 * first use and kept for the life of the instance. The sanitizer is built lazily, so requests
 * refused at an earlier gate never construct it.
 */
package co.ixvovik.psoxy.gateway.impl;

import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.HttpEventRequest;
import co.ixvovik.psoxy.gateway.HttpEventResponse;
import co.ixvovik.psoxy.gateway.NetworkSecurityUtils;
import co.ixvovik.psoxy.gateway.ProcessedContent;
import co.ixvovik.psoxy.gateway.WebhookCollectorModeConfig;
import co.ixvovik.psoxy.gateway.auth.JwtAuthorizedResource;
import co.ixvovik.psoxy.gateway.auth.PublicKeyStoreClient;
import co.ixvovik.psoxy.gateway.output.Output;

import com.auth0.jwt.JWT;
import com.auth0.jwt.JWTVerifier;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.exceptions.JWTVerificationException;
import com.auth0.jwt.exceptions.SignatureVerificationException;
import com.auth0.jwt.interfaces.DecodedJWT;

import dagger.Lazy;

import java.io.IOException;
import java.security.interfaces.RSAPublicKey;
import java.time.Clock;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.logging.Level;

import javax.inject.Inject;

import lombok.Getter;
import lombok.extern.java.Log;

/**
 * Collects webhooks: a request bearing a JWT (Authorization: Bearer) signed by an accepted key, not
 * expired and whose claims match the payload as the webhook rules say, has its payload sanitized
 * and written to the output.
 */
@Log
public class InboundWebhookHandler implements JwtAuthorizedResource {

    final Lazy<WebhookSanitizer> webhookSanitizerProvider;
    final Output output;
    final ConfigService configService;
    final WebhookCollectorModeConfig webhookCollectorModeConfig;
    final NetworkSecurityUtils networkSecurityUtils;
    /**
     * Every store is asked for the same configured key refs, and the results are merged into one
     * map.
     */
    final Set<PublicKeyStoreClient> publicKeyStoreClients;
    final Clock clock;

    /** keys of every store for the configured key refs, resolved on first use */
    @Getter(lazy = true)
    private final Map<String, RSAPublicKey> acceptedPublicKeys = loadPublicKeys();

    @Inject
    public InboundWebhookHandler(Lazy<WebhookSanitizer> webhookSanitizerProvider, Output output,
                                 ConfigService configService, WebhookCollectorModeConfig webhookCollectorModeConfig,
                                 NetworkSecurityUtils networkSecurityUtils,
                                 Set<PublicKeyStoreClient> publicKeyStoreClients, Clock clock) {
        this.webhookSanitizerProvider = webhookSanitizerProvider;
        this.output = output;
        this.configService = configService;
        this.webhookCollectorModeConfig = webhookCollectorModeConfig;
        this.networkSecurityUtils = networkSecurityUtils;
        this.publicKeyStoreClients = publicKeyStoreClients;
        this.clock = clock;
    }

    /**
     * If two stores return the same key id, the one put last wins, and which one that is depends
     * on the Set's iteration order. Since keys load only once, a key added to a store later is not
     * seen by this instance.
     */
    Map<String, RSAPublicKey> loadPublicKeys() {
        Map<String, RSAPublicKey> keys = new HashMap<>();
        publicKeyStoreClients.forEach(c -> keys.putAll(c.getPublicKeys(webhookCollectorModeConfig.getAcceptedAuthKeys())));
        return keys;
    }

    @Override
    public HttpEventResponse handle(HttpEventRequest request) {
        // The network check comes before the token check, so a disallowed caller gets 403 whether
        // or not its token is valid.
        if (!networkSecurityUtils.isAllowedWebhookCaller(request)) {
            return response(403, "Caller not allowed");
        }
        // Only the scheme's first seven characters are compared, ignoring case, so "bearer  abc"
        // yields "abc". A header with any other scheme counts as a missing token. "Bearer "
        // followed only by spaces yields an empty token, which then fails verification with 401.
        Optional<String> token = request.getHeader("Authorization")
            .filter(h -> h.regionMatches(true, 0, "Bearer ", 0, 7))
            .map(h -> h.substring(7).trim());
        if (token.isEmpty()) {
            return response(401, "Missing bearer token");
        }
        DecodedJWT jwt;
        try {
            // Only a JWTVerificationException maps to 401. Its message is logged but never
            // returned to the caller.
            jwt = verify(token.get());
        } catch (JWTVerificationException e) {
            log.info("Refused webhook token: " + e.getMessage());
            return response(401, "Invalid token");
        }
        WebhookSanitizer sanitizer = webhookSanitizerProvider.get();
        Map<String, Object> claims = new HashMap<>();
        // Each claim is converted with as(Object.class), so the sanitizer sees plain values and
        // none of the JWT library's claim types.
        jwt.getClaims().forEach((name, claim) -> claims.put(name, claim.as(Object.class)));
        // Claims are checked before canAccept, so a token issued for a different payload gets 403
        // even when that payload would also be refused.
        if (!sanitizer.verifyClaims(request, claims)) {
            return response(403, "Token claims do not match payload");
        }
        if (!sanitizer.canAccept(request)) {
            return response(400, "Webhook not accepted");
        }
        ProcessedContent content = sanitizer.sanitize(request);
        try {
            // Nothing is written until every gate has passed. A failed write is logged with its
            // cause and answered with 500 and no detail.
            output.write(content);
        } catch (IOException e) {
            log.log(Level.SEVERE, "Failed to write webhook to output", e);
            return response(500, "Failed to write webhook");
        }
        return response(200, null);
    }

    /** verifies signature against each accepted key and expiry against the clock */
    DecodedJWT verify(String token) {
        // This starting failure is what gets thrown when there are no accepted keys, so an empty
        // key map still ends in a JWTVerificationException and a 401, never in acceptance.
        JWTVerificationException failure = new SignatureVerificationException(Algorithm.none());
        for (RSAPublicKey key : getAcceptedPublicKeys().values()) {
            // A new verifier is made for each key. The cast reaches build(Clock), so the token's
            // time claims are judged against the injected clock rather than the system time.
            JWTVerifier verifier = ((JWTVerifier.BaseVerification) JWT.require(Algorithm.RSA256(key, null))).build(clock);
            try {
                return verifier.verify(token);
            } catch (SignatureVerificationException e) {
                failure = e;
            }
        }
        // When every key's signature check fails, the caller sees the failure from the last key
        // tried.
        throw failure;
    }

    /**
     * These responses carry a status and an optional short text body, with no content type set.
     */
    static HttpEventResponse response(int status, String body) {
        return HttpEventResponse.builder().statusCode(status).body(body).build();
    }
}
