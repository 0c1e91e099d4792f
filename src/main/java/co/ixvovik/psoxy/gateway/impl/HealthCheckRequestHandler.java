/*
 * Answers requests on the health path with a JSON status report built from config, the secret
 * store, the rules and the network checks. Each check that can throw runs in its own try block and
 * adds its message to a problems list, so one failure does not hide the others. Any problem
 * changes the status code from 200 to 503. The report keeps fields in insertion order and includes
 * the caller's IP and whether that caller is allowed, which is informational and never counts as a
 * problem.
 */
package co.ixvovik.psoxy.gateway.impl;

import co.ixvovik.psoxy.HashUtils;
import co.ixvovik.psoxy.gateway.ApiModeConfig;
import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.HttpEventRequest;
import co.ixvovik.psoxy.gateway.HttpEventResponse;
import co.ixvovik.psoxy.gateway.NetworkSecurityUtils;
import co.ixvovik.psoxy.gateway.ProxyConstants;
import co.ixvovik.psoxy.gateway.SecretStore;
import co.ixvovik.psoxy.gateway.SourceAuthStrategy;
import co.ixvovik.psoxy.rules.RulesUtils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.Lazy;

import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/** Answers the health-check request with the state of config, rules, source auth and version; never calls the source. */
public class HealthCheckRequestHandler {

    public static final String HEALTH_CHECK_PATH = "/__health";

    @Inject
    ApiModeConfig apiModeConfig;
    @Inject
    EnvVarsConfigService envVarsConfigService;
    @Inject
    ConfigService config;
    @Inject
    SecretStore secretStore;
    @Inject
    Lazy<SourceAuthStrategy> sourceAuthStrategy;
    @Inject
    ObjectMapper objectMapper;
    @Inject
    RulesUtils rulesUtils;
    @Inject
    HashUtils hashUtils;
    @Inject
    ProxyConstants proxyConstants;
    @Inject
    NetworkSecurityUtils networkSecurityUtils;

    @Inject
    public HealthCheckRequestHandler() {
    }

    public boolean isHealthCheckRequest(HttpEventRequest request) {
        // The match is exact and case-sensitive, so "/__health/" is not treated as a health check.
        return HEALTH_CHECK_PATH.equals(request.getPath());
    }

    public HttpEventResponse handle(HttpEventRequest request) {
        Map<String, Object> status = new LinkedHashMap<>();
        List<String> problems = new ArrayList<>();
        status.put("version", proxyConstants.getVersion());
        status.put("targetHost", apiModeConfig.getTargetHost());
        // A missing target host is listed as a problem, but the remaining checks still run.
        if (apiModeConfig.getTargetHost() == null) {
            problems.add("missing config " + ConfigService.TARGET_HOST);
        }
        status.put("sourceAuthStrategy", apiModeConfig.getSourceAuthStrategyIdentifier());
        try {
            // builds the strategy (not done before: the Lazy), but fetches no credentials
            status.put("sourceAuthStrategyResolved", sourceAuthStrategy.get().getConfigIdentifier());
        } catch (RuntimeException e) {
            // A strategy that throws while being built is caught here, and its message goes into
            // problems rather than failing the whole report.
            problems.add("source auth: " + e.getMessage());
        }
        try {
            // When config has no rules, rulesSha is null and no problem is recorded. Rules that
            // make parsing or hashing throw a RuntimeException are recorded as a problem instead.
            rulesUtils.getRulesFromConfig(config)
                .ifPresentOrElse(yaml -> status.put("rulesSha", rulesUtils.sha(rulesUtils.parse(yaml))),
                    () -> status.put("rulesSha", null));
        } catch (RuntimeException e) {
            problems.add("rules: " + e.getMessage());
        }
        try {
            // The salt appears only through hashUtils.hash. A missing salt gives null without a
            // problem.
            status.put("saltSha", secretStore.getConfigPropertyAsOptional(ConfigService.SALT).map(hashUtils::hash).orElse(null));
        } catch (RuntimeException e) {
            problems.add("salt: " + e.getMessage());
        }
        status.put("callerIp", request.getClientIp().orElse(null));
        // This value is only reported; a caller that is not allowed still receives the full
        // report.
        status.put("callerAllowed", networkSecurityUtils.isAllowedApiCaller(request));
        status.put("problems", problems);
        try {
            // problems was put into status before this point and is not changed afterwards, so the
            // serialized body and the status code agree.
            return HttpEventResponse.builder()
                .statusCode(problems.isEmpty() ? 200 : 503)
                .header("content-type", "application/json")
                .body(objectMapper.writeValueAsString(status))
                .build();
        } catch (JsonProcessingException e) {
            // handle declares no checked exception, so a serialization failure is rethrown
            // unchecked.
            throw new UncheckedIOException(e);
        }
    }
}
