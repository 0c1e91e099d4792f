/*
 * Builds the token endpoint request for the client_credentials grant, with the client proving
 * itself through a signed JWT rather than a secret. Each buildPayload call makes a fresh
 * assertion. Issuer and subject are the client id, the audience is the configured token endpoint,
 * and the jwt id is a new UUID. The assertion is valid for five minutes by the injected clock and
 * is signed RS256 with the PKCS#8 key from the secret store. buildJwtHeader is the hook subclasses
 * override to add header fields. clientAssertionPayload is static and takes config, so it can wrap
 * an assertion made elsewhere.
 */
package co.ixvovik.psoxy.gateway.impl.oauth;

import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.SecretStore;
import com.google.api.client.http.HttpContent;
import com.google.api.client.http.UrlEncodedContent;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.webtoken.JsonWebSignature;
import com.google.api.client.json.webtoken.JsonWebToken;
import com.google.api.client.util.PemReader;
import com.google.api.client.util.SecurityUtils;

import java.io.IOException;
import java.io.StringReader;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.Clock;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Provider;

import lombok.NoArgsConstructor;

/**
 * client_credentials grant, the client authenticated by a JWT assertion (RFC 7523) signed with the
 * RSA key in secret PRIVATE_KEY; audience is the token endpoint.
 */
@NoArgsConstructor(onConstructor_ = @Inject)
public class ClientCredentialsGrantTokenRequestBuilder implements OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder {

    /**
     * Sent unchanged as client_assertion_type.
     */
    static final String CLIENT_ASSERTION_TYPE = "urn:ietf:params:oauth:client-assertion-type:jwt-bearer";
    static final Duration ASSERTION_LIFETIME = Duration.ofMinutes(5);

    @Inject
    ConfigService config;

    @Inject
    SecretStore secretStore;

    @Inject
    JsonFactory jsonFactory;

    @Inject
    Clock clock;

    /**
     * Injected as a Provider, so each get() can give a new UUID for each assertion's jwt id.
     */
    @Inject
    Provider<UUID> uuidGenerator;

    @Override
    public String getGrantType() {
        return "client_credentials";
    }

    @Override
    public HttpContent buildPayload() throws IOException {
        return clientAssertionPayload(config, buildClientAssertion());
    }

    /** client_credentials form of the configured client, authenticated by the given JWT assertion */
    public static HttpContent clientAssertionPayload(ConfigService config, String clientAssertion) {
        // LinkedHashMap keeps the form in insertion order: grant_type, client_id,
        // client_assertion_type, client_assertion, then scope.
        Map<String, String> data = new LinkedHashMap<>();
        data.put("grant_type", "client_credentials");
        data.put("client_id", config.getConfigPropertyOrError(ConfigService.CLIENT_ID));
        data.put("client_assertion_type", CLIENT_ASSERTION_TYPE);
        data.put("client_assertion", clientAssertion);
        // scope is sent only when TOKEN_SCOPE is configured.
        config.getConfigPropertyAsOptional(ConfigService.TOKEN_SCOPE).ifPresent(s -> data.put("scope", s));
        return new UrlEncodedContent(data);
    }

    protected JsonWebSignature.Header buildJwtHeader() throws IOException {
        // This is the base header. Subclasses call super and add fields, so the algorithm and type
        // stay RS256 and JWT.
        return new JsonWebSignature.Header().setAlgorithm("RS256").setType("JWT");
    }

    String buildClientAssertion() throws IOException {
        String clientId = config.getConfigPropertyOrError(ConfigService.CLIENT_ID);
        // Times are in whole epoch seconds. With now = 1000, iat and nbf are 1000 and exp is 1300,
        // five minutes later.
        long now = clock.instant().getEpochSecond();
        JsonWebToken.Payload payload = new JsonWebToken.Payload()
            .setIssuer(clientId)
            .setSubject(clientId)
            .setAudience(config.getConfigPropertyOrError(ConfigService.REFRESH_ENDPOINT))
            .setJwtId(uuidGenerator.get().toString())
            .setIssuedAtTimeSeconds(now)
            .setNotBeforeTimeSeconds(now)
            .setExpirationTimeSeconds(now + ASSERTION_LIFETIME.getSeconds());
        try {
            // Only the first section titled exactly PRIVATE KEY is read, so the key has to be
            // unencrypted PKCS#8. A block titled RSA PRIVATE KEY does not match.
            PemReader.Section pem = PemReader.readFirstSectionAndClose(
                new StringReader(secretStore.getConfigPropertyOrError(ConfigService.PRIVATE_KEY)), "PRIVATE KEY");
            // The key is read and parsed on every call; nothing is kept in this class.
            PrivateKey key = SecurityUtils.getRsaKeyFactory().generatePrivate(new PKCS8EncodedKeySpec(pem.getBase64DecodedBytes()));
            // The header comes from buildJwtHeader, so any fields a subclass adds are signed
            // together with the payload.
            return JsonWebSignature.signUsingRsaSha256(key, jsonFactory, buildJwtHeader(), payload);
        } catch (GeneralSecurityException e) {
            // Key format errors become IOException, the same exception type buildPayload declares.
            throw new IOException("Cannot sign client assertion with " + ConfigService.PRIVATE_KEY, e);
        }
    }
}
