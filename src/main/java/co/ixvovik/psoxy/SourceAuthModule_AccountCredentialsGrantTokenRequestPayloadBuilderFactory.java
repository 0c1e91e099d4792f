/*
 * Supplies a TokenRequestBuilder for OAuthRefreshTokenSourceAuthStrategy by passing an
 * AccountCredentialsGrantTokenRequestBuilder to
 * SourceAuthModule.accountCredentialsGrantTokenRequestPayloadBuilder. The module method is an
 * instance method, so the factory keeps the SourceAuthModule it was created with. The concrete
 * builder is fetched from its provider on each get() call, and the module's result is
 * null-checked.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.impl.oauth.AccountCredentialsGrantTokenRequestBuilder;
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
public final class SourceAuthModule_AccountCredentialsGrantTokenRequestPayloadBuilderFactory implements Factory<OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder> {
  private final SourceAuthModule module;

  // Provider of the concrete account-credentials builder; the module method turns it into the
  // TokenRequestBuilder this factory returns.
  private final Provider<AccountCredentialsGrantTokenRequestBuilder> refreshTokenPayloadBuilderProvider;

  public SourceAuthModule_AccountCredentialsGrantTokenRequestPayloadBuilderFactory(
      SourceAuthModule module,
      Provider<AccountCredentialsGrantTokenRequestBuilder> refreshTokenPayloadBuilderProvider) {
    this.module = module;
    this.refreshTokenPayloadBuilderProvider = refreshTokenPayloadBuilderProvider;
  }

  @Override
  public OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder get() {
    return accountCredentialsGrantTokenRequestPayloadBuilder(module, refreshTokenPayloadBuilderProvider.get());
  }

  public static SourceAuthModule_AccountCredentialsGrantTokenRequestPayloadBuilderFactory create(
      SourceAuthModule module,
      Provider<AccountCredentialsGrantTokenRequestBuilder> refreshTokenPayloadBuilderProvider) {
    return new SourceAuthModule_AccountCredentialsGrantTokenRequestPayloadBuilderFactory(module, refreshTokenPayloadBuilderProvider);
  }

  public static OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder accountCredentialsGrantTokenRequestPayloadBuilder(
      SourceAuthModule instance,
      AccountCredentialsGrantTokenRequestBuilder refreshTokenPayloadBuilder) {
    // Throws NullPointerException if the module method returns null, rather than letting a null
    // builder be injected.
    return Preconditions.checkNotNullFromProvides(instance.accountCredentialsGrantTokenRequestPayloadBuilder(refreshTokenPayloadBuilder));
  }
}
