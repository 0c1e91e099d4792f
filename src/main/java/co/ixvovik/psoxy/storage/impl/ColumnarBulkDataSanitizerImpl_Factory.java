/*
 * Creates ColumnarBulkDataSanitizerImpl objects from caller-supplied ColumnarRules plus four
 * injected dependencies. get constructs the object with the rules, then sets the object mapper,
 * the two pseudonym encoders and the pseudonymizer factory through the members-injector's static
 * setters, drawing each from its stored provider. The rules arrive per call rather than through a
 * provider, so this class exposes get(rules) and does not implement Dagger's Factory interface.
 */
package co.ixvovik.psoxy.storage.impl;

import co.ixvovik.psoxy.PseudonymizerImplFactory;

import com.avaulta.gateway.pseudonyms.impl.Base64UrlSha256HashPseudonymEncoder;
import com.avaulta.gateway.pseudonyms.impl.UrlSafeTokenPseudonymEncoder;
import com.avaulta.gateway.rules.ColumnarRules;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class ColumnarBulkDataSanitizerImpl_Factory {
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<UrlSafeTokenPseudonymEncoder> urlSafeTokenPseudonymEncoderProvider;

  private final Provider<Base64UrlSha256HashPseudonymEncoder> base64UrlSha256HashPseudonymEncoderProvider;

  private final Provider<PseudonymizerImplFactory> pseudonymizerImplFactoryProvider;

  public ColumnarBulkDataSanitizerImpl_Factory(Provider<ObjectMapper> objectMapperProvider,
      Provider<UrlSafeTokenPseudonymEncoder> urlSafeTokenPseudonymEncoderProvider,
      Provider<Base64UrlSha256HashPseudonymEncoder> base64UrlSha256HashPseudonymEncoderProvider,
      Provider<PseudonymizerImplFactory> pseudonymizerImplFactoryProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.urlSafeTokenPseudonymEncoderProvider = urlSafeTokenPseudonymEncoderProvider;
    this.base64UrlSha256HashPseudonymEncoderProvider = base64UrlSha256HashPseudonymEncoderProvider;
    this.pseudonymizerImplFactoryProvider = pseudonymizerImplFactoryProvider;
  }

  /**
   * Each call pulls values from all four providers; whether those values are shared or new depends
   * on how the providers were bound. Field injection follows the constructor, so inside the
   * constructor only the rules are available.
   */
  public ColumnarBulkDataSanitizerImpl get(ColumnarRules rules) {
    ColumnarBulkDataSanitizerImpl instance = newInstance(rules);
    ColumnarBulkDataSanitizerImpl_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ColumnarBulkDataSanitizerImpl_MembersInjector.injectUrlSafeTokenPseudonymEncoder(instance, urlSafeTokenPseudonymEncoderProvider.get());
    ColumnarBulkDataSanitizerImpl_MembersInjector.injectBase64UrlSha256HashPseudonymEncoder(instance, base64UrlSha256HashPseudonymEncoderProvider.get());
    ColumnarBulkDataSanitizerImpl_MembersInjector.injectPseudonymizerImplFactory(instance, pseudonymizerImplFactoryProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling any of them, so no dependency is resolved until get runs.
   */
  public static ColumnarBulkDataSanitizerImpl_Factory create(Provider<ObjectMapper> objectMapperProvider,
      Provider<UrlSafeTokenPseudonymEncoder> urlSafeTokenPseudonymEncoderProvider,
      Provider<Base64UrlSha256HashPseudonymEncoder> base64UrlSha256HashPseudonymEncoderProvider,
      Provider<PseudonymizerImplFactory> pseudonymizerImplFactoryProvider) {
    return new ColumnarBulkDataSanitizerImpl_Factory(objectMapperProvider, urlSafeTokenPseudonymEncoderProvider, base64UrlSha256HashPseudonymEncoderProvider, pseudonymizerImplFactoryProvider);
  }

  /**
   * Builds with the rules only; the four dependency fields are left unset.
   */
  public static ColumnarBulkDataSanitizerImpl newInstance(ColumnarRules rules) {
    return new ColumnarBulkDataSanitizerImpl(rules);
  }
}
