/*
 * Dagger factory wiring SanitizerUtils: create stores six providers, get resolves all six on each
 * call and passes them to the constructor through newInstance, and newInstance lets callers with
 * ready values skip the providers. Nothing is cached here; whether the strategies, encoder and
 * parser are shared between SanitizerUtils instances depends only on what the providers return.
 */
package co.ixvovik.psoxy.impl;

import co.ixvovik.psoxy.utils.email.EmailAddressParser;

import com.avaulta.gateway.pseudonyms.impl.UrlSafeTokenPseudonymEncoder;
import com.avaulta.gateway.tokens.DeterministicTokenizationStrategy;
import com.avaulta.gateway.tokens.ReversibleTokenizationStrategy;
import com.jayway.jsonpath.Configuration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SanitizerUtils on every get(). The two ReversibleTokenizationStrategy providers
 * share a type: the first is the unqualified pseudonymization strategy, the second the
 * "ipEncryptionStrategy" one; only their position tells them apart.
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
public final class SanitizerUtils_Factory implements Factory<SanitizerUtils> {
  // Supplies the JSON path configuration passed first to the constructor.
  private final Provider<Configuration> jsonConfigurationProvider;

  // Feeds Tokenize; because its type matches ipEncryptStrategyProvider, swapping the two compiles
  // but would make Tokenize and EncryptIp use each other's strategy.
  private final Provider<ReversibleTokenizationStrategy> reversibleTokenizationStrategyProvider;

  // Supplies the encoder that turns Tokenize and EncryptIp tokens into URL-safe text.
  private final Provider<UrlSafeTokenPseudonymEncoder> urlSafeTokenPseudonymEncoderProvider;

  // Supplies the parser that filters email header parts.
  private final Provider<EmailAddressParser> emailAddressParserProvider;

  // Bound to the ipEncryptionStrategy qualifier; feeds EncryptIp only.
  private final Provider<ReversibleTokenizationStrategy> ipEncryptStrategyProvider;

  // Feeds HashIp; its own type keeps it from being confused with the reversible strategies.
  private final Provider<DeterministicTokenizationStrategy> ipHashStrategyProvider;

  public SanitizerUtils_Factory(Provider<Configuration> jsonConfigurationProvider,
      Provider<ReversibleTokenizationStrategy> reversibleTokenizationStrategyProvider,
      Provider<UrlSafeTokenPseudonymEncoder> urlSafeTokenPseudonymEncoderProvider,
      Provider<EmailAddressParser> emailAddressParserProvider,
      Provider<ReversibleTokenizationStrategy> ipEncryptStrategyProvider,
      Provider<DeterministicTokenizationStrategy> ipHashStrategyProvider) {
    this.jsonConfigurationProvider = jsonConfigurationProvider;
    this.reversibleTokenizationStrategyProvider = reversibleTokenizationStrategyProvider;
    this.urlSafeTokenPseudonymEncoderProvider = urlSafeTokenPseudonymEncoderProvider;
    this.emailAddressParserProvider = emailAddressParserProvider;
    this.ipEncryptStrategyProvider = ipEncryptStrategyProvider;
    this.ipHashStrategyProvider = ipHashStrategyProvider;
  }

  @Override
  public SanitizerUtils get() {
    // The second and fifth arguments must stay in these slots to reach the right constructor
    // parameters.
    return newInstance(jsonConfigurationProvider.get(), reversibleTokenizationStrategyProvider.get(), urlSafeTokenPseudonymEncoderProvider.get(), emailAddressParserProvider.get(), ipEncryptStrategyProvider.get(), ipHashStrategyProvider.get());
  }

  public static SanitizerUtils_Factory create(Provider<Configuration> jsonConfigurationProvider,
      Provider<ReversibleTokenizationStrategy> reversibleTokenizationStrategyProvider,
      Provider<UrlSafeTokenPseudonymEncoder> urlSafeTokenPseudonymEncoderProvider,
      Provider<EmailAddressParser> emailAddressParserProvider,
      Provider<ReversibleTokenizationStrategy> ipEncryptStrategyProvider,
      Provider<DeterministicTokenizationStrategy> ipHashStrategyProvider) {
    // A caller must pass the unqualified strategy provider second and the IP encryption one fifth.
    return new SanitizerUtils_Factory(jsonConfigurationProvider, reversibleTokenizationStrategyProvider, urlSafeTokenPseudonymEncoderProvider, emailAddressParserProvider, ipEncryptStrategyProvider, ipHashStrategyProvider);
  }

  public static SanitizerUtils newInstance(Configuration jsonConfiguration,
      ReversibleTokenizationStrategy reversibleTokenizationStrategy,
      UrlSafeTokenPseudonymEncoder urlSafeTokenPseudonymEncoder,
      EmailAddressParser emailAddressParser, ReversibleTokenizationStrategy ipEncryptStrategy,
      DeterministicTokenizationStrategy ipHashStrategy) {
    // No provider lookups; each call builds a separate SanitizerUtils.
    return new SanitizerUtils(jsonConfiguration, reversibleTokenizationStrategy, urlSafeTokenPseudonymEncoder, emailAddressParser, ipEncryptStrategy, ipHashStrategy);
  }
}
