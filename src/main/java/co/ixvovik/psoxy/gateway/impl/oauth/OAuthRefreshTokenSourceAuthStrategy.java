/*
 * Supplies OAuth2 credentials whose access tokens come from the source's token endpoint, with
 * request building and response parsing chosen by config. The singleton strategy holds one
 * OAuth2CredentialsWithRefresh backed by TokenRefreshHandlerImpl, which the library calls whenever
 * it has no token or considers it expiring. The handler either fetches a token directly or, when
 * the builder shares tokens, first checks a cached token in the secret store. If that cached token
 * is not valid, it takes a distributed lock, fetches a new token and writes it back for other
 * instances. A refresh token returned by the endpoint replaces the stored one when it differs.
 */
package co.ixvovik.psoxy.gateway.impl.oauth;

import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.LockService;
import co.ixvovik.psoxy.gateway.SecretStore;
import co.ixvovik.psoxy.gateway.SourceAuthStrategy;
import co.ixvovik.psoxy.gateway.impl.EnvVarsConfigService;
import co.ixvovik.psoxy.utils.RandomNumberGenerator;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpContent;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestFactory;
import com.google.api.client.http.HttpResponse;
import com.google.auth.Credentials;
import com.google.auth.oauth2.AccessToken;
import com.google.auth.oauth2.OAuth2CredentialsWithRefresh;

import java.io.IOException;
import java.time.Clock;
import java.time.Duration;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.Lazy;
import lombok.NoArgsConstructor;
import lombok.RequiredArgsConstructor;

/**
 * OAuth access tokens obtained from the source's token endpoint (config REFRESH_ENDPOINT) by the
 * configured TokenRequestBuilder, refreshed when missing or near expiry by TokenRefreshHandlerImpl.
 */
@Singleton
@NoArgsConstructor(onConstructor_ = @Inject)
public class OAuthRefreshTokenSourceAuthStrategy implements SourceAuthStrategy {

    /** a token expiring sooner than this is refreshed (more than OAuth2Credentials' own refresh margin) */
    static final Duration MIN_TOKEN_LIFETIME = Duration.ofMinutes(5);

    @Inject
    ConfigService config;

    @Inject
    SecretStore secretStore;

    @Inject
    Clock clock;

    /**
     * Lazy delays building the handler, which itself injects this strategy, until the first
     * getCredentials call.
     */
    @Inject
    Lazy<OAuth2CredentialsWithRefresh.OAuth2RefreshHandler> refreshHandlerProvider;

    @Inject
    ObjectMapper objectMapper;

    @Inject
    RandomNumberGenerator randomNumberGenerator;

    /**
     * Guarded by the synchronized getCredentials.
     */
    private OAuth2CredentialsWithRefresh credentials;

    @Override
    public String getConfigIdentifier() {
        return "oauth2_refresh_token";
    }

    /** one credentials object per strategy, so its token is kept across requests until it expires */
    @Override
    public synchronized Credentials getCredentials() {
        // Built without an initial token, so the first request makes the library call the refresh
        // handler.
        if (credentials == null) {
            credentials = OAuth2CredentialsWithRefresh.newBuilder().setRefreshHandler(refreshHandlerProvider.get()).build();
        }
        return credentials;
    }

    /** the token another instance (or this one) fetched and shared via the secret store, unless near expiry */
    Optional<AccessToken> getSharedAccessTokenIfValid() throws IOException {
        // ACCESS_TOKEN_CACHED holds JSON such as {"token":"abc","expirationDate":90000}, with the
        // expiry in epoch milliseconds. An absent secret means no token has been shared yet.
        Optional<String> json = secretStore.getConfigPropertyAsOptional(ConfigService.ACCESS_TOKEN_CACHED);
        if (json.isEmpty()) {
            return Optional.empty();
        }
        JsonNode cached = objectMapper.readTree(json.get());
        // A missing token field reads as an empty string through path().asText(). A null or absent
        // expirationDate gives a token with no expiry.
        AccessToken token = new AccessToken(cached.path("token").asText(),
            cached.hasNonNull("expirationDate") ? new Date(cached.get("expirationDate").asLong()) : null);
        // The token is valid if it has no expiry or expires strictly more than five minutes after
        // now. With now at minute 0, an expiry at minute 6 passes and one at exactly minute 5 does
        // not.
        return Optional.of(token).filter(t -> t.getExpirationTime() == null
            || t.getExpirationTime().toInstant().isAfter(clock.instant().plus(MIN_TOKEN_LIFETIME)));
    }

    /**
     * Writes the JSON shape read back by getSharedAccessTokenIfValid, with the expiry in epoch
     * milliseconds or null.
     */
    void storeSharedAccessToken(AccessToken token) throws IOException {
        Map<String, Object> cached = new LinkedHashMap<>();
        cached.put("token", token.getTokenValue());
        cached.put("expirationDate", token.getExpirationTime() == null ? null : token.getExpirationTime().getTime());
        secretStore.putConfigProperty(ConfigService.ACCESS_TOKEN_CACHED, objectMapper.writeValueAsString(cached));
    }

    /** Builds the request to the token endpoint for one grant; chosen by config GRANT_TYPE. */
    public interface TokenRequestBuilder {

        /** the value of config GRANT_TYPE that selects this builder */
        String getGrantType();

        /** body of the POST to the token endpoint */
        HttpContent buildPayload() throws IOException;

        /** e.g. client authentication as a header */
        default void addHeaders(HttpHeaders httpHeaders) {
        }

        /** e.g. parameters sent in the token endpoint's URL rather than the body */
        default void addQueryParameters(GenericUrl tokenEndpoint) {
        }

        /**
         * whether the token is shared with other instances via the secret store (under the lock
         * service), as a grant whose refresh token rotates requires; else each instance fetches its own
         */
        default boolean useSharedToken() {
            // By default each instance fetches its own token; builders override this to share.
            return false;
        }
    }

    /** Reads the token endpoint's response; chosen by config TOKEN_RESPONSE_TYPE. */
    public interface TokenResponseParser {

        /** the value of config TOKEN_RESPONSE_TYPE that selects this parser */
        String getName();

        /**
         * The caller disconnects the response afterwards, whether parsing succeeds or throws.
         */
        CanonicalOAuthAccessTokenResponseDto parseTokenResponse(HttpResponse response) throws IOException;
    }

    /** Standard OAuth 2.0 token response JSON (access_token, token_type, expires_in, refresh_token). */
    @RequiredArgsConstructor(onConstructor_ = @Inject)
    public static class TokenResponseParserImpl implements TokenResponseParser {

        final ObjectMapper objectMapper;

        @Override
        public String getName() {
            return "STANDARD";
        }

        @Override
        public CanonicalOAuthAccessTokenResponseDto parseTokenResponse(HttpResponse response) throws IOException {
            // The body is bound to the DTO straight from the content stream, without checking the
            // content type.
            return objectMapper.readerFor(CanonicalOAuthAccessTokenResponseDto.class).readValue(response.getContent());
        }
    }

    /**
     * Gets a new access token: a shared one still valid from the secret store if the builder shares
     * tokens, else one from the token endpoint (under the lock, for shared tokens).
     */
    @Singleton
    @NoArgsConstructor(onConstructor_ = @Inject)
    public static class TokenRefreshHandlerImpl implements OAuth2CredentialsWithRefresh.OAuth2RefreshHandler {

        /**
         * The lock id is the same for every refresh, so only one holder of the lock fetches at a
         * time. The lock is requested with a one-minute expiry.
         */
        static final String LOCK_ID = "oauth-token-refresh";
        static final Duration LOCK_EXPIRES = Duration.ofMinutes(1);
        /**
         * A waiter that keeps failing sleeps after attempts 1 to 9 and throws on attempt 10, so it
         * checks the shared token at most ten times.
         */
        static final int MAX_LOCK_ATTEMPTS = 10;

        @Inject
        ConfigService config;

        @Inject
        EnvVarsConfigService envVarsConfigService;

        @Inject
        SecretStore secretStore;

        /**
         * This is the singleton strategy, used here for its shared-token read and write.
         */
        @Inject
        OAuthRefreshTokenSourceAuthStrategy sourceAuthStrategy;

        @Inject
        ObjectMapper objectMapper;

        @Inject
        HttpRequestFactory httpRequestFactory;

        @Inject
        TokenRequestBuilder payloadBuilder;

        @Inject
        Clock clock;

        @Inject
        LockService lockService;

        @Inject
        TokenResponseParser tokenResponseParser;

        @Inject
        RandomNumberGenerator randomNumberGenerator;

        @Override
        public AccessToken refreshAccessToken() throws IOException {
            // Builders that do not share tokens skip the secret store and the lock, and every
            // refresh goes to the endpoint.
            if (!payloadBuilder.useSharedToken()) {
                return fetchToken();
            }
            boolean locked = false;
            try {
                // Each pass first checks for a valid shared token, fetches only once the lock is
                // held, and otherwise tries to take the lock. After the lock is acquired, the next
                // pass checks the shared token again, since another instance may have stored one
                // just before releasing.
                for (int attempt = 1; ; attempt++) {
                    Optional<AccessToken> shared = sourceAuthStrategy.getSharedAccessTokenIfValid();
                    if (shared.isPresent()) {
                        return shared.get();
                    }
                    // Reached only on the pass after the lock was acquired, once that pass found
                    // no valid shared token.
                    if (locked) {
                        AccessToken token = fetchToken();
                        // The token is stored before finally releases the lock, so instances
                        // waiting on the lock find it on their next check.
                        sourceAuthStrategy.storeSharedAccessToken(token);
                        return token;
                    }
                    locked = lockService.acquire(LOCK_ID, LOCK_EXPIRES);
                    if (!locked) {
                        if (attempt == MAX_LOCK_ATTEMPTS) {
                            throw new IOException("Token refresh lock " + LOCK_ID + " not acquired");
                        }
                        // another instance is refreshing; wait for it to share its token
                        Thread.sleep(200 + randomNumberGenerator.nextInt(800));
                    }
                }
            } catch (InterruptedException e) {
                // The interrupt flag is restored before the interruption is reported as the
                // IOException that refreshAccessToken declares.
                Thread.currentThread().interrupt();
                throw new IOException("Interrupted while waiting for token refresh", e);
            } finally {
                // The lock is released only by the instance that acquired it, whether the fetch
                // succeeded or threw.
                if (locked) {
                    lockService.release(LOCK_ID);
                }
            }
        }

        /** POSTs the builder's payload to the token endpoint; an error status is thrown as HttpResponseException */
        AccessToken fetchToken() throws IOException {
            // The endpoint URL is read from config on every fetch.
            GenericUrl url = new GenericUrl(config.getConfigPropertyOrError(ConfigService.REFRESH_ENDPOINT));
            // Query parameters are added before the request is built, so they become part of its
            // URL.
            payloadBuilder.addQueryParameters(url);
            HttpRequest request = httpRequestFactory.buildPostRequest(url, payloadBuilder.buildPayload());
            // Headers are added after building, to the request's own header object.
            payloadBuilder.addHeaders(request.getHeaders());
            HttpResponse response = request.execute();
            CanonicalOAuthAccessTokenResponseDto dto;
            try {
                dto = tokenResponseParser.parseTokenResponse(response);
            } finally {
                // The connection is released even when parsing throws.
                response.disconnect();
            }
            // A rotated refresh token is written back only when it differs from the stored one, so
            // an unchanged token causes no secret write. A null refresh token leaves the stored
            // one as it is.
            if (dto.getRefreshToken() != null
                && !Objects.equals(dto.getRefreshToken(), secretStore.getConfigPropertyAsOptional(ConfigService.REFRESH_TOKEN).orElse(null))) {
                secretStore.putConfigProperty(ConfigService.REFRESH_TOKEN, dto.getRefreshToken());
            }
            // expires_in counts seconds from now by the injected clock, so 3600 at clock time T
            // gives an expiry one hour after T. A missing expires_in gives a token with no expiry.
            return new AccessToken(dto.getAccessToken(),
                dto.getExpiresIn() == null ? null : Date.from(clock.instant().plusSeconds(dto.getExpiresIn())));
        }
    }
}
