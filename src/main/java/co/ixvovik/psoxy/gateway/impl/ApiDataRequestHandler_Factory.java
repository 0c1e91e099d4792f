/*
 * Dagger Factory that builds ApiDataRequestHandler from 23 providers. The handler's constructor
 * takes no arguments. get() then sets each field in turn through
 * ApiDataRequestHandler_MembersInjector. Providers are stored when the factory is built and are
 * called only inside get(), so every get() makes a fresh handler and asks each eager provider
 * again. Three fields receive Lazy wrappers around their providers, and the UUID field receives
 * its provider itself.
 */
package co.ixvovik.psoxy.gateway.impl;

import co.ixvovik.psoxy.PseudonymizerImplFactory;
import co.ixvovik.psoxy.RESTApiSanitizerFactory;
import co.ixvovik.psoxy.gateway.ApiModeConfig;
import co.ixvovik.psoxy.gateway.AsyncApiDataRequestHandler;
import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.NetworkSecurityUtils;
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
import com.google.auth.http.HttpTransportFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.UUID;

import javax.inject.Provider;

/**
 * Builds an ApiDataRequestHandler and then fills its 23 fields exactly as
 * ApiDataRequestHandler_MembersInjector.injectMembers does: the rules, the async output and the
 * async handler as Lazy, the UUID provider itself, everything else resolved at once.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ApiDataRequestHandler_Factory implements Factory<ApiDataRequestHandler> {
  // Each field holds a provider, not a value, so building the factory resolves nothing.
  private final Provider<ApiModeConfig> apiModeConfigProvider;

  private final Provider<EnvVarsConfigService> envVarsConfigServiceProvider;

  private final Provider<ConfigService> configProvider;

  private final Provider<SecretStore> secretStoreProvider;

  private final Provider<RulesUtils> rulesUtilsProvider;

  private final Provider<SourceAuthStrategy> sourceAuthStrategyProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<RESTApiSanitizerFactory> sanitizerFactoryProvider;

  private final Provider<PseudonymizerImplFactory> pseudonymizerImplFactoryProvider;

  // get() wraps this in a Lazy, so the rules are not built together with the handler.
  private final Provider<RESTRules> rulesProvider;

  private final Provider<HealthCheckRequestHandler> healthCheckRequestHandlerProvider;

  private final Provider<ReversibleTokenizationStrategy> reversibleTokenizationStrategyProvider;

  private final Provider<UrlSafeTokenPseudonymEncoder> pseudonymEncoderProvider;

  private final Provider<HttpTransportFactory> httpTransportFactoryProvider;

  // Also wrapped as Lazy, so the async output is not built until handleAsync first writes.
  private final Provider<ApiSanitizedDataOutput> asyncSanitizedDataOutputProvider;

  // This provider and the next share a type and differ only by the handler's @Named qualifiers,
  // forOriginal and forSanitized. Their order must hold everywhere, or raw data would go to the
  // sanitized side output.
  private final Provider<ApiDataSideOutput> apiDataSideOutputProvider;

  private final Provider<ApiDataSideOutput> apiDataSideOutputSanitizedProvider;

  private final Provider<ApiDataOutputUtils> apiDataOutputUtilsProvider;

  private final Provider<OutputUtils> outputUtilsProvider;

  // Wrapped as Lazy in get(), which defers the async handler until a request asks for async mode.
  private final Provider<AsyncApiDataRequestHandler> asyncApiDataRequestHandlerProvider;

  // Handed to the handler unchanged, with no get() call, so the handler draws UUIDs from it
  // itself.
  private final Provider<UUID> uuidProvider;

  private final Provider<ProxyConstants> proxyConstantsProvider;

  private final Provider<NetworkSecurityUtils> networkSecurityUtilsProvider;

  // Parameter order matches the field order and the order in which create passes the providers.
  // Swapping two providers of the same type would still compile.
  public ApiDataRequestHandler_Factory(Provider<ApiModeConfig> apiModeConfigProvider,
      Provider<EnvVarsConfigService> envVarsConfigServiceProvider,
      Provider<ConfigService> configProvider, Provider<SecretStore> secretStoreProvider,
      Provider<RulesUtils> rulesUtilsProvider,
      Provider<SourceAuthStrategy> sourceAuthStrategyProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<RESTApiSanitizerFactory> sanitizerFactoryProvider,
      Provider<PseudonymizerImplFactory> pseudonymizerImplFactoryProvider,
      Provider<RESTRules> rulesProvider,
      Provider<HealthCheckRequestHandler> healthCheckRequestHandlerProvider,
      Provider<ReversibleTokenizationStrategy> reversibleTokenizationStrategyProvider,
      Provider<UrlSafeTokenPseudonymEncoder> pseudonymEncoderProvider,
      Provider<HttpTransportFactory> httpTransportFactoryProvider,
      Provider<ApiSanitizedDataOutput> asyncSanitizedDataOutputProvider,
      Provider<ApiDataSideOutput> apiDataSideOutputProvider,
      Provider<ApiDataSideOutput> apiDataSideOutputSanitizedProvider,
      Provider<ApiDataOutputUtils> apiDataOutputUtilsProvider,
      Provider<OutputUtils> outputUtilsProvider,
      Provider<AsyncApiDataRequestHandler> asyncApiDataRequestHandlerProvider,
      Provider<UUID> uuidProvider, Provider<ProxyConstants> proxyConstantsProvider,
      Provider<NetworkSecurityUtils> networkSecurityUtilsProvider) {
    // Only stores references. No provider is called during construction.
    this.apiModeConfigProvider = apiModeConfigProvider;
    this.envVarsConfigServiceProvider = envVarsConfigServiceProvider;
    this.configProvider = configProvider;
    this.secretStoreProvider = secretStoreProvider;
    this.rulesUtilsProvider = rulesUtilsProvider;
    this.sourceAuthStrategyProvider = sourceAuthStrategyProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.sanitizerFactoryProvider = sanitizerFactoryProvider;
    this.pseudonymizerImplFactoryProvider = pseudonymizerImplFactoryProvider;
    this.rulesProvider = rulesProvider;
    this.healthCheckRequestHandlerProvider = healthCheckRequestHandlerProvider;
    this.reversibleTokenizationStrategyProvider = reversibleTokenizationStrategyProvider;
    this.pseudonymEncoderProvider = pseudonymEncoderProvider;
    this.httpTransportFactoryProvider = httpTransportFactoryProvider;
    this.asyncSanitizedDataOutputProvider = asyncSanitizedDataOutputProvider;
    this.apiDataSideOutputProvider = apiDataSideOutputProvider;
    this.apiDataSideOutputSanitizedProvider = apiDataSideOutputSanitizedProvider;
    this.apiDataOutputUtilsProvider = apiDataOutputUtilsProvider;
    this.outputUtilsProvider = outputUtilsProvider;
    this.asyncApiDataRequestHandlerProvider = asyncApiDataRequestHandlerProvider;
    this.uuidProvider = uuidProvider;
    this.proxyConstantsProvider = proxyConstantsProvider;
    this.networkSecurityUtilsProvider = networkSecurityUtilsProvider;
  }

  // Each call builds and fills a new handler, so the handler's cached sanitizer starts empty for
  // every instance this returns.
  @Override
  public ApiDataRequestHandler get() {
    // Constructed empty; the fields are set only after the constructor returns.
    ApiDataRequestHandler instance = newInstance();
    // Fields are set one after another. The handler must not be used before this method returns,
    // because later fields are still null until then.
    ApiDataRequestHandler_MembersInjector.injectApiModeConfig(instance, apiModeConfigProvider.get());
    ApiDataRequestHandler_MembersInjector.injectEnvVarsConfigService(instance, envVarsConfigServiceProvider.get());
    ApiDataRequestHandler_MembersInjector.injectConfig(instance, configProvider.get());
    ApiDataRequestHandler_MembersInjector.injectSecretStore(instance, secretStoreProvider.get());
    ApiDataRequestHandler_MembersInjector.injectRulesUtils(instance, rulesUtilsProvider.get());
    ApiDataRequestHandler_MembersInjector.injectSourceAuthStrategy(instance, sourceAuthStrategyProvider.get());
    ApiDataRequestHandler_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ApiDataRequestHandler_MembersInjector.injectSanitizerFactory(instance, sanitizerFactoryProvider.get());
    ApiDataRequestHandler_MembersInjector.injectPseudonymizerImplFactory(instance, pseudonymizerImplFactoryProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider once, on its first get(), and
    // returns the cached value afterwards. Each handler gets its own Lazy.
    ApiDataRequestHandler_MembersInjector.injectRules(instance, DoubleCheck.lazy(rulesProvider));
    ApiDataRequestHandler_MembersInjector.injectHealthCheckRequestHandler(instance, healthCheckRequestHandlerProvider.get());
    ApiDataRequestHandler_MembersInjector.injectReversibleTokenizationStrategy(instance, reversibleTokenizationStrategyProvider.get());
    ApiDataRequestHandler_MembersInjector.injectPseudonymEncoder(instance, pseudonymEncoderProvider.get());
    ApiDataRequestHandler_MembersInjector.injectHttpTransportFactory(instance, httpTransportFactoryProvider.get());
    // Same Lazy wrapping as for the rules: the async output is resolved at most once per handler,
    // on first use.
    ApiDataRequestHandler_MembersInjector.injectAsyncSanitizedDataOutput(instance, DoubleCheck.lazy(asyncSanitizedDataOutputProvider));
    // The forOriginal side output, which receives raw source bodies.
    ApiDataRequestHandler_MembersInjector.injectApiDataSideOutput(instance, apiDataSideOutputProvider.get());
    // The forSanitized side output. Swapping this line with the one above would swap what each
    // output receives.
    ApiDataRequestHandler_MembersInjector.injectApiDataSideOutputSanitized(instance, apiDataSideOutputSanitizedProvider.get());
    ApiDataRequestHandler_MembersInjector.injectApiDataOutputUtils(instance, apiDataOutputUtilsProvider.get());
    ApiDataRequestHandler_MembersInjector.injectOutputUtils(instance, outputUtilsProvider.get());
    // Lazy again, resolved per handler only when async mode is first used.
    ApiDataRequestHandler_MembersInjector.injectAsyncApiDataRequestHandler(instance, DoubleCheck.lazy(asyncApiDataRequestHandlerProvider));
    // The provider itself is injected, with no get() call here.
    ApiDataRequestHandler_MembersInjector.injectUuidProvider(instance, uuidProvider);
    ApiDataRequestHandler_MembersInjector.injectProxyConstants(instance, proxyConstantsProvider.get());
    // Last field set. After this line the handler is complete.
    ApiDataRequestHandler_MembersInjector.injectNetworkSecurityUtils(instance, networkSecurityUtilsProvider.get());
    return instance;
  }

  // Takes the same 23 providers, in the same order, as ApiDataRequestHandler_MembersInjector.create.
  public static ApiDataRequestHandler_Factory create(Provider<ApiModeConfig> apiModeConfigProvider,
      Provider<EnvVarsConfigService> envVarsConfigServiceProvider,
      Provider<ConfigService> configProvider, Provider<SecretStore> secretStoreProvider,
      Provider<RulesUtils> rulesUtilsProvider,
      Provider<SourceAuthStrategy> sourceAuthStrategyProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<RESTApiSanitizerFactory> sanitizerFactoryProvider,
      Provider<PseudonymizerImplFactory> pseudonymizerImplFactoryProvider,
      Provider<RESTRules> rulesProvider,
      Provider<HealthCheckRequestHandler> healthCheckRequestHandlerProvider,
      Provider<ReversibleTokenizationStrategy> reversibleTokenizationStrategyProvider,
      Provider<UrlSafeTokenPseudonymEncoder> pseudonymEncoderProvider,
      Provider<HttpTransportFactory> httpTransportFactoryProvider,
      Provider<ApiSanitizedDataOutput> asyncSanitizedDataOutputProvider,
      Provider<ApiDataSideOutput> apiDataSideOutputProvider,
      Provider<ApiDataSideOutput> apiDataSideOutputSanitizedProvider,
      Provider<ApiDataOutputUtils> apiDataOutputUtilsProvider,
      Provider<OutputUtils> outputUtilsProvider,
      Provider<AsyncApiDataRequestHandler> asyncApiDataRequestHandlerProvider,
      Provider<UUID> uuidProvider, Provider<ProxyConstants> proxyConstantsProvider,
      Provider<NetworkSecurityUtils> networkSecurityUtilsProvider) {
    // Only stores the providers. Nothing is resolved when the factory is created.
    return new ApiDataRequestHandler_Factory(apiModeConfigProvider, envVarsConfigServiceProvider, configProvider, secretStoreProvider, rulesUtilsProvider, sourceAuthStrategyProvider, objectMapperProvider, sanitizerFactoryProvider, pseudonymizerImplFactoryProvider, rulesProvider, healthCheckRequestHandlerProvider, reversibleTokenizationStrategyProvider, pseudonymEncoderProvider, httpTransportFactoryProvider, asyncSanitizedDataOutputProvider, apiDataSideOutputProvider, apiDataSideOutputSanitizedProvider, apiDataOutputUtilsProvider, outputUtilsProvider, asyncApiDataRequestHandlerProvider, uuidProvider, proxyConstantsProvider, networkSecurityUtilsProvider);
  }

  // Plain constructor call with every field left null. Only get() fills them.
  public static ApiDataRequestHandler newInstance() {
    return new ApiDataRequestHandler();
  }
}
