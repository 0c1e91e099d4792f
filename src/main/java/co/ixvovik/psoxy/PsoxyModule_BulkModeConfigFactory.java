/*
 * Supplies BulkModeConfig by calling the static PsoxyModule.bulkModeConfig method with a
 * ConfigService; no module instance is held because the method is static.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.BulkModeConfig;
import co.ixvovik.psoxy.gateway.ConfigService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PsoxyModule_BulkModeConfigFactory implements Factory<BulkModeConfig> {
  private final Provider<ConfigService> configServiceProvider;

  public PsoxyModule_BulkModeConfigFactory(Provider<ConfigService> configServiceProvider) {
    this.configServiceProvider = configServiceProvider;
  }

  @Override
  public BulkModeConfig get() {
    // The ConfigService is fetched from its provider on every get, before the config is built, so
    // each call builds from whatever that provider currently returns.
    return bulkModeConfig(configServiceProvider.get());
  }

  public static PsoxyModule_BulkModeConfigFactory create(
      Provider<ConfigService> configServiceProvider) {
    return new PsoxyModule_BulkModeConfigFactory(configServiceProvider);
  }

  public static BulkModeConfig bulkModeConfig(ConfigService configService) {
    return Preconditions.checkNotNullFromProvides(PsoxyModule.bulkModeConfig(configService));
  }
}
