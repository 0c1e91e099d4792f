/*
 * Builds RESTApiSanitizerImpl objects that need two values only the caller knows, the rules and
 * the pseudonymizer, plus fourteen values from held providers. get passes the two caller values
 * and the email parser to the constructor. It then assigns thirteen more fields, in a fixed order,
 * through the static setters of RESTApiSanitizerImpl_MembersInjector. Unlike
 * AugmentProcessor_Factory it does not implement Factory, because its get takes arguments. A field
 * added to the injector's setter list is only set on objects built here once it also gets a
 * provider and a setter call in get.
 */
package co.ixvovik.psoxy.impl;

import co.ixvovik.psoxy.Pseudonymizer;
import co.ixvovik.psoxy.gateway.ApiModeConfig;
import co.ixvovik.psoxy.rules.RESTRules;
import co.ixvovik.psoxy.utils.email.EmailAddressParser;

import com.avaulta.gateway.pseudonyms.impl.UrlSafeTokenPseudonymEncoder;
import com.avaulta.gateway.rules.JsonSchemaFilterUtils;
import com.avaulta.gateway.rules.JsonSchemaValidationUtils;
import com.avaulta.gateway.rules.ParameterSchemaUtils;
import com.avaulta.gateway.rules.PathTemplateUtils;
import com.avaulta.gateway.tokens.DeterministicTokenizationStrategy;
import com.avaulta.gateway.tokens.ReversibleTokenizationStrategy;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jayway.jsonpath.Configuration;

import dagger.internal.DaggerGenerated;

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
public final class RESTApiSanitizerImpl_Factory {
  // This is the only provider whose value goes to the constructor; the other thirteen feed field
  // setters after construction.
  private final Provider<EmailAddressParser> emailAddressParserProvider;

  private final Provider<Configuration> jsonConfigurationProvider;

  // Shares its type with ipEncryptStrategyProvider, and the two are told apart only by position in
  // the constructor and create. Swapping those arguments would still compile but would hand each
  // field the other strategy.
  private final Provider<ReversibleTokenizationStrategy> reversibleTokenizationStrategyProvider;

  private final Provider<UrlSafeTokenPseudonymEncoder> urlSafePseudonymEncoderProvider;

  private final Provider<JsonSchemaFilterUtils> jsonSchemaFilterUtilsProvider;

  private final Provider<ParameterSchemaUtils> parameterSchemaUtilsProvider;

  private final Provider<PathTemplateUtils> pathTemplateUtilsProvider;

  private final Provider<ApiModeConfig> apiModeConfigProvider;

  private final Provider<SanitizerUtils> sanitizerUtilsProvider;

  private final Provider<JsonSchemaValidationUtils> jsonSchemaValidationUtilsProvider;

  // Feeds the ipEncryptStrategy field, which the injector's setter marks with the qualifier name
  // ipEncryptionStrategy.
  private final Provider<ReversibleTokenizationStrategy> ipEncryptStrategyProvider;

  // Feeds the ipHashStrategy field, which is qualified as ipHashStrategy on the injector's setter.
  private final Provider<DeterministicTokenizationStrategy> ipHashStrategyProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<AugmentProcessor> augmentProcessorProvider;

  // Parameter order must match create and the field list. Two parameters share the type
  // ReversibleTokenizationStrategy, so the compiler cannot catch a mix-up between them.
  public RESTApiSanitizerImpl_Factory(
      Provider<EmailAddressParser> emailAddressParserProvider,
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
    this.emailAddressParserProvider = emailAddressParserProvider;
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

  // Each call constructs a fresh sanitizer and calls get once on every provider, so sanitizers
  // share a dependency only if its provider returns a shared object. The rules and pseudonymizer
  // are passed through unchanged.
  public RESTApiSanitizerImpl get(RESTRules rules, Pseudonymizer pseudonymizer) {
    // Construction comes first because the setters below need an instance. This factory has
    // therefore not yet assigned these thirteen fields while the RESTApiSanitizerImpl constructor
    // runs, so that constructor should not rely on them.
    RESTApiSanitizerImpl instance = newInstance(rules, pseudonymizer, this.emailAddressParserProvider.get());
    RESTApiSanitizerImpl_MembersInjector.injectJsonConfiguration(instance, this.jsonConfigurationProvider.get());
    RESTApiSanitizerImpl_MembersInjector.injectReversibleTokenizationStrategy(instance, this.reversibleTokenizationStrategyProvider.get());
    RESTApiSanitizerImpl_MembersInjector.injectUrlSafePseudonymEncoder(instance, this.urlSafePseudonymEncoderProvider.get());
    RESTApiSanitizerImpl_MembersInjector.injectJsonSchemaFilterUtils(instance, this.jsonSchemaFilterUtilsProvider.get());
    RESTApiSanitizerImpl_MembersInjector.injectParameterSchemaUtils(instance, this.parameterSchemaUtilsProvider.get());
    RESTApiSanitizerImpl_MembersInjector.injectPathTemplateUtils(instance, this.pathTemplateUtilsProvider.get());
    RESTApiSanitizerImpl_MembersInjector.injectApiModeConfig(instance, this.apiModeConfigProvider.get());
    RESTApiSanitizerImpl_MembersInjector.injectSanitizerUtils(instance, this.sanitizerUtilsProvider.get());
    RESTApiSanitizerImpl_MembersInjector.injectJsonSchemaValidationUtils(instance, this.jsonSchemaValidationUtilsProvider.get());
    RESTApiSanitizerImpl_MembersInjector.injectIpEncryptStrategy(instance, this.ipEncryptStrategyProvider.get());
    RESTApiSanitizerImpl_MembersInjector.injectIpHashStrategy(instance, this.ipHashStrategyProvider.get());
    RESTApiSanitizerImpl_MembersInjector.injectObjectMapper(instance, this.objectMapperProvider.get());
    RESTApiSanitizerImpl_MembersInjector.injectAugmentProcessor(instance, this.augmentProcessorProvider.get());
    // On return, all fourteen provider values are in place. If a provider throws, the half-built
    // sanitizer stays local and never reaches the caller.
    return instance;
  }

  // Wraps the given providers without calling any of them; values are first drawn only when get
  // runs.
  public static RESTApiSanitizerImpl_Factory create(
      Provider<EmailAddressParser> emailAddressParserProvider,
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
    return new RESTApiSanitizerImpl_Factory(emailAddressParserProvider, jsonConfigurationProvider, reversibleTokenizationStrategyProvider, urlSafePseudonymEncoderProvider, jsonSchemaFilterUtilsProvider, parameterSchemaUtilsProvider, pathTemplateUtilsProvider, apiModeConfigProvider, sanitizerUtilsProvider, jsonSchemaValidationUtilsProvider, ipEncryptStrategyProvider, ipHashStrategyProvider, objectMapperProvider, augmentProcessorProvider);
  }

  // Builds through the constructor alone and leaves the thirteen setter-assigned fields unset.
  // Direct callers have to run the injector's setters or injectMembers afterwards.
  public static RESTApiSanitizerImpl newInstance(RESTRules rules, Pseudonymizer pseudonymizer,
      EmailAddressParser emailAddressParser) {
    return new RESTApiSanitizerImpl(rules, pseudonymizer, emailAddressParser);
  }
}
