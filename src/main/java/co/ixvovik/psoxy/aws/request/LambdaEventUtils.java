/*
 * Converts between Lambda's event objects and the proxy's host-neutral request and response types.
 * HTTP events are flattened into HttpEventRequest with lower-cased single-value headers and
 * decoded bodies, and responses go back with plain text bodies. Raw events parsed as maps are told
 * apart by their Records field and converted with the injected mapper. Async API requests are
 * written as a plain JSON map by toAsyncRequestJson and read back from SQS message bodies by
 * fromAsyncRequestJson, so the two must keep the same field names.
 */
package co.ixvovik.psoxy.aws.request;

import co.ixvovik.psoxy.gateway.HttpEventRequest;
import co.ixvovik.psoxy.gateway.HttpEventResponse;

import com.amazonaws.services.lambda.runtime.events.APIGatewayV2HTTPEvent;
import com.amazonaws.services.lambda.runtime.events.APIGatewayV2HTTPResponse;
import com.amazonaws.services.lambda.runtime.events.SQSEvent;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Maps Lambda events (HTTP events of function URLs / API Gateway v2, and SQS events carrying async
 * API requests) to the proxy's {@link HttpEventRequest} and its responses back.
 */
public class LambdaEventUtils {

    /** mapper for Lambda event JSON (see AwsModule.provideLambdaEventMapper) */
    final ObjectMapper eventMapper;

    @Inject
    public LambdaEventUtils(@Named("ForLambdaEvents") ObjectMapper eventMapper) {
        this.eventMapper = eventMapper;
    }

    public HttpEventRequest toHttpEventRequest(APIGatewayV2HTTPEvent event) {
        Map<String, List<String>> headers = new HashMap<>();
        // API Gateway v2 joins repeated headers into one comma-separated value, so each header
        // becomes a one-item list; keys are lower-cased to keep HttpEventRequest's rule.
        Optional.ofNullable(event.getHeaders()).orElse(Map.of())
            .forEach((k, v) -> headers.put(k.toLowerCase(), List.of(v)));
        APIGatewayV2HTTPEvent.RequestContext.Http http =
            Optional.ofNullable(event.getRequestContext()).map(APIGatewayV2HTTPEvent.RequestContext::getHttp).orElse(null);
        String body = event.getBody();
        // Base64 bodies are decoded and read as UTF-8, so the body is always handed on as text.
        if (body != null && event.getIsBase64Encoded()) {
            body = new String(Base64.getDecoder().decode(body), StandardCharsets.UTF_8);
        }
        return HttpEventRequest.builder()
            .httpMethod(http == null ? "GET" : http.getMethod())
            .path(event.getRawPath())
            .query(event.getRawQueryString() == null || event.getRawQueryString().isEmpty() ? null : event.getRawQueryString())
            .headers(headers)
            .body(body)
            .clientIp(http == null ? null : http.getSourceIp())
            .build();
    }

    public APIGatewayV2HTTPResponse toResponse(HttpEventResponse response) {
        // Headers are copied into a new HashMap, and the body is always sent as text, never marked
        // base64.
        return APIGatewayV2HTTPResponse.builder()
            .withStatusCode(response.getStatusCode())
            .withHeaders(new HashMap<>(response.getHeaders()))
            .withBody(response.getBody())
            .withIsBase64Encoded(false)
            .build();
    }

    /** @return true if the Lambda event (as parsed into a Map) is an SQS event rather than an HTTP event */
    public boolean isSqsEvent(Map<String, Object> event) {
        // Checks only the first record: {"Records":[{"eventSource":"aws:sqs"}]} counts as SQS,
        // while an event without Records, with an empty list or with another eventSource gives
        // false.
        return event.get("Records") instanceof List<?> records && !records.isEmpty()
            && records.get(0) instanceof Map<?, ?> record && "aws:sqs".equals(record.get("eventSource"));
    }

    public APIGatewayV2HTTPEvent toHttpEvent(Map<String, Object> event) {
        return eventMapper.convertValue(event, APIGatewayV2HTTPEvent.class);
    }

    public SQSEvent toSqsEvent(Map<String, Object> event) {
        return eventMapper.convertValue(event, SQSEvent.class);
    }

    /** serializes a request for async processing; read back by {@link #fromAsyncRequestJson(String)} */
    public static Map<String, Object> toAsyncRequestJson(HttpEventRequest request) {
        // The LinkedHashMap keeps the fields in this order when serialized. An absent query or
        // client IP is stored as null, which textValue reads back as null.
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("httpMethod", request.getHttpMethod());
        json.put("path", request.getPath());
        json.put("query", request.getQuery().orElse(null));
        json.put("headers", request.getHeaders());
        json.put("body", request.getBody());
        json.put("clientIp", request.getClientIp().orElse(null));
        return json;
    }

    /** @return the async API requests carried by the messages of an SQS event */
    public List<HttpEventRequest> toAsyncRequests(SQSEvent event) throws IOException {
        List<HttpEventRequest> requests = new ArrayList<>();
        // One request per message, in record order; a body that fails to parse throws and stops
        // the whole batch.
        for (SQSEvent.SQSMessage message : event.getRecords()) {
            requests.add(fromAsyncRequestJson(message.getBody()));
        }
        return requests;
    }

    HttpEventRequest fromAsyncRequestJson(String messageBody) throws IOException {
        JsonNode json = eventMapper.readTree(messageBody);
        Map<String, List<String>> headers = new HashMap<>();
        // A missing headers field gives an empty map, since path returns a missing node with no
        // fields. Each header's array items are turned into strings by asText.
        json.path("headers").fields().forEachRemaining(e -> {
            List<String> values = new ArrayList<>();
            e.getValue().forEach(v -> values.add(v.asText()));
            headers.put(e.getKey(), values);
        });
        // asText turns a missing httpMethod or path into an empty string, whereas textValue keeps
        // query, body and clientIp null when they are missing or JSON null.
        return HttpEventRequest.builder()
            .httpMethod(json.path("httpMethod").asText())
            .path(json.path("path").asText())
            .query(json.path("query").textValue())
            .headers(headers)
            .body(json.path("body").textValue())
            .clientIp(json.path("clientIp").textValue())
            .build();
    }
}
