/*
 * Dagger module that wires the runtime's shared services. Config lookup checks env vars first; the
 * mode configs and the rule-driven webhook sanitizer are read from that config; outputs come from
 * OutputUtils; resource services check the instance store first; and the HTTP plumbing stamps a
 * user agent on requests. Most bindings are @Singleton, but the HTTP request factory and the UUID
 * are not, so each injection gets a new one.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.ApiModeConfig;
import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.LoggingConfiguration;
import co.ixvovik.psoxy.gateway.ProxyConstants;
import co.ixvovik.psoxy.gateway.WebhookCollectorModeConfig;
import co.ixvovik.psoxy.gateway.impl.CompositeResourceService;
import co.ixvovik.psoxy.gateway.impl.EnvVarsConfigService;
import co.ixvovik.psoxy.gateway.impl.WebhookSanitizer;
import co.ixvovik.psoxy.gateway.impl.output.NoOutput;
import co.ixvovik.psoxy.gateway.impl.output.OutputUtils;
import co.ixvovik.psoxy.gateway.output.ApiDataSideOutput;
import co.ixvovik.psoxy.gateway.output.ApiSanitizedDataOutput;
import co.ixvovik.psoxy.gateway.output.Output;
import co.ixvovik.psoxy.impl.WebhookSanitizerImplFactory;
import co.ixvovik.psoxy.rules.RulesUtils;
import co.ixvovik.psoxy.utils.RandomNumberGenerator;
import com.avaulta.gateway.resources.ResourceService;
import com.avaulta.gateway.rules.WebhookCollectionRules;
import com.avaulta.gateway.rules.augments.SentenceMetadataProcessor;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.api.client.http.HttpRequestFactory;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.auth.http.HttpTransportFactory;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;
import java.time.Clock;
import java.util.UUID;

/**
 * Bindings of the function runtime that do not depend on the host: config, mode configs, outputs,
 * HTTP transport, resource services, clock and random sources, webhook sanitizer.
 */
@Module
public class FunctionRuntimeModule {

    /**
     * Public so the component can build an instance. That instance is needed for the two
     * non-static providers, the HTTP transport factory and the webhook sanitizer, whose generated
     * factories take this module.
     */
    public FunctionRuntimeModule() {
    }

    @Provides @Singleton
    static ApiModeConfig apiModeConfig(ConfigService configService) {
        return ApiModeConfig.fromConfig(configService);
    }

    @Provides @Singleton @Named("async")
    static ApiSanitizedDataOutput apiSanitizedDataOutput(OutputUtils outputUtils) {
        return outputUtils.asyncOutput();
    }

    /**
     * Always UTC, so times taken from this clock do not depend on the host's time zone.
     */
    @Provides @Singleton
    static Clock clock() {
        return Clock.systemUTC();
    }

    /**
     * Optional.or is lazy, so the native store is read only when the env var is absent. For
     * example, a property set in both places yields the env value. As a singleton, this is the
     * ConfigService the rest of the graph sees.
     */
    @Provides @Singleton
    static ConfigService configService(EnvVarsConfigService envVarsConfigService,
            @Named("native") ConfigService nativeConfigService) {
        // env vars win over the native (parameter store) config
        return name -> envVarsConfigService.getConfigPropertyAsOptional(name)
            .or(() -> nativeConfigService.getConfigPropertyAsOptional(name));
    }

    @Provides @Singleton @Named("instance")
    static ResourceService instanceResourceService(@Named("remote") ResourceService remoteResourceService) {
        return remoteResourceService;
    }

    /**
     * apply() runs when the binding is first needed and, since the binding is a singleton, only
     * once per component.
     */
    @Provides @Singleton
    static LoggingConfiguration loggingConfiguration(ConfigService configService) {
        return LoggingConfiguration.of(configService).apply();
    }

    @Provides @Singleton
    static NoOutput noOutput() {
        return new NoOutput();
    }

    /**
     * Resources for sentence processing are looked up in the instance's remote store first, then
     * in the shared remote one.
     */
    @Provides @Singleton @Named("openNlp")
    static ResourceService openNlpResourceService(@Named("instance") ResourceService instanceResourceService,
            @Named("sharedRemote") ResourceService sharedRemoteResourceService) {
        return CompositeResourceService.builder().preferred(instanceResourceService).fallback(sharedRemoteResourceService).build();
    }

    @Provides @Singleton
    static Output output(OutputUtils outputUtils) {
        // the general output is the webhook collector's
        return outputUtils.forWebhooks();
    }

    /**
     * Unscoped, so each injection builds a new request factory. Its initializer sets the user
     * agent header on every request that factory creates.
     */
    @Provides
    static HttpRequestFactory providesHttpRequestFactory(HttpTransportFactory transportFactory,
            ProxyConstants proxyConstants) {
        return transportFactory.create().createRequestFactory(request ->
            request.getHeaders().setUserAgent(proxyConstants.getUserAgent()));
    }

    /**
     * Each create() call constructs a new NetHttpTransport, so every request factory built above
     * gets its own transport.
     */
    @Provides @Singleton
    HttpTransportFactory providesHttpTransportFactory(ApiModeConfig apiModeConfig) {
        return NetHttpTransport::new;
    }

    /**
     * The constants come from the build via fromBuild(), not from config.
     */
    @Provides @Singleton
    static ProxyConstants providesProxyConstants(ConfigService configService) {
        return ProxyConstants.fromBuild();
    }

    @Provides @Singleton
    static RandomNumberGenerator randomNumberGenerator() {
        return new RandomNumberGenerator();
    }

    /**
     * Unscoped, so each injection or Provider.get() yields a new random UUID.
     */
    @Provides
    static UUID randomUUID() {
        return UUID.randomUUID();
    }

    @Provides @Singleton
    static SentenceMetadataProcessor sentenceMetadataProcessor(@Named("openNlp") ResourceService resourceService) {
        return new SentenceMetadataProcessor(resourceService);
    }

    @Provides @Singleton @Named("forOriginal")
    static ApiDataSideOutput sideOutputForOriginal(OutputUtils outputUtils) {
        return outputUtils.sideOutputForOriginal();
    }

    @Provides @Singleton @Named("forSanitized")
    static ApiDataSideOutput sideOutputForSanitized(OutputUtils outputUtils) {
        return outputUtils.sideOutputForSanitized();
    }

    @Provides @Singleton
    static WebhookCollectorModeConfig webhookCollectorModeConfig(ConfigService configService) {
        return WebhookCollectorModeConfig.fromConfig(configService);
    }

    /**
     * Parses the RULES value as WebhookCollectionRules. If RULES is unset, IllegalStateException
     * is thrown when the sanitizer is first built.
     */
    @Provides @Singleton
    WebhookSanitizer webhookSanitizer(WebhookSanitizerImplFactory webhookSanitizerImplFactory,
            ConfigService configService, @Named("ForYAML") ObjectMapper yamlMapper, RulesUtils rulesUtils) {
        // webhook rules come from config RULES (YAML, or base64 YAML); read once per container
        return webhookSanitizerImplFactory.create(rulesUtils.parse(rulesUtils.getRulesFromConfig(configService)
            .orElseThrow(() -> new IllegalStateException("No webhook rules in config " + ConfigService.RULES)),
            WebhookCollectionRules.class));
    }
}
