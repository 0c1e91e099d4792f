/*
 * handle first checks the caller IP. It then answers health checks, checks the method and URL
 * against the REST rules, and either queues the request or calls forwardAndSanitize at once.
 * forwardAndSanitize builds the source request with the source credentials and only the headers
 * the rules allow. It reads the body and sanitizes it with a RESTApiSanitizer that getSanitizer
 * builds once. It also copies the raw body and the sanitized body to two side outputs. Failures
 * become JSON bodies with a single message field.
 */
package co.ixvovik.psoxy.gateway.impl;

import co.ixvovik.psoxy.Pseudonymizer;
import co.ixvovik.psoxy.PseudonymizerImplFactory;
import co.ixvovik.psoxy.RESTApiSanitizer;
import co.ixvovik.psoxy.RESTApiSanitizerFactory;
import co.ixvovik.psoxy.gateway.ApiModeConfig;
import co.ixvovik.psoxy.gateway.AsyncApiDataRequestHandler;
import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.HttpEventRequest;
import co.ixvovik.psoxy.gateway.HttpEventResponse;
import co.ixvovik.psoxy.gateway.NetworkSecurityUtils;
import co.ixvovik.psoxy.gateway.ProcessedContent;
import co.ixvovik.psoxy.gateway.ProxyConstants;
import co.ixvovik.psoxy.gateway.SecretStore;
import co.ixvovik.psoxy.gateway.SourceAuthStrategy;
import co.ixvovik.psoxy.gateway.impl.output.OutputUtils;
import co.ixvovik.psoxy.gateway.output.ApiDataOutputUtils;
import co.ixvovik.psoxy.gateway.output.ApiDataSideOutput;
import co.ixvovik.psoxy.gateway.output.ApiSanitizedDataOutput;
import co.ixvovik.psoxy.rules.RESTRules;
import co.ixvovik.psoxy.rules.RulesUtils;

import com.avaulta.gateway.pseudonyms.impl.UrlSafeTokenPseudonymEncoder;
import com.avaulta.gateway.tokens.ReversibleTokenizationStrategy;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.api.client.http.ByteArrayContent;
import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpMediaType;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpResponse;
import com.google.auth.http.HttpCredentialsAdapter;
import com.google.auth.http.HttpTransportFactory;

import dagger.Lazy;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.logging.Level;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

import lombok.extern.java.Log;

/**
 * Handles a request to the API function: checks it against the REST rules, forwards it (with
 * reversible pseudonyms in its URL decoded) to the source with the source's credentials, and
 * returns the source's JSON response sanitized by the rules. A request with header
 * {@link AsyncApiDataRequestHandler#PROCESS_ASYNC_HEADER} "true" is answered 202 at once, with
 * where its sanitized response will land, and handed on for {@link #handleAsync}.
 */
@Log
public class ApiDataRequestHandler {

    @Inject
    ApiModeConfig apiModeConfig;
    @Inject
    EnvVarsConfigService envVarsConfigService;
    @Inject
    ConfigService config;
    @Inject
    SecretStore secretStore;
    @Inject
    RulesUtils rulesUtils;
    @Inject
    SourceAuthStrategy sourceAuthStrategy;
    @Inject
    ObjectMapper objectMapper;
    @Inject
    RESTApiSanitizerFactory sanitizerFactory;
    @Inject
    PseudonymizerImplFactory pseudonymizerImplFactory;
    /**
     * Lazy, so the rules are resolved only when getSanitizer first needs them, not when the
     * handler is built.
     */
    @Inject
    Lazy<RESTRules> rules;
    @Inject
    HealthCheckRequestHandler healthCheckRequestHandler;
    @Inject
    ReversibleTokenizationStrategy reversibleTokenizationStrategy;
    @Inject
    UrlSafeTokenPseudonymEncoder pseudonymEncoder;
    @Inject
    HttpTransportFactory httpTransportFactory;
    /**
     * Only handleAsync writes here, and only for 200 responses, so this output is resolved on the
     * first such write.
     */
    @Inject
    @Named("async")
    Lazy<ApiSanitizedDataOutput> asyncSanitizedDataOutput;
    @Inject
    @Named("forOriginal")
    ApiDataSideOutput apiDataSideOutput;
    @Inject
    @Named("forSanitized")
    ApiDataSideOutput apiDataSideOutputSanitized;
    @Inject
    ApiDataOutputUtils apiDataOutputUtils;
    @Inject
    OutputUtils outputUtils;
    /**
     * Lazy, so the async handler is resolved only when a request first asks for async processing.
     */
    @Inject
    Lazy<AsyncApiDataRequestHandler> asyncApiDataRequestHandler;
    @Inject
    Provider<UUID> uuidProvider;
    @Inject
    ProxyConstants proxyConstants;
    @Inject
    NetworkSecurityUtils networkSecurityUtils;

    /**
     * Filled on the first getSanitizer call and reused by every later request on this instance.
     */
    RESTApiSanitizer sanitizer;

    @Inject
    public ApiDataRequestHandler() {
    }

    public HttpEventResponse handle(HttpEventRequest request) {
        // The IP check comes first, so callers outside the allowed blocks are refused even for
        // health checks.
        if (!networkSecurityUtils.isAllowedApiCaller(request)) {
            return error(403, "caller not allowed");
        }
        if (healthCheckRequestHandler.isHealthCheckRequest(request)) {
            return healthCheckRequestHandler.handle(request);
        }
        // The rules see the URL as the client sent it, with pseudonyms still encoded. Only the
        // copy sent to the source is decoded.
        URL requestedUrl = targetUrl(request.getPath(), request.getQuery().orElse(null));
        if (!getSanitizer().isAllowed(request.getHttpMethod(), requestedUrl, request.getPath(), request.getQuery().orElse(null))) {
            return error(403, "request not allowed by rules");
        }
        // Any casing of true turns on async mode. A missing header or any other value processes
        // the request inline.
        if (request.getHeader(AsyncApiDataRequestHandler.PROCESS_ASYNC_HEADER).map("true"::equalsIgnoreCase).orElse(false)) {
            // The same key goes into the header of the handed-on request and into the location
            // returned to the client, so the client can later find what handleAsync writes.
            String key = apiDataOutputUtils.newAsyncOutputKey();
            asyncApiDataRequestHandler.get().handle(request.toBuilder()
                .header(AsyncApiDataRequestHandler.OUTPUT_KEY_HEADER, List.of(key)).build());
            String location = apiDataOutputUtils.asyncOutputLocation(key);
            // The location appears both in the JSON body and as a location header.
            return json(202, Map.of("location", location)).toBuilder().header("location", location).build();
        }
        return forwardAndSanitize(request, requestedUrl);
    }

    /**
     * Processes a request handed on by {@link #handle}: writes its sanitized response to the async
     * output, under the key in its header {@link AsyncApiDataRequestHandler#OUTPUT_KEY_HEADER}.
     */
    public void handleAsync(HttpEventRequest request) {
        // orElseThrow raises NoSuchElementException when the header is missing, as for a request
        // that did not come through handle.
        String key = request.getHeader(AsyncApiDataRequestHandler.OUTPUT_KEY_HEADER).orElseThrow();
        // isAllowed is not called again here. This method relies on handle having already checked
        // the request.
        HttpEventResponse response = forwardAndSanitize(request, targetUrl(request.getPath(), request.getQuery().orElse(null)));
        try {
            // Any other result, including source errors mapped by forwardAndSanitize, is only
            // logged, so nothing appears under the key.
            if (response.getStatusCode() == 200) {
                asyncSanitizedDataOutput.get().write(key, jsonContent(response.getBody()));
            } else {
                log.warning("Async request " + key + " not written: status " + response.getStatusCode());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    HttpEventResponse forwardAndSanitize(HttpEventRequest request, URL requestedUrl) {
        RESTApiSanitizer sanitizer = getSanitizer();
        String method = request.getHttpMethod();
        // Path and query are joined before decoding, so pseudonyms in either part are reversed.
        String decodedPathAndQuery = pseudonymEncoder.decodeAndReverseAllContainedKeyedPseudonyms(
            request.getPath() + request.getQuery().map(q -> "?" + q).orElse(""), reversibleTokenizationStrategy);
        try {
            // Trailing slashes are stripped from TARGET_HOST because the path starts with one;
            // host/ plus /v1/x would otherwise give host//v1/x. Unlike targetUrl, this keeps any
            // path in TARGET_HOST as a prefix. A null body sends no content. Otherwise the body is
            // sent with the client's content-type, defaulting to application/json.
            HttpRequest sourceRequest = httpTransportFactory.create()
                .createRequestFactory(new HttpCredentialsAdapter(sourceAuthStrategy.getCredentials()))
                .buildRequest(method, new GenericUrl(apiModeConfig.getTargetHost().replaceAll("/+$", "") + decodedPathAndQuery),
                    request.getBody() == null ? null : new ByteArrayContent(
                        request.getHeader("content-type").orElse("application/json"), request.getBody().getBytes(StandardCharsets.UTF_8)));
            // Error statuses then come back as a response instead of an exception, so the status
            // check below can map them.
            sourceRequest.setThrowExceptionOnExecuteError(false);
            // Only headers the rules allow for this method and URL are copied from the client. An
            // empty Optional copies none.
            sanitizer.getAllowedRequestHeaders(method, requestedUrl).ifPresent(allowed -> allowed.forEach(h ->
                request.getHeader(h).ifPresent(v -> sourceRequest.getHeaders().set(h, v))));
            // Set after the copied headers, so it replaces any User-Agent the client sent.
            sourceRequest.getHeaders().setUserAgent(proxyConstants.getUserAgent());
            // Runs last, so the strategy sees the finished URL, headers and body.
            sourceAuthStrategy.prepareRequest(sourceRequest);
            HttpResponse sourceResponse = sourceRequest.execute();
            String original;
            try {
                // JSON is UTF-8 unless the response names a charset (parseAsString takes ISO-8859-1 for most types)
                InputStream content = sourceResponse.getContent();
                // A response with no content stream is treated as an empty body.
                original = content == null ? "" : new String(content.readAllBytes(), Optional.ofNullable(sourceResponse.getMediaType())
                    .map(HttpMediaType::getCharsetParameter).orElse(StandardCharsets.UTF_8));
            } finally {
                // Placed in finally so the connection is released even when reading the body
                // throws.
                sourceResponse.disconnect();
            }
            // Example: a source 404 with message Not Found becomes a 404 here with message "source
            // responded 404 Not Found". The source's own body is never passed back.
            if (sourceResponse.getStatusCode() < 200 || sourceResponse.getStatusCode() >= 300) {
                log.warning("Source responded " + sourceResponse.getStatusCode() + " to " + method + " " + request.getPath());
                return error(sourceResponse.getStatusCode(), "source responded " + sourceResponse.getStatusCode()
                    + " " + Optional.ofNullable(sourceResponse.getStatusMessage()).orElse(""));
            }
            // Sanitizing happens before the side outputs, so if it throws, neither output is
            // written.
            String sanitized = sanitizer.sanitize(method, requestedUrl, original);
            apiDataSideOutput.write(request, jsonContent(original));
            apiDataSideOutputSanitized.write(request, jsonContent(sanitized));
            // Any 2xx from the source, such as 201 or 204, is answered as 200.
            return HttpEventResponse.builder().statusCode(200).header("content-type", "application/json").body(sanitized).build();
        } catch (IOException e) {
            // Any IOException inside the try, such as from executing the request or reading the
            // response, is answered 502 with its message.
            log.log(Level.WARNING, "Request to source failed", e);
            return error(502, "request to source failed: " + e.getMessage());
        }
    }

    RESTApiSanitizer getSanitizer() {
        // rules.get() here is the first point at which the Lazy rules are resolved. The
        // pseudonymizer options are read from config at the same moment.
        if (sanitizer == null) {
            sanitizer = sanitizerFactory.create(rules.get(),
                pseudonymizerImplFactory.create(Pseudonymizer.ConfigurationOptions.fromConfig(config)));
        }
        return sanitizer;
    }

    URL targetUrl(String path, String query) {
        try {
            // the URL the rules see: the request's own path (not below any path of TARGET_HOST)
            return new URL(new URL(apiModeConfig.getTargetHost()), path + (query == null ? "" : "?" + query));
        } catch (MalformedURLException e) {
            // Thrown rather than answered, so a bad TARGET_HOST fails the call instead of
            // producing an HTTP error response.
            throw new IllegalStateException("Invalid " + ConfigService.TARGET_HOST + " or path", e);
        }
    }

    ProcessedContent jsonContent(String json) {
        // Always encoded as UTF-8, which matches ProcessedContent's default charset, so
        // getContentAsString decodes it correctly.
        return ProcessedContent.builder().contentType("application/json").content(json.getBytes(StandardCharsets.UTF_8)).build();
    }

    HttpEventResponse error(int status, String message) {
        return json(status, Map.of("message", message));
    }

    HttpEventResponse json(int status, Object body) {
        try {
            // Jackson's JsonProcessingException extends IOException, which is why this catch is
            // needed.
            return HttpEventResponse.builder().statusCode(status).header("content-type", "application/json")
                .body(objectMapper.writeValueAsString(body)).build();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
