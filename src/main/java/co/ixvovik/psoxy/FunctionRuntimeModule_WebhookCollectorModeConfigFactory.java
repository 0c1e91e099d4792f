/*
 * Dagger factory for WebhookCollectorModeConfig. get() resolves the ConfigService, which checks
 * env vars first and then the native store. It passes that service to the module, which builds the
 * config through WebhookCollectorModeConfig.fromConfig.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.WebhookCollectorModeConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Reads WebhookCollectorModeConfig from the ConfigService. Each get() asks the config provider
 * again.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FunctionRuntimeModule_WebhookCollectorModeConfigFactory implements Factory<WebhookCollectorModeConfig> {
  private final Provider<ConfigService> configServiceProvider;

  public FunctionRuntimeModule_WebhookCollectorModeConfigFactory(Provider<ConfigService> configServiceProvider) {
    this.configServiceProvider = configServiceProvider;
  }

  @Override
  public WebhookCollectorModeConfig get() {
    // Each get() reads the config again. The value is shared only because the module method is
    // @Singleton and the component caches it.
    return webhookCollectorModeConfig(configServiceProvider.get());
  }

  public static FunctionRuntimeModule_WebhookCollectorModeConfigFactory create(Provider<ConfigService> configServiceProvider) {
    return new FunctionRuntimeModule_WebhookCollectorModeConfigFactory(configServiceProvider);
  }

  // A null from fromConfig becomes a NullPointerException here.
  public static WebhookCollectorModeConfig webhookCollectorModeConfig(ConfigService configService) {
    return Preconditions.checkNotNullFromProvides(FunctionRuntimeModule.webhookCollectorModeConfig(configService));
  }
}
