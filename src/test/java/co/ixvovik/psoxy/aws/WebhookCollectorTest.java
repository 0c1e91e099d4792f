/*
 * Tests the inbound webhook path end to end, using a handler assembled from the generated
 * factories. The handler checks a bearer JWT against keys from a fake KMS client and from a base64
 * entry in config, checks the sub claim against the payload, sanitizes the payload with the
 * configured transforms and writes it to a capturing output. Wrapped in the JWKS decorator, the
 * same handler publishes the accepted public keys. A batch-merge handler joins records into one
 * NDJSON file at the configured location. Config lives in a mutable map read through a lambda, so
 * a handler built after a put sees the change, while handlers already built keep what they read.
 */
package co.ixvovik.psoxy.aws;

import co.ixvovik.psoxy.*;
import co.ixvovik.psoxy.gateway.*;
import co.ixvovik.psoxy.gateway.impl.*;
import co.ixvovik.psoxy.gateway.impl.output.NoOutput;
import co.ixvovik.psoxy.gateway.impl.output.OutputUtils;
import co.ixvovik.psoxy.gateway.output.*;
import co.ixvovik.psoxy.impl.*;
import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;
import software.amazon.awssdk.core.SdkBytes;
import software.amazon.awssdk.services.kms.KmsClient;
import software.amazon.awssdk.services.kms.model.*;

import java.security.KeyPair;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.time.*;
import java.util.*;

import static org.junit.jupiter.api.Assertions.*;

/** J8-J10: webhook JWT checks, sanitizing and writing; JWKS; batch merge. Keys are generated here. */
class WebhookCollectorTest {

    /**
     * The sub claim must equal the payload's $.actor.id, which is u1 in PAYLOAD, so a token for u1
     * passes and one for u2 is refused; email is pseudonymized and name is removed.
     */
    static final String RULES = "jwtClaimsToVerify:\n  sub: {payloadContents: ['$.actor.id']}\n"
        + "transforms:\n- {method: pseudonymize, jsonPaths: ['$.actor.email']}\n- {method: redact, jsonPaths: ['$.actor.name']}\n";
    static final String PAYLOAD = "{\"event\":\"login\",\"actor\":{\"id\":\"u1\",\"email\":\"alice@example.com\",\"name\":\"Alice\"}}";
    static final Instant NOW = Instant.parse("2024-05-01T12:00:00Z");
    static final String KMS_ARN = "arn:aws:kms:us-east-1:000000000000:key/k1";

    /**
     * kmsKey is served by the fake KMS client and configKey is listed in ACCEPTED_AUTH_KEYS, while
     * otherKey appears in neither, so any token it signs must fail the signature check.
     */
    KeyPair kmsKey = Fixture.rsaKeyPair(), configKey = Fixture.rsaKeyPair(), otherKey = Fixture.rsaKeyPair();
    /**
     * Copied into a HashMap because Map.of is immutable and one test adds the allowed IP blocks
     * later; the accepted keys name one KMS alias and one base64-encoded public key.
     */
    Map<String, String> config = new HashMap<>(Map.of(ConfigService.RULES, RULES,
        ConfigService.ACCEPTED_AUTH_KEYS, "aws-kms:alias/webhook, base64:" + Base64.getEncoder().encodeToString(configKey.getPublic().getEncoded()),
        ConfigService.WEBHOOK_BATCH_OUTPUT, "s3://bucket/merged"));
    ConfigService cfg = name -> Optional.ofNullable(config.get(name));
    List<String> written = new ArrayList<>();
    List<String> writtenKeys = new ArrayList<>();
    /**
     * Records every key and body written, in order, so tests can check both that nothing was
     * written and what was.
     */
    Output output = (key, content) -> { writtenKeys.add(key); written.add(content.getContentAsString()); };
    PsoxyModule pm = new PsoxyModule();
    ObjectMapper om = new ObjectMapper();

    WebhookSanitizer sanitizer() {
        Fixture f = new Fixture();
        WebhookSanitizerImplFactory factory = WebhookSanitizerImplFactory_Impl.create(WebhookSanitizerImpl_Factory.create(
            () -> f.pseudonymizer(cfg), () -> f.parser, () -> f.sanitizerUtils, () -> f.jsonConf)).get();
        return FunctionRuntimeModule_WebhookSanitizerFactory.webhookSanitizer(new FunctionRuntimeModule(), factory, cfg,
            PsoxyModule_ProvidesYAMLObjectMapperFactory.providesYAMLObjectMapper(f.pm), f.rulesUtils);
    }

    InboundWebhookHandler handler() {
        // Answers only getPublicKey, asserting the alias from config, and reports KMS_ARN as the
        // key id, which the JWKS test later expects as the kid.
        KmsClient kms = new KmsClient() {
            public GetPublicKeyResponse getPublicKey(GetPublicKeyRequest request) {
                assertEquals("alias/webhook", request.keyId());
                return GetPublicKeyResponse.builder().keyId(KMS_ARN)
                    .publicKey(SdkBytes.fromByteArray(kmsKey.getPublic().getEncoded())).build();
            }
            public String serviceName() { return "kms"; }
            public void close() { }
        };
        // Mode config is read from cfg once here, so a config change needs a new handler to take
        // effect.
        WebhookCollectorModeConfig webhookConfig = FunctionRuntimeModule_WebhookCollectorModeConfigFactory.webhookCollectorModeConfig(cfg);
        WebhookSanitizer sanitizer = sanitizer();
        return InboundWebhookHandler_Factory.create(() -> sanitizer, () -> output, () -> cfg, () -> webhookConfig,
            () -> new NetworkSecurityUtils(ApiModeConfig.fromConfig(cfg), webhookConfig),
            () -> Set.of(AwsKmsPublicKeyStoreClient_Factory.newInstance(kms), PsoxyModule_Base64KeyClientFactory.base64KeyClient(pm)),
            () -> Clock.fixed(NOW, ZoneOffset.UTC)).get();
    }

    static String jwt(KeyPair key, String subject, Instant expires) {
        return JWT.create().withSubject(subject).withExpiresAt(expires)
            .sign(Algorithm.RSA256((RSAPublicKey) key.getPublic(), (RSAPrivateKey) key.getPrivate()));
    }

    static String n(KeyPair key) {
        // BigInteger.toByteArray prepends a zero sign byte when the top bit is set, as it is for
        // an RSA modulus that fills whole bytes; dropping that byte gives the unsigned big-endian
        // value a JWK n holds, base64url-encoded without padding.
        byte[] modulus = ((RSAPublicKey) key.getPublic()).getModulus().toByteArray();
        return Base64.getUrlEncoder().withoutPadding().encodeToString(Arrays.copyOfRange(modulus, 1, modulus.length));
    }

    static HttpEventRequest post(String token) {
        HttpEventRequest.HttpEventRequestBuilder b = HttpEventRequest.builder().httpMethod("POST").path("/").body(PAYLOAD);
        // With a null token no authorization header is added, which the handler must treat as
        // unauthenticated.
        return (token == null ? b : b.header("authorization", List.of("Bearer " + token))).build();
    }

    @Test
    void j8_validJwtFromEitherKeyStoreIsAcceptedAndSanitizedPayloadWritten() throws Exception {
        InboundWebhookHandler handler = handler();
        assertEquals(200, handler.handle(post(jwt(kmsKey, "u1", NOW.plusSeconds(60)))).getStatusCode());
        assertEquals(200, handler.handle(post(jwt(configKey, "u1", NOW.plusSeconds(60)))).getStatusCode());
        assertEquals(2, written.size());
        JsonNode actor = om.readTree(written.get(0)).get("actor");
        assertEquals("u1", actor.get("id").asText());
        assertFalse(actor.has("name"), written.get(0));
        assertFalse(written.get(0).contains("alice@example.com"), written.get(0));
        // The email becomes an object whose domain stays readable while the local part appears
        // only as a non-empty hash.
        assertEquals("example.com", actor.get("email").get("domain").asText());
        assertFalse(actor.get("email").get("hash").asText().isEmpty());
    }

    @Test
    void j8_badSignatureExpiredTokenClaimMismatchMissingTokenAndDisallowedCallerAreRefused() {
        InboundWebhookHandler handler = handler();
        assertEquals(401, handler.handle(post(jwt(otherKey, "u1", NOW.plusSeconds(60)))).getStatusCode());
        assertEquals(401, handler.handle(post(jwt(kmsKey, "u1", NOW.minusSeconds(60)))).getStatusCode());
        // The signature is valid but sub u2 does not match actor id u1, so the result is 403
        // rather than 401: authentication passed and the claim check did not.
        assertEquals(403, handler.handle(post(jwt(kmsKey, "u2", NOW.plusSeconds(60)))).getStatusCode());
        assertEquals(401, handler.handle(post(null)).getStatusCode());
        assertEquals(401, handler.handle(post("not.a.jwt")).getStatusCode());
        // post() sets no client address, so once an allow-list exists the caller is outside it; a
        // new handler is built so the setting is read.
        config.put(ConfigService.WEBHOOK_ALLOWED_IP_BLOCKS, "10.0.0.0/8");
        assertEquals(403, handler().handle(post(jwt(kmsKey, "u1", NOW.plusSeconds(60)))).getStatusCode());
        // No refusal, of any kind, may write output.
        assertTrue(written.isEmpty());
    }

    @Test
    void j9_jwksListsEachAcceptedKeyAndOtherRequestsPassThrough() throws Exception {
        JwksDecorator decorator = JwksDecorator_Factory_Impl.create(JwksDecorator_Factory.create(() -> om)).get().create(handler());
        HttpEventResponse response = decorator.handle(HttpEventRequest.builder().httpMethod("GET").path("/.well-known/jwks.json").build());
        assertEquals(200, response.getStatusCode());
        Map<String, String> moduli = new HashMap<>();
        om.readTree(response.getBody()).get("keys").forEach(k -> {
            assertEquals("RSA", k.get("kty").asText());
            assertEquals("AQAB", k.get("e").asText());
            // Keys are mapped by kid so the KMS key can be matched by the ARN its store reports;
            // the config key's kid is not asserted, so that key is found by modulus instead.
            moduli.put(k.get("kid").asText(), k.get("n").asText());
        });
        assertEquals(2, moduli.size());
        assertEquals(n(kmsKey), moduli.get(KMS_ARN));
        assertTrue(moduli.containsValue(n(configKey)));
        // Requests other than the JWKS path reach the wrapped handler, which refuses this
        // tokenless POST.
        assertEquals(401, decorator.handle(post(null)).getStatusCode());
    }

    @Test
    void j10_batchOfThreeRecordsIsMergedIntoOneNdjsonFile() throws Exception {
        List<String> locations = new ArrayList<>();
        OutputFactory<Output> factory = new OutputFactory<>() {
            // Records each location URI it is asked for and returns the shared capturing output,
            // so the test sees both where and what was written.
            public Output create(OutputLocation location) { locations.add(location.getUri()); return output; }
            public boolean supports(OutputLocation location) { return true; }
        };
        OutputUtils outputUtils = new OutputUtils(cfg, ApiModeConfig.fromConfig(cfg), WebhookCollectorModeConfig.fromConfig(cfg),
            new NoOutput(), Set.of(factory), null);
        String key = BatchMergeHandler_Factory.create(() -> outputUtils).get()
            .handleBatch(List.of("{\"a\":1}", "{\"a\":2}\n", "{\"a\":3}"));
        // The merged file goes only to WEBHOOK_BATCH_OUTPUT, resolved once for the whole batch.
        assertEquals(List.of("s3://bucket/merged"), locations);
        // The returned key is the one the output was written under.
        assertEquals(List.of(key), writtenKeys);
        assertTrue(key.endsWith(".ndjson"), key);
        assertEquals("{\"a\":1}\n{\"a\":2}\n{\"a\":3}\n", written.get(0));
    }
}
