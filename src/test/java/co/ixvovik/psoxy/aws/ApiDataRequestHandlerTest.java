/*
 * Drives ApiDataRequestHandler end to end after wiring its members through the generated members
 * injector, as the container would. Requests go to a local HTTP server standing in for the data
 * source, under a base path. Output goes to fake S3 and SQS clients that record what they get in
 * maps and lists, and the tests assert on those. Config lives in a mutable map that handler()
 * reads while building, so a test that changes config must call handler() again to see the change.
 * Keys, pseudonymizer and sanitizer come from a shared Fixture, which lets a test make a
 * reversible token the handler will decode.
 */
package co.ixvovik.psoxy.aws;

import co.ixvovik.psoxy.*;
import co.ixvovik.psoxy.aws.request.LambdaEventUtils;
import co.ixvovik.psoxy.gateway.*;
import co.ixvovik.psoxy.gateway.impl.*;
import co.ixvovik.psoxy.gateway.impl.output.NoOutput;
import co.ixvovik.psoxy.gateway.impl.output.OutputUtils;
import co.ixvovik.psoxy.gateway.output.*;
import co.ixvovik.psoxy.rules.*;
import com.amazonaws.services.lambda.runtime.events.SQSEvent;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.auth.oauth2.AccessToken;
import com.google.auth.oauth2.OAuth2Credentials;
import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.*;
import software.amazon.awssdk.core.sync.RequestBody;
import software.amazon.awssdk.services.s3.S3Client;
import software.amazon.awssdk.services.s3.model.PutObjectRequest;
import software.amazon.awssdk.services.s3.model.PutObjectResponse;
import software.amazon.awssdk.services.sqs.SqsClient;
import software.amazon.awssdk.services.sqs.model.SendMessageRequest;
import software.amazon.awssdk.services.sqs.model.SendMessageResponse;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.*;

import static org.junit.jupiter.api.Assertions.*;

/** J1-J5 via ApiDataRequestHandler_MembersInjector, against a local fake source and fake S3/SQS clients. */
class ApiDataRequestHandlerTest {

    /**
     * Allows three path templates: /v1/users has its email fields pseudonymized with a reversible
     * token and its names redacted, and the other two pass through with no transforms; tests
     * expect any other path to be refused with 403.
     */
    static final String RULES = "endpoints:\n"
        + "- pathTemplate: /v1/users\n  transforms:\n  - {method: pseudonymize, jsonPaths: ['$..email'], includeReversible: true}\n"
        + "  - {method: redact, jsonPaths: ['$..name']}\n"
        + "- pathTemplate: /v1/users/{id}\n- pathTemplate: /v1/error\n";

    HttpServer source;
    /**
     * One entry per request that reached the source: the path after the base, a space, then the
     * Authorization header. It shows whether a request was forwarded and with what.
     */
    List<String> sourceHits = new ArrayList<>();
    Map<String, String> config = new HashMap<>();
    /**
     * Keyed by "bucket/key" as the fake S3 client writes; a TreeMap keeps the iteration order
     * stable.
     */
    Map<String, String> s3Objects = new TreeMap<>();
    List<String> sqsMessages = new ArrayList<>();
    /**
     * Kept in a field so a test can call forLocation after handler() has built it.
     */
    OutputUtils outputUtils;
    Fixture f = new Fixture();
    ObjectMapper om = f.om;

    @BeforeEach
    void startSource() throws IOException {
        // Port 0 lets the operating system pick a free port; the real port is read back when
        // TARGET_HOST is set.
        source = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // TARGET_HOST has a base path, which requests are forwarded below
        source.createContext("/base", exchange -> {
            // Drops the base path so the recorded path is the one the client asked for.
            String path = exchange.getRequestURI().getPath().substring("/base".length());
            sourceHits.add(path + " " + exchange.getRequestHeaders().getFirst("Authorization"));
            // /v1/error answers 500 so the tests can check how the handler passes on a source
            // failure.
            int status = path.equals("/v1/error") ? 500 : 200;
            // /v1/users returns a record with an email and a name to sanitize; any other path is
            // echoed in the body so decoding can be seen.
            byte[] body = (path.equals("/v1/users") ? "[{\"email\":\"alice@example.com\",\"name\":\"Alice\"}]"
                : "{\"path\":\"" + path + "\"}").getBytes(StandardCharsets.UTF_8);
            // The length must be sent with the headers before the body is written; close ends the
            // exchange.
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        source.start();
        // Set only after start, because the port is not known before then.
        config.put(ConfigService.TARGET_HOST, "http://localhost:" + source.getAddress().getPort() + "/base");
        config.put(ConfigService.ASYNC_OUTPUT_DESTINATION, "s3://bucket/async");
        config.put(ConfigService.RULES, RULES);
    }

    @AfterEach
    void stopSource() {
        source.stop(0);
    }

    ApiDataRequestHandler handler() {
        // Reads the shared map by name, so values put by a test before this call are seen.
        ConfigService cfg = name -> Optional.ofNullable(config.get(name));
        ApiModeConfig apiModeConfig = ApiModeConfig.fromConfig(cfg);
        WebhookCollectorModeConfig webhookConfig = WebhookCollectorModeConfig.fromConfig(cfg);
        // Applies API_ALLOWED_IP_BLOCKS to the client IP, as refusedRequestsAndSourceErrors shows.
        NetworkSecurityUtils networkSecurityUtils = new NetworkSecurityUtils(apiModeConfig, webhookConfig);
        RulesUtils rulesUtils = f.rulesUtils;
        // Fixed credentials, so every forwarded request should carry "Bearer test-token".
        SourceAuthStrategy auth = new SourceAuthStrategy() {
            public String getConfigIdentifier() { return "test"; }
            public com.google.auth.Credentials getCredentials() { return OAuth2Credentials.create(new AccessToken("test-token", null)); }
        };
        HealthCheckRequestHandler health = HealthCheckRequestHandler_Factory.create(() -> apiModeConfig, EnvVarsConfigService::new,
            () -> cfg, () -> f.secrets, () -> auth, () -> om, () -> rulesUtils, HashUtils::new, ProxyConstants::fromBuild, () -> networkSecurityUtils).get();
        // New ids come from random UUIDs, encoded as URL-safe Base64 without padding.
        ApiDataOutputUtils apiDataOutputUtils = new ApiDataOutputUtils(apiModeConfig, cfg, UUID::randomUUID, Base64.getUrlEncoder().withoutPadding());
        // Only putObject is implemented; it stores the body as UTF-8 text under bucket/key.
        S3Client s3 = new S3Client() {
            public PutObjectResponse putObject(PutObjectRequest request, RequestBody body) {
                try (var in = body.contentStreamProvider().newStream()) {
                    s3Objects.put(request.bucket() + "/" + request.key(), new String(in.readAllBytes(), StandardCharsets.UTF_8));
                } catch (IOException e) { throw new RuntimeException(e); }
                return PutObjectResponse.builder().build();
            }
            public String serviceName() { return "s3"; }
            public void close() { }
        };
        // Only sendMessage is implemented; it records the message body for the async test to
        // replay.
        SqsClient sqs = new SqsClient() {
            public SendMessageResponse sendMessage(SendMessageRequest request) {
                sqsMessages.add(request.messageBody());
                return SendMessageResponse.builder().build();
            }
            public String serviceName() { return "sqs"; }
            public void close() { }
        };
        // NoOutput is used when no location is given; otherwise the S3 or SQS factory is chosen
        // from the form of the location.
        outputUtils = new OutputUtils(cfg, apiModeConfig, webhookConfig, new NoOutput(),
            Set.of(S3OutputFactory_Impl.create(S3Output_Factory.create(() -> s3)).get(), SQSOutputFactory_Impl.create(SQSOutput_Factory.create(() -> sqs)).get()),
            OutputToSideOutputAdapterFactory_Impl.create(OutputToApiDataSideOutputAdapter_Factory.create(() -> apiDataOutputUtils)).get());
        ApiDataRequestHandler handler = new ApiDataRequestHandler();
        // Injects the same config, keys, sanitizer and pseudonymizer factories as above; the rules
        // are parsed from RULES, and async requests are sent through the fake SQS client to a
        // fixed queue URL.
        ApiDataRequestHandler_MembersInjector.create(() -> apiModeConfig, EnvVarsConfigService::new, () -> cfg, () -> f.secrets,
            () -> rulesUtils, () -> auth, () -> om, () -> f.sanitizerFactory, () -> f.pseudonymizerFactory,
            () -> (RESTRules) rulesUtils.parse(RULES), () -> health, () -> f.rev, () -> f.encoder, () -> NetHttpTransport::new,
            outputUtils::asyncOutput, outputUtils::sideOutputForOriginal, outputUtils::sideOutputForSanitized,
            () -> apiDataOutputUtils, () -> outputUtils,
            () -> ApiDataRequestViaSQS_Factory.create(() -> sqs, () -> om).get("https://sqs.example/123/api-async"),
            UUID::randomUUID, ProxyConstants::fromBuild, () -> networkSecurityUtils).injectMembers(handler);
        return handler;
    }

    static HttpEventRequest get(String path, String... headers) {
        HttpEventRequest.HttpEventRequestBuilder b = HttpEventRequest.builder().httpMethod("GET").path(path).clientIp("127.0.0.1");
        for (int i = 0; i < headers.length; i += 2) {
            b.header(headers[i], List.of(headers[i + 1]));
        }
        return b.build();
    }

    @Test
    void j1_allowedRequestIsForwardedWithCredentialsAndSanitized() {
        HttpEventResponse response = handler().handle(get("/v1/users"));
        assertEquals(200, response.getStatusCode());
        assertFalse(response.getBody().contains("alice@example.com"), response.getBody());
        assertFalse(response.getBody().contains("Alice"), response.getBody());
        // The pseudonymized email shows up as an object with a hash in place of the address.
        assertTrue(response.getBody().contains("hash"), response.getBody());
        // Exactly one forwarded call, made with the source credentials.
        assertEquals(List.of("/v1/users Bearer test-token"), sourceHits);
    }

    @Test
    void j2_reversiblePseudonymInUrlIsDecodedBeforeForwarding() {
        // Makes the token the way the handler writes it: encrypt with rev, then encode.
        String token = f.encoder.encode(f.rev.getReversibleToken("alice@example.com"));
        assertEquals(200, handler().handle(get("/v1/users/" + token)).getStatusCode());
        // The source sees the plain address, so the token was reversed before forwarding.
        assertEquals(List.of("/v1/users/alice@example.com Bearer test-token"), sourceHits);
    }

    @Test
    void j1_jsonWithoutCharsetIsReadAsUtf8() {
        // the source answers UTF-8 JSON without a Content-Type
        assertTrue(handler().handle(get("/v1/users/jos%C3%A9")).getBody().contains("/v1/users/josé"));
    }

    @Test
    void j3_healthCheckAnswersStatusWithoutCallingSource() throws IOException {
        HttpEventResponse response = handler().handle(get(HealthCheckRequestHandler.HEALTH_CHECK_PATH));
        assertEquals(200, response.getStatusCode(), response.getBody());
        var status = om.readTree(response.getBody());
        assertEquals(config.get(ConfigService.TARGET_HOST), status.get("targetHost").asText());
        assertEquals("test", status.get("sourceAuthStrategyResolved").asText());
        // A hash of the loaded rules is reported.
        assertFalse(status.get("rulesSha").asText().isEmpty());
        // A health check never reaches the source.
        assertTrue(sourceHits.isEmpty());
    }

    @Test
    void j4_asyncRequestAnswered202ThenProcessedFromQueueIntoS3() throws IOException {
        // The async header gets a 202 whose location lies under ASYNC_OUTPUT_DESTINATION.
        HttpEventResponse accepted = handler().handle(get("/v1/users", AsyncApiDataRequestHandler.PROCESS_ASYNC_HEADER, "true"));
        assertEquals(202, accepted.getStatusCode());
        String location = om.readTree(accepted.getBody()).get("location").asText();
        assertTrue(location.startsWith("s3://bucket/async/"), location);
        // Nothing is forwarded yet; the request is only queued as one SQS message.
        assertTrue(sourceHits.isEmpty());
        assertEquals(1, sqsMessages.size());

        // Wraps the queued body in an SQS event as Lambda would deliver it.
        SQSEvent.SQSMessage message = new SQSEvent.SQSMessage();
        message.setBody(sqsMessages.get(0));
        SQSEvent event = new SQSEvent();
        event.setRecords(List.of(message));
        // A separate handler stands in for a later invocation; it shares only the fake S3 and SQS
        // state.
        ApiDataRequestHandler asyncSide = handler();
        new LambdaEventUtils(AwsModule_ProvideLambdaEventMapperFactory.provideLambdaEventMapper()).toAsyncRequests(event)
            .forEach(asyncSide::handleAsync);
        // Dropping the scheme leaves "bucket/key", the form in which the fake S3 client stores
        // objects.
        String written = s3Objects.get(location.substring("s3://".length()));
        assertNotNull(written, s3Objects.toString());
        assertTrue(written.contains("hash") && !written.contains("alice@example.com"), written);
    }

    @Test
    void j5_sideOutputsGetOriginalAndSanitizedCopies() {
        config.put(ConfigService.SIDE_OUTPUT_ORIGINAL, "s3://side/original");
        // The two prefixes differ only in a trailing slash, yet both copies are expected under the
        // same "/v1/users/" layout.
        config.put(ConfigService.SIDE_OUTPUT_SANITIZED, "s3://side/sanitized/");
        assertEquals(200, handler().handle(get("/v1/users")).getStatusCode());
        // Two objects, one per side output.
        assertEquals(2, s3Objects.size(), s3Objects.toString());
        s3Objects.forEach((key, content) -> {
            assertTrue(key.startsWith("side/original/v1/users/") || key.startsWith("side/sanitized/v1/users/"), key);
            // Only the original copy still holds the plain address.
            assertEquals(key.startsWith("side/original/"), content.contains("alice@example.com"), content);
        });
    }

    @Test
    void refusedRequestsAndSourceErrors() {
        // A path with no matching rule is refused.
        assertEquals(403, handler().handle(get("/v1/secrets")).getStatusCode());
        config.put(ConfigService.API_ALLOWED_IP_BLOCKS, "10.0.0.0/8");
        assertEquals(403, handler().handle(get("/v1/users")).getStatusCode());
        assertTrue(sourceHits.isEmpty());
        config.put(ConfigService.API_ALLOWED_IP_BLOCKS, "10.0.0.0/8, 127.0.0.0/24");
        assertEquals(200, handler().handle(get("/v1/users")).getStatusCode());
        assertEquals(500, handler().handle(get("/v1/error")).getStatusCode());
        // Only /v1/users and /v1/error reached the source.
        assertEquals(2, sourceHits.size());
    }

    @Test
    void outputLocationsOfEachKind() {
        // Called only to build outputUtils.
        handler();
        assertInstanceOf(NoOutput.class, outputUtils.forLocation(null));
        assertInstanceOf(S3Output.class, outputUtils.forLocation("s3://bucket/x"));
        assertInstanceOf(SQSOutput.class, outputUtils.forLocation("https://sqs.example/123/queue"));
        assertThrows(IllegalArgumentException.class, () -> outputUtils.forLocation("gs://bucket/prefix"));
    }
}
