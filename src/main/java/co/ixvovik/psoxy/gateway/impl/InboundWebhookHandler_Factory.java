/*
 * Builds a new InboundWebhookHandler through its constructor on each get(), from seven providers
 * stored at creation. The webhook sanitizer is passed as a Lazy, so its provider runs at most
 * once, and only when the handler first asks for it. The other six values are resolved at once:
 * output, config service, collector mode config, network security helper, public key store clients
 * and clock. newInstance takes already resolved values and builds a handler without any providers.
 */
package co.ixvovik.psoxy.gateway.impl;

import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.NetworkSecurityUtils;
import co.ixvovik.psoxy.gateway.WebhookCollectorModeConfig;
import co.ixvovik.psoxy.gateway.auth.PublicKeyStoreClient;
import co.ixvovik.psoxy.gateway.output.Output;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.time.Clock;
import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
public final class InboundWebhookHandler_Factory implements Factory<InboundWebhookHandler> {
  private final Provider<WebhookSanitizer> webhookSanitizerProvider;

  private final Provider<Output> outputProvider;

  private final Provider<ConfigService> configServiceProvider;

  private final Provider<WebhookCollectorModeConfig> webhookCollectorModeConfigProvider;

  private final Provider<NetworkSecurityUtils> networkSecurityUtilsProvider;

  private final Provider<Set<PublicKeyStoreClient>> publicKeyStoreClientsProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Stores the providers without calling any of them; nothing is resolved until get().
   */
  public InboundWebhookHandler_Factory(Provider<WebhookSanitizer> webhookSanitizerProvider,
      Provider<Output> outputProvider, Provider<ConfigService> configServiceProvider,
      Provider<WebhookCollectorModeConfig> webhookCollectorModeConfigProvider,
      Provider<NetworkSecurityUtils> networkSecurityUtilsProvider,
      Provider<Set<PublicKeyStoreClient>> publicKeyStoreClientsProvider,
      Provider<Clock> clockProvider) {
    this.webhookSanitizerProvider = webhookSanitizerProvider;
    this.outputProvider = outputProvider;
    this.configServiceProvider = configServiceProvider;
    this.webhookCollectorModeConfigProvider = webhookCollectorModeConfigProvider;
    this.networkSecurityUtilsProvider = networkSecurityUtilsProvider;
    this.publicKeyStoreClientsProvider = publicKeyStoreClientsProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public InboundWebhookHandler get() {
    // Each call creates a fresh handler. Arguments are evaluated left to right, so if an eagerly
    // resolved provider throws, the later providers are not called and no handler is built.
    return newInstance(DoubleCheck.lazy(webhookSanitizerProvider), outputProvider.get(), configServiceProvider.get(), webhookCollectorModeConfigProvider.get(), networkSecurityUtilsProvider.get(), publicKeyStoreClientsProvider.get(), clockProvider.get());
  }

  public static InboundWebhookHandler_Factory create(
      Provider<WebhookSanitizer> webhookSanitizerProvider, Provider<Output> outputProvider,
      Provider<ConfigService> configServiceProvider,
      Provider<WebhookCollectorModeConfig> webhookCollectorModeConfigProvider,
      Provider<NetworkSecurityUtils> networkSecurityUtilsProvider,
      Provider<Set<PublicKeyStoreClient>> publicKeyStoreClientsProvider,
      Provider<Clock> clockProvider) {
    return new InboundWebhookHandler_Factory(webhookSanitizerProvider, outputProvider, configServiceProvider, webhookCollectorModeConfigProvider, networkSecurityUtilsProvider, publicKeyStoreClientsProvider, clockProvider);
  }

  /**
   * Takes the sanitizer as a Lazy<WebhookSanitizer>, so building one waits until the handler calls
   * get() on it. The remaining arguments go to the constructor unchanged and in the same order.
   */
  public static InboundWebhookHandler newInstance(Lazy<WebhookSanitizer> webhookSanitizerProvider,
      Output output, ConfigService configService,
      WebhookCollectorModeConfig webhookCollectorModeConfig,
      NetworkSecurityUtils networkSecurityUtils,
      Set<PublicKeyStoreClient> publicKeyStoreClients, Clock clock) {
    return new InboundWebhookHandler(webhookSanitizerProvider, output, configService, webhookCollectorModeConfig, networkSecurityUtils, publicKeyStoreClients, clock);
  }
}
