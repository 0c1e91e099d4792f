/*
 * Builds HealthCheckRequestHandler objects by calling its no-argument constructor and then filling
 * ten fields through the static setters of its members injector. Nine dependencies are fetched
 * from their providers as soon as get() runs. The source auth strategy is instead handed over as a
 * Lazy wrapper, so its provider is not called until the handler first asks for it. Each get()
 * yields a fresh handler whose auth strategy may never be built if unused.
 */
package co.ixvovik.psoxy.gateway.impl;

import co.ixvovik.psoxy.HashUtils;
import co.ixvovik.psoxy.gateway.ApiModeConfig;
import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.NetworkSecurityUtils;
import co.ixvovik.psoxy.gateway.ProxyConstants;
import co.ixvovik.psoxy.gateway.SecretStore;
import co.ixvovik.psoxy.gateway.SourceAuthStrategy;
import co.ixvovik.psoxy.rules.RulesUtils;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HealthCheckRequestHandler_Factory implements Factory<HealthCheckRequestHandler> {
  private final Provider<ApiModeConfig> apiModeConfigProvider;

  private final Provider<EnvVarsConfigService> envVarsConfigServiceProvider;

  private final Provider<ConfigService> configProvider;

  private final Provider<SecretStore> secretStoreProvider;

  // Kept as a provider rather than resolved in get(), because it feeds the lazy wrapper below.
  private final Provider<SourceAuthStrategy> sourceAuthStrategyProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<RulesUtils> rulesUtilsProvider;

  private final Provider<HashUtils> hashUtilsProvider;

  private final Provider<ProxyConstants> proxyConstantsProvider;

  private final Provider<NetworkSecurityUtils> networkSecurityUtilsProvider;

  public HealthCheckRequestHandler_Factory(Provider<ApiModeConfig> apiModeConfigProvider,
      Provider<EnvVarsConfigService> envVarsConfigServiceProvider,
      Provider<ConfigService> configProvider, Provider<SecretStore> secretStoreProvider,
      Provider<SourceAuthStrategy> sourceAuthStrategyProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<RulesUtils> rulesUtilsProvider,
      Provider<HashUtils> hashUtilsProvider, Provider<ProxyConstants> proxyConstantsProvider,
      Provider<NetworkSecurityUtils> networkSecurityUtilsProvider) {
    this.apiModeConfigProvider = apiModeConfigProvider;
    this.envVarsConfigServiceProvider = envVarsConfigServiceProvider;
    this.configProvider = configProvider;
    this.secretStoreProvider = secretStoreProvider;
    this.sourceAuthStrategyProvider = sourceAuthStrategyProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.rulesUtilsProvider = rulesUtilsProvider;
    this.hashUtilsProvider = hashUtilsProvider;
    this.proxyConstantsProvider = proxyConstantsProvider;
    this.networkSecurityUtilsProvider = networkSecurityUtilsProvider;
  }

  @Override
  public HealthCheckRequestHandler get() {
    // The constructor runs before any injection, so it cannot use the injected fields.
    HealthCheckRequestHandler instance = newInstance();
    // This and the other eager providers are called right here, so a failure in any of them makes
    // get() itself fail.
    HealthCheckRequestHandler_MembersInjector.injectApiModeConfig(instance, apiModeConfigProvider.get());
    HealthCheckRequestHandler_MembersInjector.injectEnvVarsConfigService(instance, envVarsConfigServiceProvider.get());
    HealthCheckRequestHandler_MembersInjector.injectConfig(instance, configProvider.get());
    HealthCheckRequestHandler_MembersInjector.injectSecretStore(instance, secretStoreProvider.get());
    // DoubleCheck.lazy calls the provider at most once, on the first get() of the returned Lazy,
    // and caches that result for this handler. Building the strategy can therefore fail or cost
    // time later, at first use, rather than here. Each handler gets its own Lazy, so two handlers
    // may hold different strategies if the provider is unscoped.
    HealthCheckRequestHandler_MembersInjector.injectSourceAuthStrategy(instance, DoubleCheck.lazy(sourceAuthStrategyProvider));
    HealthCheckRequestHandler_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    HealthCheckRequestHandler_MembersInjector.injectRulesUtils(instance, rulesUtilsProvider.get());
    HealthCheckRequestHandler_MembersInjector.injectHashUtils(instance, hashUtilsProvider.get());
    HealthCheckRequestHandler_MembersInjector.injectProxyConstants(instance, proxyConstantsProvider.get());
    HealthCheckRequestHandler_MembersInjector.injectNetworkSecurityUtils(instance, networkSecurityUtilsProvider.get());
    return instance;
  }

  public static HealthCheckRequestHandler_Factory create(
      Provider<ApiModeConfig> apiModeConfigProvider,
      Provider<EnvVarsConfigService> envVarsConfigServiceProvider,
      Provider<ConfigService> configProvider, Provider<SecretStore> secretStoreProvider,
      Provider<SourceAuthStrategy> sourceAuthStrategyProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<RulesUtils> rulesUtilsProvider,
      Provider<HashUtils> hashUtilsProvider, Provider<ProxyConstants> proxyConstantsProvider,
      Provider<NetworkSecurityUtils> networkSecurityUtilsProvider) {
    return new HealthCheckRequestHandler_Factory(apiModeConfigProvider, envVarsConfigServiceProvider, configProvider, secretStoreProvider, sourceAuthStrategyProvider, objectMapperProvider, rulesUtilsProvider, hashUtilsProvider, proxyConstantsProvider, networkSecurityUtilsProvider);
  }

  // Allocates only, so a handler made this way has none of the ten fields set by this factory.
  public static HealthCheckRequestHandler newInstance() {
    return new HealthCheckRequestHandler();
  }
}
