/*
 * Supplies the TokenRequestBuilder that SourceAuthModule.refreshTokenPayloadBuilder makes from a
 * RefreshTokenTokenRequestBuilder. get() takes that builder from the stored provider and hands it,
 * with the module, to the static helper. The helper calls the module method and fails on a null
 * result.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.impl.oauth.OAuthRefreshTokenSourceAuthStrategy;
import co.ixvovik.psoxy.gateway.impl.oauth.RefreshTokenTokenRequestBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SourceAuthModule_RefreshTokenPayloadBuilderFactory implements Factory<OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder> {
  private final SourceAuthModule module;

  /**
   * The provider of the concrete refresh-token request builder. Consumers of this factory see only
   * the TokenRequestBuilder interface.
   */
  private final Provider<RefreshTokenTokenRequestBuilder> refreshTokenPayloadBuilderProvider;

  public SourceAuthModule_RefreshTokenPayloadBuilderFactory(SourceAuthModule module,
      Provider<RefreshTokenTokenRequestBuilder> refreshTokenPayloadBuilderProvider) {
    this.module = module;
    this.refreshTokenPayloadBuilderProvider = refreshTokenPayloadBuilderProvider;
  }

  @Override
  public OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder get() {
    // Each invocation repeats the provider lookup and the module call, and nothing is cached here.
    return refreshTokenPayloadBuilder(module, refreshTokenPayloadBuilderProvider.get());
  }

  public static SourceAuthModule_RefreshTokenPayloadBuilderFactory create(SourceAuthModule module,
      Provider<RefreshTokenTokenRequestBuilder> refreshTokenPayloadBuilderProvider) {
    return new SourceAuthModule_RefreshTokenPayloadBuilderFactory(module, refreshTokenPayloadBuilderProvider);
  }

  public static OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder refreshTokenPayloadBuilder(
      SourceAuthModule instance, RefreshTokenTokenRequestBuilder refreshTokenPayloadBuilder) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // rather than returning it.
    return Preconditions.checkNotNullFromProvides(instance.refreshTokenPayloadBuilder(refreshTokenPayloadBuilder));
  }
}
