/*
 * Yields the SourceAuthStrategy that providesOAuthAccessTokenSourceAuthStrategy returns for an
 * OAuthAccessTokenSourceAuthStrategy taken from the stored provider. The constructor and create()
 * only record the module and the provider. get() does the lookup, and the static helper makes the
 * module call and the null check.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.SourceAuthStrategy;
import co.ixvovik.psoxy.gateway.impl.oauth.OAuthAccessTokenSourceAuthStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SourceAuthModule_ProvidesOAuthAccessTokenSourceAuthStrategyFactory implements Factory<SourceAuthStrategy> {
  private final SourceAuthModule module;

  /**
   * Not dereferenced until get(), so the factory can be created before the strategy's own
   * dependencies exist.
   */
  private final Provider<OAuthAccessTokenSourceAuthStrategy> oAuthAccessTokenSourceAuthStrategyProvider;

  public SourceAuthModule_ProvidesOAuthAccessTokenSourceAuthStrategyFactory(
      SourceAuthModule module,
      Provider<OAuthAccessTokenSourceAuthStrategy> oAuthAccessTokenSourceAuthStrategyProvider) {
    this.module = module;
    this.oAuthAccessTokenSourceAuthStrategyProvider = oAuthAccessTokenSourceAuthStrategyProvider;
  }

  @Override
  public SourceAuthStrategy get() {
    // Repeats the full provider lookup and module call on each invocation, with no caching in this
    // class.
    return providesOAuthAccessTokenSourceAuthStrategy(module, oAuthAccessTokenSourceAuthStrategyProvider.get());
  }

  public static SourceAuthModule_ProvidesOAuthAccessTokenSourceAuthStrategyFactory create(
      SourceAuthModule module,
      Provider<OAuthAccessTokenSourceAuthStrategy> oAuthAccessTokenSourceAuthStrategyProvider) {
    return new SourceAuthModule_ProvidesOAuthAccessTokenSourceAuthStrategyFactory(module, oAuthAccessTokenSourceAuthStrategyProvider);
  }

  public static SourceAuthStrategy providesOAuthAccessTokenSourceAuthStrategy(
      SourceAuthModule instance,
      OAuthAccessTokenSourceAuthStrategy oAuthAccessTokenSourceAuthStrategy) {
    // Throws a NullPointerException if the module method yields null, so a missing strategy is
    // reported here rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.providesOAuthAccessTokenSourceAuthStrategy(oAuthAccessTokenSourceAuthStrategy));
  }
}
