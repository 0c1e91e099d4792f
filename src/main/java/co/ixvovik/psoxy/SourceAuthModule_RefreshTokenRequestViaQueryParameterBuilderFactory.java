/*
 * Makes the module's refreshTokenRequestViaQueryParameterBuilder available as a Factory of
 * TokenRequestBuilder. The input is a RefreshTokenRequestViaQueryParameterBuilder taken from the
 * stored provider. get() resolves it, and the static helper calls the module method and
 * null-checks what it returns.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.impl.oauth.OAuthRefreshTokenSourceAuthStrategy;
import co.ixvovik.psoxy.gateway.impl.oauth.RefreshTokenRequestViaQueryParameterBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SourceAuthModule_RefreshTokenRequestViaQueryParameterBuilderFactory implements Factory<OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder> {
  private final SourceAuthModule module;

  /**
   * Not dereferenced until get(), so creating the factory builds nothing. Set once in the
   * constructor.
   */
  private final Provider<RefreshTokenRequestViaQueryParameterBuilder> requestBuilderProvider;

  public SourceAuthModule_RefreshTokenRequestViaQueryParameterBuilderFactory(
      SourceAuthModule module,
      Provider<RefreshTokenRequestViaQueryParameterBuilder> requestBuilderProvider) {
    this.module = module;
    this.requestBuilderProvider = requestBuilderProvider;
  }

  @Override
  public OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder get() {
    // Every call fetches from the provider again and reruns the module method.
    return refreshTokenRequestViaQueryParameterBuilder(module, requestBuilderProvider.get());
  }

  public static SourceAuthModule_RefreshTokenRequestViaQueryParameterBuilderFactory create(
      SourceAuthModule module,
      Provider<RefreshTokenRequestViaQueryParameterBuilder> requestBuilderProvider) {
    return new SourceAuthModule_RefreshTokenRequestViaQueryParameterBuilderFactory(module, requestBuilderProvider);
  }

  public static OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder refreshTokenRequestViaQueryParameterBuilder(
      SourceAuthModule instance,
      RefreshTokenRequestViaQueryParameterBuilder requestBuilder) {
    // checkNotNullFromProvides throws a NullPointerException when the module method yields null,
    // so callers never receive a null TokenRequestBuilder.
    return Preconditions.checkNotNullFromProvides(instance.refreshTokenRequestViaQueryParameterBuilder(requestBuilder));
  }
}
