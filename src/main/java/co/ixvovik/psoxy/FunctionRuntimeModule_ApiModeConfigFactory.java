/*
 * Supplies the ApiModeConfig by reading a ConfigService from its provider and passing it to
 * FunctionRuntimeModule.apiModeConfig, so API-mode settings come from whatever ConfigService the
 * graph binds.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.ApiModeConfig;
import co.ixvovik.psoxy.gateway.ConfigService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FunctionRuntimeModule_ApiModeConfigFactory implements Factory<ApiModeConfig> {
  private final Provider<ConfigService> configServiceProvider;

  public FunctionRuntimeModule_ApiModeConfigFactory(Provider<ConfigService> configServiceProvider) {
    this.configServiceProvider = configServiceProvider;
  }

  @Override
  public ApiModeConfig get() {
    return apiModeConfig(configServiceProvider.get());
  }

  public static FunctionRuntimeModule_ApiModeConfigFactory create(
      Provider<ConfigService> configServiceProvider) {
    return new FunctionRuntimeModule_ApiModeConfigFactory(configServiceProvider);
  }

  /**
   * Static entry point used both by get() and by callers holding a ConfigService directly; a null
   * from the module method is turned into a NullPointerException here.
   */
  public static ApiModeConfig apiModeConfig(ConfigService configService) {
    return Preconditions.checkNotNullFromProvides(FunctionRuntimeModule.apiModeConfig(configService));
  }
}
