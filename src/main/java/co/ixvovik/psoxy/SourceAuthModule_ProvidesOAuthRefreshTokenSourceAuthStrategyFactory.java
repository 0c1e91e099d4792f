/*
 * Supplies a SourceAuthStrategy by passing an OAuthRefreshTokenSourceAuthStrategy from its
 * provider to the module's providesOAuthRefreshTokenSourceAuthStrategy. get() fetches the
 * dependency, and the static helper calls the module method and rejects a null result. The module
 * and the provider are fixed at construction.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.SourceAuthStrategy;
import co.ixvovik.psoxy.gateway.impl.oauth.OAuthRefreshTokenSourceAuthStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SourceAuthModule_ProvidesOAuthRefreshTokenSourceAuthStrategyFactory implements Factory<SourceAuthStrategy> {
  private final SourceAuthModule module;

  /**
   * Resolved only inside get(), so building this factory does not construct the refresh-token
   * strategy.
   */
  private final Provider<OAuthRefreshTokenSourceAuthStrategy> oAuthRefreshTokenSourceAuthStrategyProvider;

  public SourceAuthModule_ProvidesOAuthRefreshTokenSourceAuthStrategyFactory(
      SourceAuthModule module,
      Provider<OAuthRefreshTokenSourceAuthStrategy> oAuthRefreshTokenSourceAuthStrategyProvider) {
    this.module = module;
    this.oAuthRefreshTokenSourceAuthStrategyProvider = oAuthRefreshTokenSourceAuthStrategyProvider;
  }

  @Override
  public SourceAuthStrategy get() {
    // Each call asks the provider again and calls the module method again; any reuse of the
    // strategy comes from the provider's scoping.
    return providesOAuthRefreshTokenSourceAuthStrategy(module, oAuthRefreshTokenSourceAuthStrategyProvider.get());
  }

  public static SourceAuthModule_ProvidesOAuthRefreshTokenSourceAuthStrategyFactory create(
      SourceAuthModule module,
      Provider<OAuthRefreshTokenSourceAuthStrategy> oAuthRefreshTokenSourceAuthStrategyProvider) {
    return new SourceAuthModule_ProvidesOAuthRefreshTokenSourceAuthStrategyFactory(module, oAuthRefreshTokenSourceAuthStrategyProvider);
  }

  public static SourceAuthStrategy providesOAuthRefreshTokenSourceAuthStrategy(
      SourceAuthModule instance,
      OAuthRefreshTokenSourceAuthStrategy oAuthRefreshTokenSourceAuthStrategy) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesOAuthRefreshTokenSourceAuthStrategy(oAuthRefreshTokenSourceAuthStrategy));
  }
}
