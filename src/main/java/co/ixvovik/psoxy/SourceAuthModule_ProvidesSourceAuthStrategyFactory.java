/*
 * Builds a SourceAuthStrategy from providesSourceAuthStrategy, whose input is a
 * GoogleCloudPlatformServiceAccountKeyAuthStrategy taken from the stored provider. Although the
 * method name is generic, the only dependency this factory resolves is that service-account-key
 * strategy. get() looks it up, and the static helper calls the module method and null-checks the
 * result.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.SourceAuthStrategy;
import co.ixvovik.psoxy.gateway.impl.GoogleCloudPlatformServiceAccountKeyAuthStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SourceAuthModule_ProvidesSourceAuthStrategyFactory implements Factory<SourceAuthStrategy> {
  private final SourceAuthModule module;

  /**
   * The only dependency of this factory. It is read on each get() call and never replaced after
   * construction.
   */
  private final Provider<GoogleCloudPlatformServiceAccountKeyAuthStrategy> googleCloudPlatformServiceAccountKeyAuthStrategyProvider;

  public SourceAuthModule_ProvidesSourceAuthStrategyFactory(SourceAuthModule module,
      Provider<GoogleCloudPlatformServiceAccountKeyAuthStrategy> googleCloudPlatformServiceAccountKeyAuthStrategyProvider) {
    this.module = module;
    this.googleCloudPlatformServiceAccountKeyAuthStrategyProvider = googleCloudPlatformServiceAccountKeyAuthStrategyProvider;
  }

  @Override
  public SourceAuthStrategy get() {
    // No memoization: two calls mean two provider lookups and two module calls.
    return providesSourceAuthStrategy(module, googleCloudPlatformServiceAccountKeyAuthStrategyProvider.get());
  }

  public static SourceAuthModule_ProvidesSourceAuthStrategyFactory create(SourceAuthModule module,
      Provider<GoogleCloudPlatformServiceAccountKeyAuthStrategy> googleCloudPlatformServiceAccountKeyAuthStrategyProvider) {
    return new SourceAuthModule_ProvidesSourceAuthStrategyFactory(module, googleCloudPlatformServiceAccountKeyAuthStrategyProvider);
  }

  public static SourceAuthStrategy providesSourceAuthStrategy(SourceAuthModule instance,
      GoogleCloudPlatformServiceAccountKeyAuthStrategy googleCloudPlatformServiceAccountKeyAuthStrategy) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesSourceAuthStrategy(googleCloudPlatformServiceAccountKeyAuthStrategy));
  }
}
