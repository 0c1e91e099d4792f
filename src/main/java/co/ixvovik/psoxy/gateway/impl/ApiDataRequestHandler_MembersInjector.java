/*
 * Fills the dependency fields of an ApiDataRequestHandler that already exists, following Dagger's
 * MembersInjector contract. The constructor, or create, stores one javax.inject Provider per
 * target field. injectMembers then goes through those providers in a fixed order and passes each
 * result to a static setter that writes straight into the matching field of the handler. Most
 * dependencies are resolved at once; rules, the async sanitized output and the async request
 * handler are wrapped in Lazy, and the UUID provider is handed over as is. The static setters are
 * public, so code that resolves its own values can also call them one at a time.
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

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import java.util.UUID;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * The only state is the providers fixed at construction, so one injector can fill any number of
 * handler instances. Each injectMembers call asks every eager provider again, and the providers'
 * own bindings decide whether that returns a shared object or a new one.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized",
    "nullness:type.argument.type.incompatible",
})
public final class ApiDataRequestHandler_MembersInjector implements MembersInjector<ApiDataRequestHandler> {
  // Each provider field feeds the handler field with the matching name. All of them are final and
  // assigned only in the constructor, so the set of sources cannot change after the injector is
  // built.
  private final Provider<ApiModeConfig> apiModeConfigProvider;

  private final Provider<EnvVarsConfigService> envVarsConfigServiceProvider;

  private final Provider<ConfigService> configProvider;

  private final Provider<SecretStore> secretStoreProvider;

  private final Provider<RulesUtils> rulesUtilsProvider;

  private final Provider<SourceAuthStrategy> sourceAuthStrategyProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<RESTApiSanitizerFactory> sanitizerFactoryProvider;

  private final Provider<PseudonymizerImplFactory> pseudonymizerImplFactoryProvider;

  private final Provider<RESTRules> rulesProvider;

  private final Provider<HealthCheckRequestHandler> healthCheckRequestHandlerProvider;

  private final Provider<ReversibleTokenizationStrategy> reversibleTokenizationStrategyProvider;

  private final Provider<UrlSafeTokenPseudonymEncoder> pseudonymEncoderProvider;

  private final Provider<HttpTransportFactory> httpTransportFactoryProvider;

  private final Provider<ApiSanitizedDataOutput> asyncSanitizedDataOutputProvider;

  private final Provider<ApiDataSideOutput> apiDataSideOutputProvider;

  // This field has the same type as apiDataSideOutputProvider, so the compiler cannot tell the two
  // apart. Only their position in the argument list links them to the @Named("forOriginal") and
  // @Named("forSanitized") setters below. Passing them in swapped order would cross the original
  // and sanitized side outputs with no type error.
  private final Provider<ApiDataSideOutput> apiDataSideOutputSanitizedProvider;

  private final Provider<ApiDataOutputUtils> apiDataOutputUtilsProvider;

  private final Provider<OutputUtils> outputUtilsProvider;

  private final Provider<AsyncApiDataRequestHandler> asyncApiDataRequestHandlerProvider;

  // This stays a Provider rather than a resolved UUID because injectMembers passes the provider
  // itself to the handler and never calls get() on it here.
  private final Provider<UUID> uuidProvider;

  private final Provider<ProxyConstants> proxyConstantsProvider;

  private final Provider<NetworkSecurityUtils> networkSecurityUtilsProvider;

  // The constructor only stores references and resolves nothing, so no dependency is built until
  // injectMembers runs. The arguments are positional and must follow the same order that create
  // uses.
  public ApiDataRequestHandler_MembersInjector(Provider<ApiModeConfig> apiModeConfigProvider,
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

  // This static entry point does the same as the constructor and takes the providers in the same
  // order. It returns the interface type, so callers depend only on MembersInjector and not on
  // this class.
  public static MembersInjector<ApiDataRequestHandler> create(
      Provider<ApiModeConfig> apiModeConfigProvider,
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
    return new ApiDataRequestHandler_MembersInjector(apiModeConfigProvider, envVarsConfigServiceProvider, configProvider, secretStoreProvider, rulesUtilsProvider, sourceAuthStrategyProvider, objectMapperProvider, sanitizerFactoryProvider, pseudonymizerImplFactoryProvider, rulesProvider, healthCheckRequestHandlerProvider, reversibleTokenizationStrategyProvider, pseudonymEncoderProvider, httpTransportFactoryProvider, asyncSanitizedDataOutputProvider, apiDataSideOutputProvider, apiDataSideOutputSanitizedProvider, apiDataOutputUtilsProvider, outputUtilsProvider, asyncApiDataRequestHandlerProvider, uuidProvider, proxyConstantsProvider, networkSecurityUtilsProvider);
  }

  // Fields are resolved and assigned from top to bottom. If a provider's get() throws, the fields
  // after it stay unset, so the handler can be left partly filled. Calling this again on the same
  // instance overwrites every field with newly requested values, including new Lazy wrappers that
  // have not yet resolved anything.
  @Override
  public void injectMembers(ApiDataRequestHandler instance) {
    injectApiModeConfig(instance, apiModeConfigProvider.get());
    injectEnvVarsConfigService(instance, envVarsConfigServiceProvider.get());
    injectConfig(instance, configProvider.get());
    injectSecretStore(instance, secretStoreProvider.get());
    injectRulesUtils(instance, rulesUtilsProvider.get());
    injectSourceAuthStrategy(instance, sourceAuthStrategyProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectSanitizerFactory(instance, sanitizerFactoryProvider.get());
    injectPseudonymizerImplFactory(instance, pseudonymizerImplFactoryProvider.get());
    // DoubleCheck.lazy wraps the provider, so the rules are not built during injection. The first
    // rules.get() on the handler calls the provider, and later calls return that same cached
    // object. Any failure while building the rules therefore appears at first use, not here.
    injectRules(instance, DoubleCheck.lazy(rulesProvider));
    injectHealthCheckRequestHandler(instance, healthCheckRequestHandlerProvider.get());
    injectReversibleTokenizationStrategy(instance, reversibleTokenizationStrategyProvider.get());
    injectPseudonymEncoder(instance, pseudonymEncoderProvider.get());
    injectHttpTransportFactory(instance, httpTransportFactoryProvider.get());
    // The async output is deferred in the same way, so building it waits until the handler first
    // calls get(). The @Named("async") qualifier on its setter marks which binding this provider
    // must supply.
    injectAsyncSanitizedDataOutput(instance, DoubleCheck.lazy(asyncSanitizedDataOutputProvider));
    injectApiDataSideOutput(instance, apiDataSideOutputProvider.get());
    injectApiDataSideOutputSanitized(instance, apiDataSideOutputSanitizedProvider.get());
    injectApiDataOutputUtils(instance, apiDataOutputUtilsProvider.get());
    injectOutputUtils(instance, outputUtilsProvider.get());
    // The async request handler is deferred too, so injecting this handler does not require the
    // async handler to exist yet. It is created and cached on the first get().
    injectAsyncApiDataRequestHandler(instance, DoubleCheck.lazy(asyncApiDataRequestHandlerProvider));
    // The provider is passed unwrapped, so the handler decides when and how often to call get(),
    // and each call goes back to the provider.
    injectUuidProvider(instance, uuidProvider);
    injectProxyConstants(instance, proxyConstantsProvider.get());
    injectNetworkSecurityUtils(instance, networkSecurityUtilsProvider.get());
  }

  // Each static setter writes one field directly, which requires the target field to be visible
  // from this package and not private. @InjectedFieldSignature records the fully qualified field
  // that the setter fills.
  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.ApiDataRequestHandler.apiModeConfig")
  public static void injectApiModeConfig(ApiDataRequestHandler instance,
      ApiModeConfig apiModeConfig) {
    instance.apiModeConfig = apiModeConfig;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.ApiDataRequestHandler.envVarsConfigService")
  public static void injectEnvVarsConfigService(ApiDataRequestHandler instance,
      EnvVarsConfigService envVarsConfigService) {
    instance.envVarsConfigService = envVarsConfigService;
  }

  // The field is named config and typed ConfigService, while envVarsConfigService above is the
  // concrete EnvVarsConfigService. The two come from separate providers, so they may or may not be
  // the same object.
  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.ApiDataRequestHandler.config")
  public static void injectConfig(ApiDataRequestHandler instance, ConfigService config) {
    instance.config = config;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.ApiDataRequestHandler.secretStore")
  public static void injectSecretStore(ApiDataRequestHandler instance, SecretStore secretStore) {
    instance.secretStore = secretStore;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.ApiDataRequestHandler.rulesUtils")
  public static void injectRulesUtils(ApiDataRequestHandler instance, RulesUtils rulesUtils) {
    instance.rulesUtils = rulesUtils;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.ApiDataRequestHandler.sourceAuthStrategy")
  public static void injectSourceAuthStrategy(ApiDataRequestHandler instance,
      SourceAuthStrategy sourceAuthStrategy) {
    instance.sourceAuthStrategy = sourceAuthStrategy;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.ApiDataRequestHandler.objectMapper")
  public static void injectObjectMapper(ApiDataRequestHandler instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.ApiDataRequestHandler.sanitizerFactory")
  public static void injectSanitizerFactory(ApiDataRequestHandler instance,
      RESTApiSanitizerFactory sanitizerFactory) {
    instance.sanitizerFactory = sanitizerFactory;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.ApiDataRequestHandler.pseudonymizerImplFactory")
  public static void injectPseudonymizerImplFactory(ApiDataRequestHandler instance,
      PseudonymizerImplFactory pseudonymizerImplFactory) {
    instance.pseudonymizerImplFactory = pseudonymizerImplFactory;
  }

  // This setter takes a Lazy and not a plain RESTRules, so a caller who uses it directly must
  // supply the deferral wrapper too.
  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.ApiDataRequestHandler.rules")
  public static void injectRules(ApiDataRequestHandler instance, Lazy<RESTRules> rules) {
    instance.rules = rules;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.ApiDataRequestHandler.healthCheckRequestHandler")
  public static void injectHealthCheckRequestHandler(ApiDataRequestHandler instance,
      HealthCheckRequestHandler healthCheckRequestHandler) {
    instance.healthCheckRequestHandler = healthCheckRequestHandler;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.ApiDataRequestHandler.reversibleTokenizationStrategy")
  public static void injectReversibleTokenizationStrategy(ApiDataRequestHandler instance,
      ReversibleTokenizationStrategy reversibleTokenizationStrategy) {
    instance.reversibleTokenizationStrategy = reversibleTokenizationStrategy;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.ApiDataRequestHandler.pseudonymEncoder")
  public static void injectPseudonymEncoder(ApiDataRequestHandler instance,
      UrlSafeTokenPseudonymEncoder pseudonymEncoder) {
    instance.pseudonymEncoder = pseudonymEncoder;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.ApiDataRequestHandler.httpTransportFactory")
  public static void injectHttpTransportFactory(ApiDataRequestHandler instance,
      HttpTransportFactory httpTransportFactory) {
    instance.httpTransportFactory = httpTransportFactory;
  }

  // The @Named("async") qualifier on this setter ties the field to the async
  // ApiSanitizedDataOutput binding and not to any other binding of that type.
  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.ApiDataRequestHandler.asyncSanitizedDataOutput")
  @Named("async")
  public static void injectAsyncSanitizedDataOutput(ApiDataRequestHandler instance,
      Lazy<ApiSanitizedDataOutput> asyncSanitizedDataOutput) {
    instance.asyncSanitizedDataOutput = asyncSanitizedDataOutput;
  }

  // The @Named("forOriginal") qualifier marks this as the side output for original data. It
  // receives the value of apiDataSideOutputProvider, the earlier of the two same-typed providers.
  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.ApiDataRequestHandler.apiDataSideOutput")
  @Named("forOriginal")
  public static void injectApiDataSideOutput(ApiDataRequestHandler instance,
      ApiDataSideOutput apiDataSideOutput) {
    instance.apiDataSideOutput = apiDataSideOutput;
  }

  // This setter pairs with the forOriginal setter above. Both assign ApiDataSideOutput, and only
  // the qualifier and the field name separate the original side output from the sanitized one.
  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.ApiDataRequestHandler.apiDataSideOutputSanitized")
  @Named("forSanitized")
  public static void injectApiDataSideOutputSanitized(ApiDataRequestHandler instance,
      ApiDataSideOutput apiDataSideOutputSanitized) {
    instance.apiDataSideOutputSanitized = apiDataSideOutputSanitized;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.ApiDataRequestHandler.apiDataOutputUtils")
  public static void injectApiDataOutputUtils(ApiDataRequestHandler instance,
      ApiDataOutputUtils apiDataOutputUtils) {
    instance.apiDataOutputUtils = apiDataOutputUtils;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.ApiDataRequestHandler.outputUtils")
  public static void injectOutputUtils(ApiDataRequestHandler instance, OutputUtils outputUtils) {
    instance.outputUtils = outputUtils;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.ApiDataRequestHandler.asyncApiDataRequestHandler")
  public static void injectAsyncApiDataRequestHandler(ApiDataRequestHandler instance,
      Lazy<AsyncApiDataRequestHandler> asyncApiDataRequestHandler) {
    instance.asyncApiDataRequestHandler = asyncApiDataRequestHandler;
  }

  // The field holds the Provider, not a UUID. Whether each get() returns a new UUID depends on how
  // that provider is bound.
  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.ApiDataRequestHandler.uuidProvider")
  public static void injectUuidProvider(ApiDataRequestHandler instance,
      Provider<UUID> uuidProvider) {
    instance.uuidProvider = uuidProvider;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.ApiDataRequestHandler.proxyConstants")
  public static void injectProxyConstants(ApiDataRequestHandler instance,
      ProxyConstants proxyConstants) {
    instance.proxyConstants = proxyConstants;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.ApiDataRequestHandler.networkSecurityUtils")
  public static void injectNetworkSecurityUtils(ApiDataRequestHandler instance,
      NetworkSecurityUtils networkSecurityUtils) {
    // This field is last in the injectMembers order, so it is set only after every earlier
    // provider has returned without throwing.
    instance.networkSecurityUtils = networkSecurityUtils;
  }
}
