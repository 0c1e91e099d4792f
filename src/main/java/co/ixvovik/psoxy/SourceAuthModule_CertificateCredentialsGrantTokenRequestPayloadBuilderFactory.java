/*
 * Supplies a TokenRequestBuilder for OAuthRefreshTokenSourceAuthStrategy by passing a
 * CertificateGrantTokenRequestBuilder to
 * SourceAuthModule.certificateCredentialsGrantTokenRequestPayloadBuilder. It has the same shape as
 * the account-credentials factory in this package. The SourceAuthModule instance is kept because
 * the module method is non-static, the concrete builder is pulled from its provider on every get()
 * call, and a null result is rejected.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.impl.oauth.CertificateGrantTokenRequestBuilder;
import co.ixvovik.psoxy.gateway.impl.oauth.OAuthRefreshTokenSourceAuthStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SourceAuthModule_CertificateCredentialsGrantTokenRequestPayloadBuilderFactory implements Factory<OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder> {
  private final SourceAuthModule module;

  // Provider of the concrete certificate-grant builder; the module method turns it into the
  // TokenRequestBuilder this factory returns.
  private final Provider<CertificateGrantTokenRequestBuilder> certificateGrantTokenRequestBuilderProvider;

  public SourceAuthModule_CertificateCredentialsGrantTokenRequestPayloadBuilderFactory(
      SourceAuthModule module,
      Provider<CertificateGrantTokenRequestBuilder> certificateGrantTokenRequestBuilderProvider) {
    this.module = module;
    this.certificateGrantTokenRequestBuilderProvider = certificateGrantTokenRequestBuilderProvider;
  }

  @Override
  public OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder get() {
    return certificateCredentialsGrantTokenRequestPayloadBuilder(module, certificateGrantTokenRequestBuilderProvider.get());
  }

  public static SourceAuthModule_CertificateCredentialsGrantTokenRequestPayloadBuilderFactory create(
      SourceAuthModule module,
      Provider<CertificateGrantTokenRequestBuilder> certificateGrantTokenRequestBuilderProvider) {
    return new SourceAuthModule_CertificateCredentialsGrantTokenRequestPayloadBuilderFactory(module, certificateGrantTokenRequestBuilderProvider);
  }

  public static OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder certificateCredentialsGrantTokenRequestPayloadBuilder(
      SourceAuthModule instance,
      CertificateGrantTokenRequestBuilder certificateGrantTokenRequestBuilder) {
    // A null from the module method becomes a NullPointerException here, so no null builder is
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.certificateCredentialsGrantTokenRequestPayloadBuilder(certificateGrantTokenRequestBuilder));
  }
}
