/*
 * Supplies a SourceAuthStrategy from an ApiModeConfig and a set of SourceAuthStrategy instances by
 * way of the static PsoxyModule.sourceAuthStrategy. That module method is static, so the factory
 * keeps no module reference and needs only its two providers, both resolved on each get() call.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.ApiModeConfig;
import co.ixvovik.psoxy.gateway.SourceAuthStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PsoxyModule_SourceAuthStrategyFactory implements Factory<SourceAuthStrategy> {
  private final Provider<ApiModeConfig> apiModeConfigProvider;

  // Provides the whole Set<SourceAuthStrategy> in one value; how one member is chosen from it is
  // left to the module method.
  private final Provider<Set<SourceAuthStrategy>> sourceAuthStrategiesProvider;

  public PsoxyModule_SourceAuthStrategyFactory(Provider<ApiModeConfig> apiModeConfigProvider,
      Provider<Set<SourceAuthStrategy>> sourceAuthStrategiesProvider) {
    this.apiModeConfigProvider = apiModeConfigProvider;
    this.sourceAuthStrategiesProvider = sourceAuthStrategiesProvider;
  }

  @Override
  public SourceAuthStrategy get() {
    return sourceAuthStrategy(apiModeConfigProvider.get(), sourceAuthStrategiesProvider.get());
  }

  public static PsoxyModule_SourceAuthStrategyFactory create(
      Provider<ApiModeConfig> apiModeConfigProvider,
      Provider<Set<SourceAuthStrategy>> sourceAuthStrategiesProvider) {
    return new PsoxyModule_SourceAuthStrategyFactory(apiModeConfigProvider, sourceAuthStrategiesProvider);
  }

  public static SourceAuthStrategy sourceAuthStrategy(ApiModeConfig apiModeConfig,
      Set<SourceAuthStrategy> sourceAuthStrategies) {
    // If the module method returns null, checkNotNullFromProvides turns it into a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PsoxyModule.sourceAuthStrategy(apiModeConfig, sourceAuthStrategies));
  }
}
