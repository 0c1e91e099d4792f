/*
 * Produces a SourceAuthStrategy by passing a WindsurfServiceKeyAuthStrategy from its provider to
 * the module's providesWindsurfServiceKeyAuthStrategy. create() and the constructor only store
 * their arguments. get() resolves the dependency and hands off to the static helper, which rejects
 * a null result.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.SourceAuthStrategy;
import co.ixvovik.psoxy.gateway.impl.WindsurfServiceKeyAuthStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SourceAuthModule_ProvidesWindsurfServiceKeyAuthStrategyFactory implements Factory<SourceAuthStrategy> {
  private final SourceAuthModule module;

  /**
   * Nothing is taken from this provider until get() runs.
   */
  private final Provider<WindsurfServiceKeyAuthStrategy> windsurfServiceKeyAuthStrategyProvider;

  public SourceAuthModule_ProvidesWindsurfServiceKeyAuthStrategyFactory(
      SourceAuthModule module,
      Provider<WindsurfServiceKeyAuthStrategy> windsurfServiceKeyAuthStrategyProvider) {
    this.module = module;
    this.windsurfServiceKeyAuthStrategyProvider = windsurfServiceKeyAuthStrategyProvider;
  }

  @Override
  public SourceAuthStrategy get() {
    // Calls the provider on every invocation, so whether the same strategy comes back depends on
    // the provider's scoping.
    return providesWindsurfServiceKeyAuthStrategy(module, windsurfServiceKeyAuthStrategyProvider.get());
  }

  public static SourceAuthModule_ProvidesWindsurfServiceKeyAuthStrategyFactory create(
      SourceAuthModule module,
      Provider<WindsurfServiceKeyAuthStrategy> windsurfServiceKeyAuthStrategyProvider) {
    return new SourceAuthModule_ProvidesWindsurfServiceKeyAuthStrategyFactory(module, windsurfServiceKeyAuthStrategyProvider);
  }

  public static SourceAuthStrategy providesWindsurfServiceKeyAuthStrategy(SourceAuthModule instance,
      WindsurfServiceKeyAuthStrategy windsurfServiceKeyAuthStrategy) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesWindsurfServiceKeyAuthStrategy(windsurfServiceKeyAuthStrategy));
  }
}
