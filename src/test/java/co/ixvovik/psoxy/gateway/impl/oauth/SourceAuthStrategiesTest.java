/*
 * Exercises each source authentication strategy against a loopback HTTP server that plays both the
 * token endpoint and the source API, recording every request it receives. Strategies are built
 * through their generated factories over one map that serves as both config and secret store, so
 * tokens a refresh writes back are what the next read sees. The refresh-token strategy and its
 * refresh handler depend on each other, so they are wired lazily. A lock service that always
 * grants records acquire and release pairs. A mutable clock lets a test move time forward so a
 * cached token counts as expiring.
 */
package co.ixvovik.psoxy.gateway.impl.oauth;

import co.ixvovik.psoxy.*;
import co.ixvovik.psoxy.gateway.ApiModeConfig;
import co.ixvovik.psoxy.gateway.LockService;
import co.ixvovik.psoxy.gateway.SecretStore;
import co.ixvovik.psoxy.gateway.SourceAuthStrategy;
import co.ixvovik.psoxy.gateway.impl.*;
import co.ixvovik.psoxy.utils.RandomNumberGenerator;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.api.client.http.*;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.client.json.webtoken.JsonWebSignature;
import com.google.auth.http.HttpCredentialsAdapter;
import com.google.auth.oauth2.OAuth2CredentialsWithRefresh;
import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.time.*;
import java.util.*;
import java.util.stream.Stream;

import static java.util.stream.Collectors.toMap;
import static org.junit.jupiter.api.Assertions.*;

/** J6: each strategy and grant against a local token endpoint / source, wired through the generated factories. */
class SourceAuthStrategiesTest {

    /**
     * One map serves both roles, so a value stored with putConfigProperty is read back by any
     * strategy on the next get.
     */
    static class Store extends HashMap<String, String> implements SecretStore {
        public Optional<String> getConfigPropertyAsOptional(String name) { return Optional.ofNullable(get(name)); }
        public void putConfigProperty(String name, String value) { put(name, value); }
    }

    /**
     * Holds one entry per request received; form merges the body and query parameters, decoded.
     */
    record Seen(String path, String query, Map<String, String> form, String authorization, String apiKey, String body) { }

    static final KeyPair KEYS = Fixture.rsaKeyPair();
    final ObjectMapper mapper = new ObjectMapper();
    final Store store = new Store();
    final List<Seen> seen = new ArrayList<>();
    final List<String> lockEvents = new ArrayList<>();
    /**
     * Kept mutable so a test can advance time; the clock below reads this field on every call.
     */
    Instant now = Instant.parse("2024-01-01T00:00:00Z");
    final Clock clock = new Clock() {
        public ZoneId getZone() { return ZoneOffset.UTC; }
        public Clock withZone(ZoneId zone) { return this; }
        public Instant instant() { return now; }
    };
    /**
     * Status the token path answers with; anything but 200 also changes the body to an
     * invalid_grant error, while other paths always answer 200.
     */
    int tokenStatus = 200;
    HttpServer server;
    String base;

    static String pem(String type, byte[] der) {
        return "-----BEGIN " + type + "-----\n" + Base64.getMimeEncoder().encodeToString(der) + "\n-----END " + type + "-----\n";
    }

    @BeforeEach
    void start() throws IOException {
        // Port 0 lets the system pick a free port, bound to loopback only; base is built from the
        // port actually assigned.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String query = ex.getRequestURI().getRawQuery();
            // Parameters are split on '&' and pairs without '=' are dropped; when a name appears
            // twice the later one wins, so a query parameter overrides a body field of the same
            // name.
            Map<String, String> form = Stream.of(body, query == null ? "" : query).flatMap(s -> Stream.of(s.split("&")))
                .filter(p -> p.contains("=")).collect(toMap(p -> URLDecoder.decode(p.split("=", 2)[0], StandardCharsets.UTF_8),
                    p -> URLDecoder.decode(p.split("=", 2)[1], StandardCharsets.UTF_8), (a, b) -> b));
            seen.add(new Seen(ex.getRequestURI().getPath(), query, form, ex.getRequestHeaders().getFirst("Authorization"),
                ex.getRequestHeaders().getFirst("x-api-key"), body));
            boolean token = ex.getRequestURI().getPath().equals("/token");
            // Tokens are numbered by the request count including this one. The first request, if
            // it goes to the token path, returns at-1 and rt-1; a refresh that is the fourth
            // request returns at-4.
            int n = seen.size();
            String answer = !token ? "{\"ok\":true}" : tokenStatus == 200
                ? "{\"access_token\":\"at-" + n + "\",\"token_type\":\"Bearer\",\"expires_in\":3600,\"refresh_token\":\"rt-" + n + "\"}"
                : "{\"error\":\"invalid_grant\"}";
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json");
            ex.sendResponseHeaders(token ? tokenStatus : 200, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        server.start();
        base = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort();
        store.put("REFRESH_ENDPOINT", base + "/token");
        store.put("CLIENT_ID", "client-1");
        store.put("CLIENT_SECRET", "secret-1");
        // rt-0 marks the initial refresh token so a test can tell it apart from the rt-n values
        // that rotation stores.
        store.put("REFRESH_TOKEN", "rt-0");
    }

    @AfterEach
    void stop() {
        server.stop(0);
    }

    /** sends a request to the source as the API handler does */
    Seen send(SourceAuthStrategy strategy) throws IOException {
        // The credentials adapter sets the Authorization header, fetching a token first when the
        // credentials need one, and prepareRequest then lets the strategy add headers or rewrite
        // the body. The last request recorded is therefore the API call, not any token request
        // before it.
        HttpRequest request = new NetHttpTransport().createRequestFactory(new HttpCredentialsAdapter(strategy.getCredentials()))
            .buildPostRequest(new GenericUrl(base + "/api"), ByteArrayContent.fromString("application/json", "{\"q\":1}"));
        strategy.prepareRequest(request);
        request.execute().disconnect();
        return seen.get(seen.size() - 1);
    }

    /**
     * Assigned after the strategy is built; the strategy reaches it only through a provider lambda
     * that reads this field when called.
     */
    OAuthRefreshTokenSourceAuthStrategy.TokenRefreshHandlerImpl handler;

    OAuthRefreshTokenSourceAuthStrategy refreshStrategy(OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder builder) {
        // A one-element array lets the handler's provider return the strategy that is assigned
        // after the lambda is created.
        OAuthRefreshTokenSourceAuthStrategy[] strategy = new OAuthRefreshTokenSourceAuthStrategy[1];
        LockService locks = new LockService() {
            // List.add returns true, so every acquire succeeds; the events list lets tests check
            // that a lock was taken and released around each refresh.
            public boolean acquire(String lockId, Duration expires) { return lockEvents.add("acquire " + lockId); }
            public void release(String lockId) { lockEvents.add("release " + lockId); }
        };
        // as in the container: strategy gets the handler lazily, handler gets the strategy
        strategy[0] = OAuthRefreshTokenSourceAuthStrategy_Factory.create(() -> store, () -> store, () -> clock,
            SourceAuthModule_ProvidesOAuth2RefreshHandlerFactory.create(new SourceAuthModule(), () -> handler), () -> mapper,
            RandomNumberGenerator::new).get();
        handler = OAuthRefreshTokenSourceAuthStrategy_TokenRefreshHandlerImpl_Factory.create(() -> store, EnvVarsConfigService::new,
            () -> store, () -> strategy[0], () -> mapper, () -> new NetHttpTransport().createRequestFactory(), () -> builder, () -> clock,
            () -> locks, () -> new OAuthRefreshTokenSourceAuthStrategy.TokenResponseParserImpl(mapper), RandomNumberGenerator::new).get();
        return strategy[0];
    }

    @Test
    void headerAndBodyStrategiesPutTheirCredentialWhereItBelongs() throws IOException {
        store.putAll(Map.of("BASIC_AUTH_USER_ID", "u", "BASIC_AUTH_PASSWORD", "p", "API_KEY", "k1", "SERVICE_KEY", "sk", "ACCESS_TOKEN", "long-lived"));
        // Basic credentials are the base64 of user and password joined by a colon.
        assertEquals("Basic " + Base64.getEncoder().encodeToString("u:p".getBytes()), send(BasicAuthStrategy_Factory.newInstance(store)).authorization());
        assertEquals("k1", send(ClaudeAuthStrategy_Factory.newInstance(store)).apiKey());
        // The service key is added to the JSON body next to the existing field rather than sent as
        // a header.
        assertEquals(Map.of("q", 1, "service_key", "sk"), mapper.readValue(send(WindsurfServiceKeyAuthStrategy_Factory.newInstance(mapper, store)).body(), Map.class));
        // The ACCESS_TOKEN from the store is sent as a bearer token without any request to the
        // token endpoint.
        assertEquals("Bearer long-lived", send(OAuthAccessTokenSourceAuthStrategy_Factory.create(() -> clock, () -> store).get()).authorization());
    }

    @Test
    void serviceAccountKeyTokenFromKeysTokenUri() throws IOException {
        store.put("OAUTH_SCOPES", "scope.a,scope.b");
        // token_uri points at the loopback server, so the token request made with this key is
        // recorded as the first request, answering at-1.
        store.put("SERVICE_ACCOUNT_KEY", mapper.writeValueAsString(Map.of("type", "service_account", "client_id", "1", "client_email", "sa@example.com",
            "private_key_id", "k", "private_key", pem("PRIVATE KEY", KEYS.getPrivate().getEncoded()), "token_uri", base + "/token")));
        SourceAuthStrategy gcp = GoogleCloudPlatformServiceAccountKeyAuthStrategy_Factory.create(() -> store, () -> store, () -> NetHttpTransport::new, () -> mapper).get();
        assertEquals("Bearer at-1", send(gcp).authorization());
        assertEquals("urn:ietf:params:oauth:grant-type:jwt-bearer", seen.get(0).form().get("grant_type"));
    }

    @Test
    void refreshOnlyWhenTokenMissingOrExpiring() throws IOException {
        OAuthRefreshTokenSourceAuthStrategy strategy = refreshStrategy(new RefreshTokenTokenRequestBuilder(store, store));
        assertEquals("Bearer at-1", send(strategy).authorization());
        // The form holds exactly these four fields, so any extra parameter the builder added would
        // fail this check.
        assertEquals(Map.of("grant_type", "refresh_token", "refresh_token", "rt-0", "client_id", "client-1", "client_secret", "secret-1"), seen.get(0).form());
        // The refresh token in the answer replaces rt-0 in the store.
        assertEquals("rt-1", store.get("REFRESH_TOKEN"));
        assertEquals(List.of("acquire oauth-token-refresh", "release oauth-token-refresh"), lockEvents);
        assertEquals("Bearer at-1", send(strategy).authorization());
        // The second call reuses the cached token, so only one request ever reached the token
        // path.
        assertEquals(1, seen.stream().filter(s -> s.path().equals("/token")).count());

        // another instance's handler finds the shared token still valid
        assertEquals("at-1", handler.refreshAccessToken().getTokenValue());
        // expires_in was 3600 seconds, so after 56 minutes about four remain, which the handler
        // treats as expiring and refreshes. Three requests came before this one, making it the
        // fourth: at-4, sent with the rotated rt-1.
        now = now.plus(Duration.ofMinutes(56));
        assertEquals("at-4", handler.refreshAccessToken().getTokenValue());
        assertEquals("rt-1", seen.get(3).form().get("refresh_token"));
    }

    @Test
    void tokenEndpointErrorReachesCaller() {
        tokenStatus = 400;
        // With tokenStatus 400 the token path returns an invalid_grant error; asking for request
        // metadata triggers the refresh that fails.
        OAuth2CredentialsWithRefresh credentials = (OAuth2CredentialsWithRefresh) refreshStrategy(new RefreshTokenTokenRequestBuilder(store, store)).getCredentials();
        IOException e = assertThrows(IOException.class, credentials::getRequestMetadata);
        // The HTTP error may arrive directly or wrapped as the cause, so either form is accepted.
        assertTrue(e instanceof HttpResponseException || e.getCause() instanceof HttpResponseException, e.toString());
        // The lock is released even though the refresh failed.
        assertEquals(List.of("acquire oauth-token-refresh", "release oauth-token-refresh"), lockEvents);
    }

    @Test
    void grantsPutTheirParametersWhereTheyBelong() throws Exception {
        store.put("ACCOUNT_ID", "acc-1");
        AccountCredentialsGrantTokenRequestBuilder account = AccountCredentialsGrantTokenRequestBuilder_Factory.create(() -> store, () -> store).get();
        assertEquals("Bearer at-1", send(refreshStrategy(account)).authorization());
        // This grant sends only the grant type and account id in the form; the client id and
        // secret go in a Basic header instead, as the next line checks.
        assertEquals(Map.of("grant_type", "account_credentials", "account_id", "acc-1"), seen.get(0).form());
        assertEquals("Basic " + Base64.getEncoder().encodeToString("client-1:secret-1".getBytes()), seen.get(0).authorization());

        // The account grant's token request and API call are requests 0 and 1, so index 2 below is
        // this builder's token request, whose body must be empty.
        send(refreshStrategy(new RefreshTokenRequestViaQueryParameterBuilder(store, store)));
        assertTrue(seen.get(2).query().contains("refresh_token=rt-1"), seen.get(2).query()); // rotated by the account grant's answer
        assertEquals("", seen.get(2).body());

        store.put("PRIVATE_KEY", pem("PRIVATE KEY", KEYS.getPrivate().getEncoded()));
        // CERTIFICATE holds the same public key bytes that the thumbprint check below hashes.
        store.put("CERTIFICATE", pem("CERTIFICATE", KEYS.getPublic().getEncoded()));
        CertificateGrantTokenRequestBuilder certificate = CertificateGrantTokenRequestBuilder_Factory.create(() -> store, () -> store,
            JacksonFactory::getDefaultInstance, () -> clock, UUID::randomUUID, () -> store, () -> store).get();
        send(refreshStrategy(certificate));
        // Requests 0 to 3 belong to the two earlier grants, each a token request and an API call,
        // so index 4 is this grant's token request.
        Map<String, String> form = seen.get(4).form();
        assertEquals("client_credentials", form.get("grant_type"));
        JsonWebSignature jwt = JsonWebSignature.parse(JacksonFactory.getDefaultInstance(), form.get("client_assertion"));
        // The client assertion must be signed with the key from PRIVATE_KEY, name the token
        // endpoint as audience and name the client id as issuer.
        assertTrue(jwt.verifySignature(KEYS.getPublic()));
        assertEquals(base + "/token", jwt.getPayload().getAudience());
        assertEquals("client-1", jwt.getPayload().getIssuer());
        // The x5t header must be the base64url SHA-1 digest of the CERTIFICATE bytes, without
        // padding.
        assertEquals(Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-1").digest(KEYS.getPublic().getEncoded())),
            jwt.getHeader().getX509Thumbprint());
    }

    @Test
    void selectorsPickByConfiguredNameAndRefuseUnknownNames() {
        SourceAuthStrategy basic = BasicAuthStrategy_Factory.newInstance(store);
        Set<SourceAuthStrategy> strategies = Set.of(basic, ClaudeAuthStrategy_Factory.newInstance(store));
        // The strategy whose identifier matches sourceAuthStrategyIdentifier comes back as the
        // same instance; an identifier no strategy has throws IllegalStateException.
        assertSame(basic, PsoxyModule_SourceAuthStrategyFactory.sourceAuthStrategy(ApiModeConfig.builder().sourceAuthStrategyIdentifier("basic_auth").build(), strategies));
        assertThrows(IllegalStateException.class, () -> PsoxyModule_SourceAuthStrategyFactory.sourceAuthStrategy(
            ApiModeConfig.builder().sourceAuthStrategyIdentifier("nope").build(), strategies));

        RefreshTokenTokenRequestBuilder refresh = new RefreshTokenTokenRequestBuilder(store, store);
        store.put("GRANT_TYPE", "refresh_token");
        // The token request builder is picked by the GRANT_TYPE entry; a grant type none of the
        // given builders handles throws.
        assertSame(refresh, PsoxyModule_TokenRequestPayloadBuilderFactory.tokenRequestPayloadBuilder(store, Set.of(refresh)));
        store.put("GRANT_TYPE", "password");
        assertThrows(IllegalStateException.class, () -> PsoxyModule_TokenRequestPayloadBuilderFactory.tokenRequestPayloadBuilder(store, Set.of(refresh)));

        OAuthRefreshTokenSourceAuthStrategy.TokenResponseParserImpl standard = new OAuthRefreshTokenSourceAuthStrategy.TokenResponseParserImpl(mapper);
        GithubAccessTokenResponseParserImpl github = new GithubAccessTokenResponseParserImpl();
        Set<OAuthRefreshTokenSourceAuthStrategy.TokenResponseParser> parsers = Set.of(standard, github);
        // With no TOKEN_RESPONSE_TYPE set, the third argument is returned as the default; a known
        // type selects its parser and an unknown one throws.
        assertSame(standard, PsoxyModule_TokenResponseParserFactory.tokenResponseParser(store, parsers, standard));
        store.put("TOKEN_RESPONSE_TYPE", "GITHUB_ACCESS_TOKEN");
        assertSame(github, PsoxyModule_TokenResponseParserFactory.tokenResponseParser(store, parsers, standard));
        store.put("TOKEN_RESPONSE_TYPE", "XML");
        assertThrows(IllegalStateException.class, () -> PsoxyModule_TokenResponseParserFactory.tokenResponseParser(store, parsers, standard));
    }
}
