/*
 * Builds WebhookSanitizerImpl objects by joining rules given on each call with four dependencies
 * taken from providers. The static create only stores the providers. get(rules) resolves them and
 * hands all five values to newInstance, which is the single place the constructor is called.
 * newInstance can also be called directly with values that are already resolved.
 */
package co.ixvovik.psoxy.impl;

import co.ixvovik.psoxy.Pseudonymizer;
import co.ixvovik.psoxy.utils.email.EmailAddressParser;

import com.avaulta.gateway.rules.WebhookCollectionRules;
import com.jayway.jsonpath.Configuration;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Has no no-argument get(), because the webhook rules are supplied by whoever creates the
 * sanitizer. The four injected dependencies are fetched again on each call.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebhookSanitizerImpl_Factory {
  // Providers are kept instead of their values, so what get receives each time depends on the
  // scope of each binding, not on this class.
  private final Provider<Pseudonymizer> pseudonymizerProvider;

  private final Provider<EmailAddressParser> emailAddressParserProvider;

  private final Provider<SanitizerUtils> sanitizerUtilsProvider;

  private final Provider<Configuration> jsonConfigurationProvider;

  // Stores the providers only; no provider is resolved until get runs.
  public WebhookSanitizerImpl_Factory(Provider<Pseudonymizer> pseudonymizerProvider,
      Provider<EmailAddressParser> emailAddressParserProvider,
      Provider<SanitizerUtils> sanitizerUtilsProvider,
      Provider<Configuration> jsonConfigurationProvider) {
    this.pseudonymizerProvider = pseudonymizerProvider;
    this.emailAddressParserProvider = emailAddressParserProvider;
    this.sanitizerUtilsProvider = sanitizerUtilsProvider;
    this.jsonConfigurationProvider = jsonConfigurationProvider;
  }

  public WebhookSanitizerImpl get(WebhookCollectionRules rules) {
    // Arguments must follow newInstance's parameter order: rules first, then the pseudonymizer,
    // email parser, sanitizer utils and JSON configuration. If any provider throws, no sanitizer
    // is built.
    return newInstance(rules, pseudonymizerProvider.get(), emailAddressParserProvider.get(), sanitizerUtilsProvider.get(), jsonConfigurationProvider.get());
  }

  // Static entry point for the container; it is the same as calling the constructor.
  public static WebhookSanitizerImpl_Factory create(Provider<Pseudonymizer> pseudonymizerProvider,
      Provider<EmailAddressParser> emailAddressParserProvider,
      Provider<SanitizerUtils> sanitizerUtilsProvider,
      Provider<Configuration> jsonConfigurationProvider) {
    return new WebhookSanitizerImpl_Factory(pseudonymizerProvider, emailAddressParserProvider, sanitizerUtilsProvider, jsonConfigurationProvider);
  }

  // Takes values that are already resolved, so a caller that holds them needs no providers and no
  // factory object.
  public static WebhookSanitizerImpl newInstance(WebhookCollectionRules rules,
      Pseudonymizer pseudonymizer, EmailAddressParser emailAddressParser,
      SanitizerUtils sanitizerUtils, Configuration jsonConfiguration) {
    return new WebhookSanitizerImpl(rules, pseudonymizer, emailAddressParser, sanitizerUtils, jsonConfiguration);
  }
}
