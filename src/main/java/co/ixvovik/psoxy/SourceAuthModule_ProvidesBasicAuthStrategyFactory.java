/*
 * Wraps SourceAuthModule.providesBasicAuthStrategy as a Factory of SourceAuthStrategy. On each
 * get() call it feeds the method a BasicAuthStrategy from the stored provider and null-checks what
 * comes back.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.SourceAuthStrategy;
import co.ixvovik.psoxy.gateway.impl.BasicAuthStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SourceAuthModule_ProvidesBasicAuthStrategyFactory implements Factory<SourceAuthStrategy> {
  private final SourceAuthModule module;

  private final Provider<BasicAuthStrategy> basicAuthStrategyProvider;

  public SourceAuthModule_ProvidesBasicAuthStrategyFactory(SourceAuthModule module,
      Provider<BasicAuthStrategy> basicAuthStrategyProvider) {
    this.module = module;
    this.basicAuthStrategyProvider = basicAuthStrategyProvider;
  }

  @Override
  public SourceAuthStrategy get() {
    return providesBasicAuthStrategy(module, basicAuthStrategyProvider.get());
  }

  /**
   * Static equivalent of the constructor. It does not call the provider, so the dependency stays
   * unresolved until get().
   */
  public static SourceAuthModule_ProvidesBasicAuthStrategyFactory create(SourceAuthModule module,
      Provider<BasicAuthStrategy> basicAuthStrategyProvider) {
    return new SourceAuthModule_ProvidesBasicAuthStrategyFactory(module, basicAuthStrategyProvider);
  }

  public static SourceAuthStrategy providesBasicAuthStrategy(SourceAuthModule instance,
      BasicAuthStrategy basicAuthStrategy) {
    // Throws a NullPointerException if the module method returns null. Being static, it can also
    // be called by code that already holds a BasicAuthStrategy, which skips the provider.
    return Preconditions.checkNotNullFromProvides(instance.providesBasicAuthStrategy(basicAuthStrategy));
  }
}
