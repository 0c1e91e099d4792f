/*
 * Supplies the ConfigService used by the rest of the graph. It resolves an EnvVarsConfigService
 * and a separate native ConfigService and passes both to FunctionRuntimeModule.configService,
 * which decides how they are combined.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.impl.EnvVarsConfigService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FunctionRuntimeModule_ConfigServiceFactory implements Factory<ConfigService> {
  private final Provider<EnvVarsConfigService> envVarsConfigServiceProvider;

  /**
   * This must be a different ConfigService binding from the one this factory produces, otherwise
   * get() would call itself without end.
   */
  private final Provider<ConfigService> nativeConfigServiceProvider;

  public FunctionRuntimeModule_ConfigServiceFactory(
      Provider<EnvVarsConfigService> envVarsConfigServiceProvider,
      Provider<ConfigService> nativeConfigServiceProvider) {
    this.envVarsConfigServiceProvider = envVarsConfigServiceProvider;
    this.nativeConfigServiceProvider = nativeConfigServiceProvider;
  }

  @Override
  public ConfigService get() {
    return configService(envVarsConfigServiceProvider.get(), nativeConfigServiceProvider.get());
  }

  public static FunctionRuntimeModule_ConfigServiceFactory create(
      Provider<EnvVarsConfigService> envVarsConfigServiceProvider,
      Provider<ConfigService> nativeConfigServiceProvider) {
    return new FunctionRuntimeModule_ConfigServiceFactory(envVarsConfigServiceProvider, nativeConfigServiceProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException instead of an absent
   * ConfigService.
   */
  public static ConfigService configService(EnvVarsConfigService envVarsConfigService,
      ConfigService nativeConfigService) {
    return Preconditions.checkNotNullFromProvides(FunctionRuntimeModule.configService(envVarsConfigService, nativeConfigService));
  }
}
