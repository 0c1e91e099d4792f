/*
 * Dagger factory for the WebhookSanitizer. get() resolves all four dependencies, then calls the
 * module's instance method. That method parses the RULES config value as WebhookCollectionRules
 * and hands the result to WebhookSanitizerImplFactory.create. An unset RULES throws
 * IllegalStateException from get(), and a null sanitizer throws NullPointerException.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.impl.WebhookSanitizer;
import co.ixvovik.psoxy.impl.WebhookSanitizerImplFactory;
import co.ixvovik.psoxy.rules.RulesUtils;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the instance method webhookSanitizer on the module it was created with. The mapper it
 * receives is the "ForYAML" one, used to read the webhook rules.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FunctionRuntimeModule_WebhookSanitizerFactory implements Factory<WebhookSanitizer> {
  // The module object the factory was created with; it is required because webhookSanitizer is an
  // instance method.
  private final FunctionRuntimeModule module;

  private final Provider<WebhookSanitizerImplFactory> webhookSanitizerImplFactoryProvider;

  private final Provider<ConfigService> configServiceProvider;

  // Provider of the "ForYAML" ObjectMapper; it is resolved on each get() and passed to the module.
  private final Provider<ObjectMapper> yamlMapperProvider;

  // Supplies getRulesFromConfig and parse, the two steps that read the rules and decode them.
  private final Provider<RulesUtils> rulesUtilsProvider;

  public FunctionRuntimeModule_WebhookSanitizerFactory(FunctionRuntimeModule module,
      Provider<WebhookSanitizerImplFactory> webhookSanitizerImplFactoryProvider,
      Provider<ConfigService> configServiceProvider, Provider<ObjectMapper> yamlMapperProvider,
      Provider<RulesUtils> rulesUtilsProvider) {
    this.module = module;
    this.webhookSanitizerImplFactoryProvider = webhookSanitizerImplFactoryProvider;
    this.configServiceProvider = configServiceProvider;
    this.yamlMapperProvider = yamlMapperProvider;
    this.rulesUtilsProvider = rulesUtilsProvider;
  }

  @Override
  public WebhookSanitizer get() {
    // Java evaluates arguments left to right, so every provider runs before the module method. A
    // failure while building any dependency therefore surfaces here, before the rules are read.
    return webhookSanitizer(module, webhookSanitizerImplFactoryProvider.get(), configServiceProvider.get(), yamlMapperProvider.get(), rulesUtilsProvider.get());
  }

  public static FunctionRuntimeModule_WebhookSanitizerFactory create(FunctionRuntimeModule module,
      Provider<WebhookSanitizerImplFactory> webhookSanitizerImplFactoryProvider,
      Provider<ConfigService> configServiceProvider, Provider<ObjectMapper> yamlMapperProvider,
      Provider<RulesUtils> rulesUtilsProvider) {
    return new FunctionRuntimeModule_WebhookSanitizerFactory(module, webhookSanitizerImplFactoryProvider, configServiceProvider, yamlMapperProvider, rulesUtilsProvider);
  }

  // Static form for callers that already hold the dependencies; it applies the same null check as
  // get().
  public static WebhookSanitizer webhookSanitizer(FunctionRuntimeModule instance,
      WebhookSanitizerImplFactory webhookSanitizerImplFactory, ConfigService configService,
      ObjectMapper yamlMapper, RulesUtils rulesUtils) {
    return Preconditions.checkNotNullFromProvides(instance.webhookSanitizer(webhookSanitizerImplFactory, configService, yamlMapper, rulesUtils));
  }
}
