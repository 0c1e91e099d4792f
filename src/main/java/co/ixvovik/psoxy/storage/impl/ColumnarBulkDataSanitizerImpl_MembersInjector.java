/*
 * Fills the four dependency fields of a ColumnarBulkDataSanitizerImpl that already exists.
 * injectMembers reads each stored provider once and hands the value to a static setter.
 * ColumnarBulkDataSanitizerImpl_Factory.get calls those same static setters directly after
 * constructing an instance with its rules. Because the setters assign package-visible fields
 * without going through the target's own methods, renaming any of those fields or making it
 * private needs matching changes here.
 */
package co.ixvovik.psoxy.storage.impl;

import co.ixvovik.psoxy.PseudonymizerImplFactory;

import com.avaulta.gateway.pseudonyms.impl.Base64UrlSha256HashPseudonymEncoder;
import com.avaulta.gateway.pseudonyms.impl.UrlSafeTokenPseudonymEncoder;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ColumnarBulkDataSanitizerImpl_MembersInjector implements MembersInjector<ColumnarBulkDataSanitizerImpl> {
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<UrlSafeTokenPseudonymEncoder> urlSafeTokenPseudonymEncoderProvider;

  private final Provider<Base64UrlSha256HashPseudonymEncoder> base64UrlSha256HashPseudonymEncoderProvider;

  private final Provider<PseudonymizerImplFactory> pseudonymizerImplFactoryProvider;

  public ColumnarBulkDataSanitizerImpl_MembersInjector(Provider<ObjectMapper> objectMapperProvider,
      Provider<UrlSafeTokenPseudonymEncoder> urlSafeTokenPseudonymEncoderProvider,
      Provider<Base64UrlSha256HashPseudonymEncoder> base64UrlSha256HashPseudonymEncoderProvider,
      Provider<PseudonymizerImplFactory> pseudonymizerImplFactoryProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.urlSafeTokenPseudonymEncoderProvider = urlSafeTokenPseudonymEncoderProvider;
    this.base64UrlSha256HashPseudonymEncoderProvider = base64UrlSha256HashPseudonymEncoderProvider;
    this.pseudonymizerImplFactoryProvider = pseudonymizerImplFactoryProvider;
  }

  /**
   * Returns a new injector over the given providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<ColumnarBulkDataSanitizerImpl> create(
      Provider<ObjectMapper> objectMapperProvider,
      Provider<UrlSafeTokenPseudonymEncoder> urlSafeTokenPseudonymEncoderProvider,
      Provider<Base64UrlSha256HashPseudonymEncoder> base64UrlSha256HashPseudonymEncoderProvider,
      Provider<PseudonymizerImplFactory> pseudonymizerImplFactoryProvider) {
    return new ColumnarBulkDataSanitizerImpl_MembersInjector(objectMapperProvider, urlSafeTokenPseudonymEncoderProvider, base64UrlSha256HashPseudonymEncoderProvider, pseudonymizerImplFactoryProvider);
  }

  @Override
  public void injectMembers(ColumnarBulkDataSanitizerImpl instance) {
    injectObjectMapper(instance, objectMapperProvider.get());
    injectUrlSafeTokenPseudonymEncoder(instance, urlSafeTokenPseudonymEncoderProvider.get());
    injectBase64UrlSha256HashPseudonymEncoder(instance, base64UrlSha256HashPseudonymEncoderProvider.get());
    injectPseudonymizerImplFactory(instance, pseudonymizerImplFactoryProvider.get());
  }

  /**
   * Each static setter below is a plain field store named in its InjectedFieldSignature; a null
   * argument is stored unchanged and a repeat call replaces the earlier value.
   */
  @InjectedFieldSignature("co.ixvovik.psoxy.storage.impl.ColumnarBulkDataSanitizerImpl.objectMapper")
  public static void injectObjectMapper(ColumnarBulkDataSanitizerImpl instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.storage.impl.ColumnarBulkDataSanitizerImpl.urlSafeTokenPseudonymEncoder")
  public static void injectUrlSafeTokenPseudonymEncoder(ColumnarBulkDataSanitizerImpl instance,
      UrlSafeTokenPseudonymEncoder urlSafeTokenPseudonymEncoder) {
    instance.urlSafeTokenPseudonymEncoder = urlSafeTokenPseudonymEncoder;
  }

  /**
   * The hash-based encoder goes into its own field, separate from the token encoder set just
   * above, so the sanitizer holds both kinds.
   */
  @InjectedFieldSignature("co.ixvovik.psoxy.storage.impl.ColumnarBulkDataSanitizerImpl.base64UrlSha256HashPseudonymEncoder")
  public static void injectBase64UrlSha256HashPseudonymEncoder(
      ColumnarBulkDataSanitizerImpl instance,
      Base64UrlSha256HashPseudonymEncoder base64UrlSha256HashPseudonymEncoder) {
    instance.base64UrlSha256HashPseudonymEncoder = base64UrlSha256HashPseudonymEncoder;
  }

  /**
   * A factory is stored here, not a finished pseudonymizer.
   */
  @InjectedFieldSignature("co.ixvovik.psoxy.storage.impl.ColumnarBulkDataSanitizerImpl.pseudonymizerImplFactory")
  public static void injectPseudonymizerImplFactory(ColumnarBulkDataSanitizerImpl instance,
      PseudonymizerImplFactory pseudonymizerImplFactory) {
    instance.pseudonymizerImplFactory = pseudonymizerImplFactory;
  }
}
