/*
 * Adapts StorageHandler's constructor to Dagger's Factory interface. The static create stores one
 * provider per constructor parameter. get resolves all nine on each call and passes the values to
 * newInstance, the one place the constructor is called. Nothing in this class caches a handler;
 * any reuse comes from how the container wraps this factory.
 */
package co.ixvovik.psoxy.storage;

import co.ixvovik.psoxy.HashUtils;
import co.ixvovik.psoxy.Pseudonymizer;
import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.HostEnvironment;
import co.ixvovik.psoxy.gateway.SecretStore;
import co.ixvovik.psoxy.rules.RulesUtils;

import com.avaulta.gateway.rules.BulkDataRules;
import com.avaulta.gateway.rules.PathTemplateUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds StorageHandler through its constructor from nine dependencies, in the order below. The
 * container memoizes the result, so the bulk rules it receives are read once.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StorageHandler_Factory implements Factory<StorageHandler> {
  // One provider per constructor parameter; the declared type of each provider chooses the binding
  // it reaches.
  private final Provider<ConfigService> configProvider;

  private final Provider<BulkDataSanitizerFactory> bulkDataSanitizerFactoryProvider;

  private final Provider<Pseudonymizer> pseudonymizerProvider;

  // Supplies the bulk rules; it is consulted once each time get runs.
  private final Provider<BulkDataRules> rulesProvider;

  private final Provider<RulesUtils> rulesUtilsProvider;

  private final Provider<HostEnvironment> hostEnvironmentProvider;

  private final Provider<PathTemplateUtils> pathTemplateUtilsProvider;

  private final Provider<SecretStore> secretStoreProvider;

  private final Provider<HashUtils> hashUtilsProvider;

  // Only stores the providers; none is resolved here.
  public StorageHandler_Factory(Provider<ConfigService> configProvider,
      Provider<BulkDataSanitizerFactory> bulkDataSanitizerFactoryProvider,
      Provider<Pseudonymizer> pseudonymizerProvider, Provider<BulkDataRules> rulesProvider,
      Provider<RulesUtils> rulesUtilsProvider, Provider<HostEnvironment> hostEnvironmentProvider,
      Provider<PathTemplateUtils> pathTemplateUtilsProvider,
      Provider<SecretStore> secretStoreProvider, Provider<HashUtils> hashUtilsProvider) {
    this.configProvider = configProvider;
    this.bulkDataSanitizerFactoryProvider = bulkDataSanitizerFactoryProvider;
    this.pseudonymizerProvider = pseudonymizerProvider;
    this.rulesProvider = rulesProvider;
    this.rulesUtilsProvider = rulesUtilsProvider;
    this.hostEnvironmentProvider = hostEnvironmentProvider;
    this.pathTemplateUtilsProvider = pathTemplateUtilsProvider;
    this.secretStoreProvider = secretStoreProvider;
    this.hashUtilsProvider = hashUtilsProvider;
  }

  @Override
  public StorageHandler get() {
    // Resolves every provider in the constructor's parameter order before building anything. If
    // one of them throws, no handler is made and the providers after it are not called.
    return newInstance(configProvider.get(), bulkDataSanitizerFactoryProvider.get(), pseudonymizerProvider.get(), rulesProvider.get(), rulesUtilsProvider.get(), hostEnvironmentProvider.get(), pathTemplateUtilsProvider.get(), secretStoreProvider.get(), hashUtilsProvider.get());
  }

  // Static entry point for the container; it does the same as the constructor and resolves
  // nothing.
  public static StorageHandler_Factory create(Provider<ConfigService> configProvider,
      Provider<BulkDataSanitizerFactory> bulkDataSanitizerFactoryProvider,
      Provider<Pseudonymizer> pseudonymizerProvider, Provider<BulkDataRules> rulesProvider,
      Provider<RulesUtils> rulesUtilsProvider, Provider<HostEnvironment> hostEnvironmentProvider,
      Provider<PathTemplateUtils> pathTemplateUtilsProvider,
      Provider<SecretStore> secretStoreProvider, Provider<HashUtils> hashUtilsProvider) {
    return new StorageHandler_Factory(configProvider, bulkDataSanitizerFactoryProvider, pseudonymizerProvider, rulesProvider, rulesUtilsProvider, hostEnvironmentProvider, pathTemplateUtilsProvider, secretStoreProvider, hashUtilsProvider);
  }

  // A direct path that skips the providers; callers must pass ready values in the constructor's
  // order.
  public static StorageHandler newInstance(ConfigService config,
      BulkDataSanitizerFactory bulkDataSanitizerFactory, Pseudonymizer pseudonymizer,
      BulkDataRules rules, RulesUtils rulesUtils, HostEnvironment hostEnvironment,
      PathTemplateUtils pathTemplateUtils, SecretStore secretStore, HashUtils hashUtils) {
    return new StorageHandler(config, bulkDataSanitizerFactory, pseudonymizer, rules, rulesUtils, hostEnvironment, pathTemplateUtils, secretStore, hashUtils);
  }
}
