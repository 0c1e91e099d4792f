/*
 * Dagger Factory for NetworkSecurityUtils. It holds providers for the two mode configs, and on
 * every get() it pulls a value from each and calls the constructor, keeping no instance of its
 * own.
 */
package co.ixvovik.psoxy.gateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds NetworkSecurityUtils through its constructor, API mode config first, then the webhook
 * collector mode config.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkSecurityUtils_Factory implements Factory<NetworkSecurityUtils> {
  private final Provider<ApiModeConfig> apiModeConfigProvider;

  private final Provider<WebhookCollectorModeConfig> webhookCollectorModeConfigProvider;

  public NetworkSecurityUtils_Factory(Provider<ApiModeConfig> apiModeConfigProvider,
      Provider<WebhookCollectorModeConfig> webhookCollectorModeConfigProvider) {
    this.apiModeConfigProvider = apiModeConfigProvider;
    this.webhookCollectorModeConfigProvider = webhookCollectorModeConfigProvider;
  }

  @Override
  public NetworkSecurityUtils get() {
    // get() always constructs a new object. Any reuse of one instance, as @Singleton asks, has to
    // come from whatever wraps this factory.
    return newInstance(apiModeConfigProvider.get(), webhookCollectorModeConfigProvider.get());
  }

  // Only stores the two providers. Neither is called until get() runs.
  public static NetworkSecurityUtils_Factory create(Provider<ApiModeConfig> apiModeConfigProvider,
      Provider<WebhookCollectorModeConfig> webhookCollectorModeConfigProvider) {
    return new NetworkSecurityUtils_Factory(apiModeConfigProvider, webhookCollectorModeConfigProvider);
  }

  // Builds the object directly from config values already in hand, with no providers involved.
  public static NetworkSecurityUtils newInstance(ApiModeConfig apiModeConfig,
      WebhookCollectorModeConfig webhookCollectorModeConfig) {
    return new NetworkSecurityUtils(apiModeConfig, webhookCollectorModeConfig);
  }
}
