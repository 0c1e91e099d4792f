/*
 * Supplies OutputUtils for injection. It keeps one provider per constructor argument, resolves all
 * six in get(), and passes them to newInstance(), the only place OutputUtils' constructor is
 * called. create() and the constructor do nothing beyond storing the providers.
 */
package co.ixvovik.psoxy.gateway.impl.output;

import co.ixvovik.psoxy.gateway.ApiModeConfig;
import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.WebhookCollectorModeConfig;
import co.ixvovik.psoxy.gateway.output.OutputFactory;
import co.ixvovik.psoxy.gateway.output.OutputToSideOutputAdapterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

/**
 * Builds OutputUtils through its constructor. The set of output factories is read once per get(),
 * so a memoized OutputUtils sees the set as it was on first use.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OutputUtils_Factory implements Factory<OutputUtils> {
  private final Provider<ConfigService> configProvider;

  private final Provider<ApiModeConfig> apiModeConfigProvider;

  private final Provider<WebhookCollectorModeConfig> webhookCollectorModeConfigProvider;

  // The NoOutput passed in becomes OutputUtils' fallback for empty locations, and its identity is
  // what sideOutput() compares against.
  private final Provider<NoOutput> noOutputProvider;

  // Resolves the set of OutputFactory objects whose supports() checks forLocation() tries in turn.
  private final Provider<Set<OutputFactory<?>>> outputFactoriesProvider;

  // Feeds the adapter that OutputUtils uses to turn a factory-built Output into an
  // ApiDataSideOutput.
  private final Provider<OutputToSideOutputAdapterFactory> outputToSideOutputAdapterFactoryProvider;

  public OutputUtils_Factory(Provider<ConfigService> configProvider,
      Provider<ApiModeConfig> apiModeConfigProvider,
      Provider<WebhookCollectorModeConfig> webhookCollectorModeConfigProvider,
      Provider<NoOutput> noOutputProvider,
      Provider<Set<OutputFactory<?>>> outputFactoriesProvider,
      Provider<OutputToSideOutputAdapterFactory> outputToSideOutputAdapterFactoryProvider) {
    this.configProvider = configProvider;
    this.apiModeConfigProvider = apiModeConfigProvider;
    this.webhookCollectorModeConfigProvider = webhookCollectorModeConfigProvider;
    this.noOutputProvider = noOutputProvider;
    this.outputFactoriesProvider = outputFactoriesProvider;
    this.outputToSideOutputAdapterFactoryProvider = outputToSideOutputAdapterFactoryProvider;
  }

  @Override
  public OutputUtils get() {
    // Providers are called left to right in constructor order. If one throws, none after it runs
    // and no OutputUtils is built. Each call builds a new OutputUtils, because this factory caches
    // nothing.
    return newInstance(configProvider.get(), apiModeConfigProvider.get(), webhookCollectorModeConfigProvider.get(), noOutputProvider.get(), outputFactoriesProvider.get(), outputToSideOutputAdapterFactoryProvider.get());
  }

  public static OutputUtils_Factory create(Provider<ConfigService> configProvider,
      Provider<ApiModeConfig> apiModeConfigProvider,
      Provider<WebhookCollectorModeConfig> webhookCollectorModeConfigProvider,
      Provider<NoOutput> noOutputProvider,
      Provider<Set<OutputFactory<?>>> outputFactoriesProvider,
      Provider<OutputToSideOutputAdapterFactory> outputToSideOutputAdapterFactoryProvider) {
    return new OutputUtils_Factory(configProvider, apiModeConfigProvider, webhookCollectorModeConfigProvider, noOutputProvider, outputFactoriesProvider, outputToSideOutputAdapterFactoryProvider);
  }

  // Constructs from ready values without providers. The arguments are stored unchecked, so a null
  // NoOutput would make forLocation() and the side outputs return null for every empty location.
  public static OutputUtils newInstance(ConfigService config, ApiModeConfig apiModeConfig,
      WebhookCollectorModeConfig webhookCollectorModeConfig, NoOutput noOutput,
      Set<OutputFactory<?>> outputFactories,
      OutputToSideOutputAdapterFactory outputToSideOutputAdapterFactory) {
    return new OutputUtils(config, apiModeConfig, webhookCollectorModeConfig, noOutput, outputFactories, outputToSideOutputAdapterFactory);
  }
}
