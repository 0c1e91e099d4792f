/*
 * Fills thirteen dependency fields of an already constructed RESTApiSanitizerImpl. injectMembers
 * takes one value from each held provider and passes it to a matching static setter, which writes
 * straight to the field. RESTApiSanitizerImpl_Factory.get calls the same static setters after
 * construction instead of going through injectMembers. Because the setters assign fields directly,
 * those fields must be reachable from this package, so making any of them private breaks this
 * class. Nothing here touches the rules, the pseudonymizer or the email parser, which arrive
 * through the sanitizer's constructor.
 */
package co.ixvovik.psoxy.impl;

import co.ixvovik.psoxy.gateway.ApiModeConfig;

import com.avaulta.gateway.pseudonyms.impl.UrlSafeTokenPseudonymEncoder;
import com.avaulta.gateway.rules.JsonSchemaFilterUtils;
import com.avaulta.gateway.rules.JsonSchemaValidationUtils;
import com.avaulta.gateway.rules.ParameterSchemaUtils;
import com.avaulta.gateway.rules.PathTemplateUtils;
import com.avaulta.gateway.tokens.DeterministicTokenizationStrategy;
import com.avaulta.gateway.tokens.ReversibleTokenizationStrategy;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jayway.jsonpath.Configuration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RESTApiSanitizerImpl_MembersInjector implements MembersInjector<RESTApiSanitizerImpl> {
  // There is one provider per injected field; each is stored unused until injectMembers calls it.
  private final Provider<Configuration> jsonConfigurationProvider;

  private final Provider<ReversibleTokenizationStrategy> reversibleTokenizationStrategyProvider;

  private final Provider<UrlSafeTokenPseudonymEncoder> urlSafePseudonymEncoderProvider;

  private final Provider<JsonSchemaFilterUtils> jsonSchemaFilterUtilsProvider;

  private final Provider<ParameterSchemaUtils> parameterSchemaUtilsProvider;

  private final Provider<PathTemplateUtils> pathTemplateUtilsProvider;

  private final Provider<ApiModeConfig> apiModeConfigProvider;

  private final Provider<SanitizerUtils> sanitizerUtilsProvider;

  private final Provider<JsonSchemaValidationUtils> jsonSchemaValidationUtilsProvider;

  // Has the same type as reversibleTokenizationStrategyProvider, so only the position in the
  // constructor keeps the general strategy and the IP encryption strategy apart.
  private final Provider<ReversibleTokenizationStrategy> ipEncryptStrategyProvider;

  // Supplies the IP hash field. Its type differs from the two reversible strategies, so mixing it
  // up with them would not compile.
  private final Provider<DeterministicTokenizationStrategy> ipHashStrategyProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<AugmentProcessor> augmentProcessorProvider;

  // Arguments are stored as given, so callers must pass them in parameter-list order, above all
  // the two ReversibleTokenizationStrategy providers.
  public RESTApiSanitizerImpl_MembersInjector(Provider<Configuration> jsonConfigurationProvider,
      Provider<ReversibleTokenizationStrategy> reversibleTokenizationStrategyProvider,
      Provider<UrlSafeTokenPseudonymEncoder> urlSafePseudonymEncoderProvider,
      Provider<JsonSchemaFilterUtils> jsonSchemaFilterUtilsProvider,
      Provider<ParameterSchemaUtils> parameterSchemaUtilsProvider,
      Provider<PathTemplateUtils> pathTemplateUtilsProvider,
      Provider<ApiModeConfig> apiModeConfigProvider, Provider<SanitizerUtils> sanitizerUtilsProvider,
      Provider<JsonSchemaValidationUtils> jsonSchemaValidationUtilsProvider,
      Provider<ReversibleTokenizationStrategy> ipEncryptStrategyProvider,
      Provider<DeterministicTokenizationStrategy> ipHashStrategyProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<AugmentProcessor> augmentProcessorProvider) {
    this.jsonConfigurationProvider = jsonConfigurationProvider;
    this.reversibleTokenizationStrategyProvider = reversibleTokenizationStrategyProvider;
    this.urlSafePseudonymEncoderProvider = urlSafePseudonymEncoderProvider;
    this.jsonSchemaFilterUtilsProvider = jsonSchemaFilterUtilsProvider;
    this.parameterSchemaUtilsProvider = parameterSchemaUtilsProvider;
    this.pathTemplateUtilsProvider = pathTemplateUtilsProvider;
    this.apiModeConfigProvider = apiModeConfigProvider;
    this.sanitizerUtilsProvider = sanitizerUtilsProvider;
    this.jsonSchemaValidationUtilsProvider = jsonSchemaValidationUtilsProvider;
    this.ipEncryptStrategyProvider = ipEncryptStrategyProvider;
    this.ipHashStrategyProvider = ipHashStrategyProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.augmentProcessorProvider = augmentProcessorProvider;
  }

  // Returns the injector as the Dagger MembersInjector interface, so callers see only
  // injectMembers; no provider is queried here.
  public static MembersInjector<RESTApiSanitizerImpl> create(
      Provider<Configuration> jsonConfigurationProvider,
      Provider<ReversibleTokenizationStrategy> reversibleTokenizationStrategyProvider,
      Provider<UrlSafeTokenPseudonymEncoder> urlSafePseudonymEncoderProvider,
      Provider<JsonSchemaFilterUtils> jsonSchemaFilterUtilsProvider,
      Provider<ParameterSchemaUtils> parameterSchemaUtilsProvider,
      Provider<PathTemplateUtils> pathTemplateUtilsProvider,
      Provider<ApiModeConfig> apiModeConfigProvider, Provider<SanitizerUtils> sanitizerUtilsProvider,
      Provider<JsonSchemaValidationUtils> jsonSchemaValidationUtilsProvider,
      Provider<ReversibleTokenizationStrategy> ipEncryptStrategyProvider,
      Provider<DeterministicTokenizationStrategy> ipHashStrategyProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<AugmentProcessor> augmentProcessorProvider) {
    return new RESTApiSanitizerImpl_MembersInjector(jsonConfigurationProvider, reversibleTokenizationStrategyProvider, urlSafePseudonymEncoderProvider, jsonSchemaFilterUtilsProvider, parameterSchemaUtilsProvider, pathTemplateUtilsProvider, apiModeConfigProvider, sanitizerUtilsProvider, jsonSchemaValidationUtilsProvider, ipEncryptStrategyProvider, ipHashStrategyProvider, objectMapperProvider, augmentProcessorProvider);
  }

  // Overwrites all thirteen fields on each call and asks every provider again, so a second call
  // may swap in different objects if the providers return new ones. State set by the constructor
  // is left alone.
  @Override
  public void injectMembers(RESTApiSanitizerImpl instance) {
    // Setters run in declaration order and none reads another field, so the order carries no
    // dependency. If a provider throws partway, the earlier fields stay set and the later ones
    // keep their old values.
    injectJsonConfiguration(instance, jsonConfigurationProvider.get());
    injectReversibleTokenizationStrategy(instance, reversibleTokenizationStrategyProvider.get());
    injectUrlSafePseudonymEncoder(instance, urlSafePseudonymEncoderProvider.get());
    injectJsonSchemaFilterUtils(instance, jsonSchemaFilterUtilsProvider.get());
    injectParameterSchemaUtils(instance, parameterSchemaUtilsProvider.get());
    injectPathTemplateUtils(instance, pathTemplateUtilsProvider.get());
    injectApiModeConfig(instance, apiModeConfigProvider.get());
    injectSanitizerUtils(instance, sanitizerUtilsProvider.get());
    injectJsonSchemaValidationUtils(instance, jsonSchemaValidationUtilsProvider.get());
    // Reads the IP encryption provider, not reversibleTokenizationStrategyProvider, even though
    // both hold the same type.
    injectIpEncryptStrategy(instance, ipEncryptStrategyProvider.get());
    injectIpHashStrategy(instance, ipHashStrategyProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectAugmentProcessor(instance, augmentProcessorProvider.get());
  }

  // The annotation records, as text, the qualified name of the field this setter writes, so
  // renaming the field leaves it stale unless it is updated too.
  @InjectedFieldSignature("co.ixvovik.psoxy.impl.RESTApiSanitizerImpl.jsonConfiguration")
  public static void injectJsonConfiguration(RESTApiSanitizerImpl instance,
      Configuration jsonConfiguration) {
    instance.jsonConfiguration = jsonConfiguration;
  }

  // This field is set separately from the IP encryption strategy, even though both share this
  // type.
  @InjectedFieldSignature("co.ixvovik.psoxy.impl.RESTApiSanitizerImpl.reversibleTokenizationStrategy")
  public static void injectReversibleTokenizationStrategy(RESTApiSanitizerImpl instance,
      ReversibleTokenizationStrategy reversibleTokenizationStrategy) {
    instance.reversibleTokenizationStrategy = reversibleTokenizationStrategy;
  }

  // Stores the value as given, so null is stored as null; no setter here checks its argument.
  @InjectedFieldSignature("co.ixvovik.psoxy.impl.RESTApiSanitizerImpl.urlSafePseudonymEncoder")
  public static void injectUrlSafePseudonymEncoder(RESTApiSanitizerImpl instance,
      UrlSafeTokenPseudonymEncoder urlSafePseudonymEncoder) {
    instance.urlSafePseudonymEncoder = urlSafePseudonymEncoder;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.impl.RESTApiSanitizerImpl.jsonSchemaFilterUtils")
  public static void injectJsonSchemaFilterUtils(RESTApiSanitizerImpl instance,
      JsonSchemaFilterUtils jsonSchemaFilterUtils) {
    instance.jsonSchemaFilterUtils = jsonSchemaFilterUtils;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.impl.RESTApiSanitizerImpl.parameterSchemaUtils")
  public static void injectParameterSchemaUtils(RESTApiSanitizerImpl instance,
      ParameterSchemaUtils parameterSchemaUtils) {
    instance.parameterSchemaUtils = parameterSchemaUtils;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.impl.RESTApiSanitizerImpl.pathTemplateUtils")
  public static void injectPathTemplateUtils(RESTApiSanitizerImpl instance,
      PathTemplateUtils pathTemplateUtils) {
    instance.pathTemplateUtils = pathTemplateUtils;
  }

  // The API mode configuration is assigned per sanitizer instance; nothing in this class reads it.
  @InjectedFieldSignature("co.ixvovik.psoxy.impl.RESTApiSanitizerImpl.apiModeConfig")
  public static void injectApiModeConfig(RESTApiSanitizerImpl instance,
      ApiModeConfig apiModeConfig) {
    instance.apiModeConfig = apiModeConfig;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.impl.RESTApiSanitizerImpl.sanitizerUtils")
  public static void injectSanitizerUtils(RESTApiSanitizerImpl instance,
      SanitizerUtils sanitizerUtils) {
    instance.sanitizerUtils = sanitizerUtils;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.impl.RESTApiSanitizerImpl.jsonSchemaValidationUtils")
  public static void injectJsonSchemaValidationUtils(RESTApiSanitizerImpl instance,
      JsonSchemaValidationUtils jsonSchemaValidationUtils) {
    instance.jsonSchemaValidationUtils = jsonSchemaValidationUtils;
  }

  // The qualifier on this setter is ipEncryptionStrategy while the field is named
  // ipEncryptStrategy, so finding the binding needs the qualifier text, not the field name.
  @InjectedFieldSignature("co.ixvovik.psoxy.impl.RESTApiSanitizerImpl.ipEncryptStrategy")
  @Named("ipEncryptionStrategy")
  public static void injectIpEncryptStrategy(RESTApiSanitizerImpl instance,
      ReversibleTokenizationStrategy ipEncryptStrategy) {
    instance.ipEncryptStrategy = ipEncryptStrategy;
  }

  // Here the qualifier and the field share the name ipHashStrategy.
  @InjectedFieldSignature("co.ixvovik.psoxy.impl.RESTApiSanitizerImpl.ipHashStrategy")
  @Named("ipHashStrategy")
  public static void injectIpHashStrategy(RESTApiSanitizerImpl instance,
      DeterministicTokenizationStrategy ipHashStrategy) {
    instance.ipHashStrategy = ipHashStrategy;
  }

  // Holds the ObjectMapper the provider gives; this setter neither copies nor configures it.
  @InjectedFieldSignature("co.ixvovik.psoxy.impl.RESTApiSanitizerImpl.objectMapper")
  public static void injectObjectMapper(RESTApiSanitizerImpl instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  // Last of the thirteen setters called by both injectMembers and the factory's get, so a new
  // field's setter needs a call added in both places.
  @InjectedFieldSignature("co.ixvovik.psoxy.impl.RESTApiSanitizerImpl.augmentProcessor")
  public static void injectAugmentProcessor(RESTApiSanitizerImpl instance,
      AugmentProcessor augmentProcessor) {
    instance.augmentProcessor = augmentProcessor;
  }
}
