/*
 * Produces a SourceAuthStrategy by taking a ClaudeAuthStrategy from its provider and passing it,
 * with the stored module, to providesClaudeAuthStrategy. The result is null-checked before it is
 * returned.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.SourceAuthStrategy;
import co.ixvovik.psoxy.gateway.impl.ClaudeAuthStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SourceAuthModule_ProvidesClaudeAuthStrategyFactory implements Factory<SourceAuthStrategy> {
  private final SourceAuthModule module;

  /**
   * Consulted once per get() call. This field and the module field are set in the constructor and
   * never reassigned.
   */
  private final Provider<ClaudeAuthStrategy> strategyProvider;

  public SourceAuthModule_ProvidesClaudeAuthStrategyFactory(SourceAuthModule module,
      Provider<ClaudeAuthStrategy> strategyProvider) {
    this.module = module;
    this.strategyProvider = strategyProvider;
  }

  @Override
  public SourceAuthStrategy get() {
    return providesClaudeAuthStrategy(module, strategyProvider.get());
  }

  public static SourceAuthModule_ProvidesClaudeAuthStrategyFactory create(SourceAuthModule module,
      Provider<ClaudeAuthStrategy> strategyProvider) {
    return new SourceAuthModule_ProvidesClaudeAuthStrategyFactory(module, strategyProvider);
  }

  public static SourceAuthStrategy providesClaudeAuthStrategy(SourceAuthModule instance,
      ClaudeAuthStrategy strategy) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException
    // rather than returning it.
    return Preconditions.checkNotNullFromProvides(instance.providesClaudeAuthStrategy(strategy));
  }
}
