/*
 * Injects dependencies into an already-constructed PseudonymizerImpl by assigning its fields
 * directly. injectMembers pulls one value from each of seven Providers and passes it to the
 * matching static inject method; PseudonymizerImpl_Factory.get calls those same static methods, so
 * both paths set the fields the same way. Five fields receive resolved objects, while the two
 * email-domain strategies receive Lazy wrappers that defer creating the strategy until first use.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.utils.email.EmailAddressParser;

import com.avaulta.gateway.pseudonyms.impl.UrlSafeTokenPseudonymEncoder;
import com.avaulta.gateway.tokens.DeterministicTokenizationStrategy;
import com.avaulta.gateway.tokens.ReversibleTokenizationStrategy;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
public final class PseudonymizerImpl_MembersInjector implements MembersInjector<PseudonymizerImpl> {
  private final Provider<HashUtils> hashUtilsProvider;

  private final Provider<ReversibleTokenizationStrategy> reversibleTokenizationStrategyProvider;

  private final Provider<DeterministicTokenizationStrategy> deterministicTokenizationStrategyProvider;

  private final Provider<DeterministicTokenizationStrategy> emailDomainsTokenizationStrategyProvider;

  private final Provider<ReversibleTokenizationStrategy> emailDomainsEncryptionStrategyProvider;

  private final Provider<UrlSafeTokenPseudonymEncoder> urlSafePseudonymEncoderProvider;

  private final Provider<EmailAddressParser> emailAddressParserProvider;

  public PseudonymizerImpl_MembersInjector(Provider<HashUtils> hashUtilsProvider,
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
   * Static entry point equivalent to the constructor; the Provider arguments must come in the same
   * order as the fields they fill.
   */
  public static MembersInjector<PseudonymizerImpl> create(
      Provider<HashUtils> hashUtilsProvider,
      Provider<ReversibleTokenizationStrategy> reversibleTokenizationStrategyProvider,
      Provider<DeterministicTokenizationStrategy> deterministicTokenizationStrategyProvider,
      Provider<DeterministicTokenizationStrategy> emailDomainsTokenizationStrategyProvider,
      Provider<ReversibleTokenizationStrategy> emailDomainsEncryptionStrategyProvider,
      Provider<UrlSafeTokenPseudonymEncoder> urlSafePseudonymEncoderProvider,
      Provider<EmailAddressParser> emailAddressParserProvider) {
    return new PseudonymizerImpl_MembersInjector(hashUtilsProvider, reversibleTokenizationStrategyProvider, deterministicTokenizationStrategyProvider, emailDomainsTokenizationStrategyProvider, emailDomainsEncryptionStrategyProvider, urlSafePseudonymEncoderProvider, emailAddressParserProvider);
  }

  /**
   * Unlike PseudonymizerImpl_Factory.get, this does not construct the object, so it works on an
   * instance created elsewhere; calling it again overwrites every field with fresh values from the
   * providers.
   */
  @Override
  public void injectMembers(PseudonymizerImpl instance) {
    injectHashUtils(instance, hashUtilsProvider.get());
    injectReversibleTokenizationStrategy(instance, reversibleTokenizationStrategyProvider.get());
    injectDeterministicTokenizationStrategy(instance, deterministicTokenizationStrategyProvider.get());
    // Wrapping in DoubleCheck.lazy means no email-domain strategy is built unless the
    // pseudonymizer later calls get on the Lazy, and then only once per instance.
    injectEmailDomainsTokenizationStrategy(instance, DoubleCheck.lazy(emailDomainsTokenizationStrategyProvider));
    injectEmailDomainsEncryptionStrategy(instance, DoubleCheck.lazy(emailDomainsEncryptionStrategyProvider));
    injectUrlSafePseudonymEncoder(instance, urlSafePseudonymEncoderProvider.get());
    injectEmailAddressParser(instance, emailAddressParserProvider.get());
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.PseudonymizerImpl.hashUtils")
  public static void injectHashUtils(PseudonymizerImpl instance, HashUtils hashUtils) {
    instance.hashUtils = hashUtils;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.PseudonymizerImpl.reversibleTokenizationStrategy")
  public static void injectReversibleTokenizationStrategy(PseudonymizerImpl instance,
      ReversibleTokenizationStrategy reversibleTokenizationStrategy) {
    instance.reversibleTokenizationStrategy = reversibleTokenizationStrategy;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.PseudonymizerImpl.deterministicTokenizationStrategy")
  public static void injectDeterministicTokenizationStrategy(PseudonymizerImpl instance,
      DeterministicTokenizationStrategy deterministicTokenizationStrategy) {
    instance.deterministicTokenizationStrategy = deterministicTokenizationStrategy;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.PseudonymizerImpl.emailDomainsTokenizationStrategy")
  @Named("emailDomains")
  public static void injectEmailDomainsTokenizationStrategy(PseudonymizerImpl instance,
      Lazy<DeterministicTokenizationStrategy> emailDomainsTokenizationStrategy) {
    instance.emailDomainsTokenizationStrategy = emailDomainsTokenizationStrategy;
  }

  /**
   * Like the tokenization strategy above, this field holds a Lazy, so code reading it must call
   * get to obtain the ReversibleTokenizationStrategy.
   */
  @InjectedFieldSignature("co.ixvovik.psoxy.PseudonymizerImpl.emailDomainsEncryptionStrategy")
  @Named("emailDomains")
  public static void injectEmailDomainsEncryptionStrategy(PseudonymizerImpl instance,
      Lazy<ReversibleTokenizationStrategy> emailDomainsEncryptionStrategy) {
    instance.emailDomainsEncryptionStrategy = emailDomainsEncryptionStrategy;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.PseudonymizerImpl.urlSafePseudonymEncoder")
  public static void injectUrlSafePseudonymEncoder(PseudonymizerImpl instance,
      UrlSafeTokenPseudonymEncoder urlSafePseudonymEncoder) {
    instance.urlSafePseudonymEncoder = urlSafePseudonymEncoder;
  }

  /**
   * No argument is null-checked here, so a null passed directly becomes the field's value.
   */
  @InjectedFieldSignature("co.ixvovik.psoxy.PseudonymizerImpl.emailAddressParser")
  public static void injectEmailAddressParser(PseudonymizerImpl instance,
      EmailAddressParser emailAddressParser) {
    instance.emailAddressParser = emailAddressParser;
  }
}
