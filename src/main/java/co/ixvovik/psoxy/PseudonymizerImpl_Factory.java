/*
 * Builds PseudonymizerImpl objects from a caller-supplied Pseudonymizer.ConfigurationOptions plus
 * seven dependencies held as Providers. get first constructs the object with the options through
 * newInstance, then assigns each dependency field through PseudonymizerImpl_MembersInjector's
 * static setters. Five dependencies are resolved on every get call, while the two email-domain
 * strategies are handed over as Lazy wrappers. Because it needs the options argument, this class
 * is not a Dagger Factory itself; PseudonymizerImplFactory_Impl adapts it to the
 * PseudonymizerImplFactory interface.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.utils.email.EmailAddressParser;

import com.avaulta.gateway.pseudonyms.impl.UrlSafeTokenPseudonymEncoder;
import com.avaulta.gateway.tokens.DeterministicTokenizationStrategy;
import com.avaulta.gateway.tokens.ReversibleTokenizationStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@DaggerGenerated
public final class PseudonymizerImpl_Factory {
  private final Provider<HashUtils> hashUtilsProvider;

  private final Provider<ReversibleTokenizationStrategy> reversibleTokenizationStrategyProvider;

  private final Provider<DeterministicTokenizationStrategy> deterministicTokenizationStrategyProvider;

  private final Provider<DeterministicTokenizationStrategy> emailDomainsTokenizationStrategyProvider;

  private final Provider<ReversibleTokenizationStrategy> emailDomainsEncryptionStrategyProvider;

  private final Provider<UrlSafeTokenPseudonymEncoder> urlSafePseudonymEncoderProvider;

  private final Provider<EmailAddressParser> emailAddressParserProvider;

  public PseudonymizerImpl_Factory(Provider<HashUtils> hashUtilsProvider,
      Provider<ReversibleTokenizationStrategy> reversibleTokenizationStrategyProvider,
      Provider<DeterministicTokenizationStrategy> deterministicTokenizationStrategyProvider,
      Provider<DeterministicTokenizationStrategy> emailDomainsTokenizationStrategyProvider,
      Provider<ReversibleTokenizationStrategy> emailDomainsEncryptionStrategyProvider,
      Provider<UrlSafeTokenPseudonymEncoder> urlSafePseudonymEncoderProvider,
      Provider<EmailAddressParser> emailAddressParserProvider) {
    this.hashUtilsProvider = hashUtilsProvider;
    this.reversibleTokenizationStrategyProvider = reversibleTokenizationStrategyProvider;
    this.deterministicTokenizationStrategyProvider = deterministicTokenizationStrategyProvider;
    this.emailDomainsTokenizationStrategyProvider = emailDomainsTokenizationStrategyProvider;
    this.emailDomainsEncryptionStrategyProvider = emailDomainsEncryptionStrategyProvider;
    this.urlSafePseudonymEncoderProvider = urlSafePseudonymEncoderProvider;
    this.emailAddressParserProvider = emailAddressParserProvider;
  }

  /**
   * Each call builds a new PseudonymizerImpl; whether the injected dependencies are shared between
   * calls depends on the providers passed in, since each eager provider's get is called once per
   * call here.
   */
  public PseudonymizerImpl get(Pseudonymizer.ConfigurationOptions options) {
    PseudonymizerImpl instance = newInstance(options);
    // Field injection runs only after the constructor has returned, so the PseudonymizerImpl
    // constructor cannot rely on any of these injected values.
    PseudonymizerImpl_MembersInjector.injectHashUtils(instance, hashUtilsProvider.get());
    PseudonymizerImpl_MembersInjector.injectReversibleTokenizationStrategy(instance, reversibleTokenizationStrategyProvider.get());
    PseudonymizerImpl_MembersInjector.injectDeterministicTokenizationStrategy(instance, deterministicTokenizationStrategyProvider.get());
    // DoubleCheck.lazy defers the provider call until the field's get is first called and then
    // caches that result; each instance gets its own wrapper, so the cache is per instance.
    PseudonymizerImpl_MembersInjector.injectEmailDomainsTokenizationStrategy(instance, DoubleCheck.lazy(emailDomainsTokenizationStrategyProvider));
    PseudonymizerImpl_MembersInjector.injectEmailDomainsEncryptionStrategy(instance, DoubleCheck.lazy(emailDomainsEncryptionStrategyProvider));
    PseudonymizerImpl_MembersInjector.injectUrlSafePseudonymEncoder(instance, urlSafePseudonymEncoderProvider.get());
    PseudonymizerImpl_MembersInjector.injectEmailAddressParser(instance, emailAddressParserProvider.get());
    return instance;
  }

  public static PseudonymizerImpl_Factory create(Provider<HashUtils> hashUtilsProvider,
      Provider<ReversibleTokenizationStrategy> reversibleTokenizationStrategyProvider,
      Provider<DeterministicTokenizationStrategy> deterministicTokenizationStrategyProvider,
      Provider<DeterministicTokenizationStrategy> emailDomainsTokenizationStrategyProvider,
      Provider<ReversibleTokenizationStrategy> emailDomainsEncryptionStrategyProvider,
      Provider<UrlSafeTokenPseudonymEncoder> urlSafePseudonymEncoderProvider,
      Provider<EmailAddressParser> emailAddressParserProvider) {
    return new PseudonymizerImpl_Factory(hashUtilsProvider, reversibleTokenizationStrategyProvider, deterministicTokenizationStrategyProvider, emailDomainsTokenizationStrategyProvider, emailDomainsEncryptionStrategyProvider, urlSafePseudonymEncoderProvider, emailAddressParserProvider);
  }

  /**
   * Runs the constructor alone and skips the field injection that get performs.
   */
  public static PseudonymizerImpl newInstance(Pseudonymizer.ConfigurationOptions options) {
    return new PseudonymizerImpl(options);
  }
}
