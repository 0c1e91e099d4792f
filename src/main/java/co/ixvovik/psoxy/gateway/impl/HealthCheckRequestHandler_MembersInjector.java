/*
 * Fills the ten dependency fields of an already constructed HealthCheckRequestHandler from Dagger
 * providers held by this injector. The constructor or create stores one provider per field.
 * injectMembers then pulls a value from each provider and hands it to the matching static inject
 * method, which assigns the field directly. Nine fields get a resolved value at injection time.
 * sourceAuthStrategy gets a Lazy wrapper instead, so its provider is not consulted until the
 * handler first asks for it. The static inject methods can also be called on their own to set a
 * single field.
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

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class HealthCheckRequestHandler_MembersInjector implements MembersInjector<HealthCheckRequestHandler> {
  /**
   * One provider per injected field, kept for the life of this injector and reused on every
   * injectMembers call. Whether two handlers share an instance depends on how each provider is
   * scoped, not on this class.
   */
  private final Provider<ApiModeConfig> apiModeConfigProvider;

  private final Provider<EnvVarsConfigService> envVarsConfigServiceProvider;

  private final Provider<ConfigService> configProvider;

  private final Provider<SecretStore> secretStoreProvider;

  /**
   * Held as a plain Provider but never called directly here; injectMembers wraps it in
   * DoubleCheck.lazy instead.
   */
  private final Provider<SourceAuthStrategy> sourceAuthStrategyProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<RulesUtils> rulesUtilsProvider;

  private final Provider<HashUtils> hashUtilsProvider;

  private final Provider<ProxyConstants> proxyConstantsProvider;

  private final Provider<NetworkSecurityUtils> networkSecurityUtilsProvider;

  /**
   * Arguments are stored without null checks, so a null provider shows up only later, as a failure
   * inside injectMembers.
   */
  public HealthCheckRequestHandler_MembersInjector(
      Provider<ApiModeConfig> apiModeConfigProvider,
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

  /**
   * Forwards its ten providers, in the same order, to the constructor and returns a new injector
   * on each call.
   */
  public static MembersInjector<HealthCheckRequestHandler> create(
      Provider<ApiModeConfig> apiModeConfigProvider,
      Provider<EnvVarsConfigService> envVarsConfigServiceProvider,
      Provider<ConfigService> configProvider, Provider<SecretStore> secretStoreProvider,
      Provider<SourceAuthStrategy> sourceAuthStrategyProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<RulesUtils> rulesUtilsProvider,
      Provider<HashUtils> hashUtilsProvider, Provider<ProxyConstants> proxyConstantsProvider,
      Provider<NetworkSecurityUtils> networkSecurityUtilsProvider) {
    return new HealthCheckRequestHandler_MembersInjector(apiModeConfigProvider, envVarsConfigServiceProvider, configProvider, secretStoreProvider, sourceAuthStrategyProvider, objectMapperProvider, rulesUtilsProvider, hashUtilsProvider, proxyConstantsProvider, networkSecurityUtilsProvider);
  }

  @Override
  public void injectMembers(HealthCheckRequestHandler instance) {
    // Fields are set one after another in this order. If any provider throws, the fields before it
    // are already set and those after it keep their previous values, leaving the handler partly
    // injected.
    injectApiModeConfig(instance, apiModeConfigProvider.get());
    injectEnvVarsConfigService(instance, envVarsConfigServiceProvider.get());
    injectConfig(instance, configProvider.get());
    injectSecretStore(instance, secretStoreProvider.get());
    // DoubleCheck.lazy yields a Lazy that calls the provider at most once, on its first get(), and
    // caches the result. Building a SourceAuthStrategy is therefore deferred until the handler
    // uses it, and any failure in that provider appears then rather than here.
    injectSourceAuthStrategy(instance, DoubleCheck.lazy(sourceAuthStrategyProvider));
    injectObjectMapper(instance, objectMapperProvider.get());
    injectRulesUtils(instance, rulesUtilsProvider.get());
    injectHashUtils(instance, hashUtilsProvider.get());
    injectProxyConstants(instance, proxyConstantsProvider.get());
    injectNetworkSecurityUtils(instance, networkSecurityUtilsProvider.get());
  }

  /**
   * Each static inject method writes straight to the named field, so that field must stay
   * non-private and reachable from this package. The InjectedFieldSignature string names that
   * field and has to change if the field is renamed.
   */
  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.HealthCheckRequestHandler.apiModeConfig")
  public static void injectApiModeConfig(HealthCheckRequestHandler instance,
      ApiModeConfig apiModeConfig) {
    instance.apiModeConfig = apiModeConfig;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.HealthCheckRequestHandler.envVarsConfigService")
  public static void injectEnvVarsConfigService(HealthCheckRequestHandler instance,
      EnvVarsConfigService envVarsConfigService) {
    instance.envVarsConfigService = envVarsConfigService;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.HealthCheckRequestHandler.config")
  public static void injectConfig(HealthCheckRequestHandler instance, ConfigService config) {
    instance.config = config;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.HealthCheckRequestHandler.secretStore")
  public static void injectSecretStore(HealthCheckRequestHandler instance,
      SecretStore secretStore) {
    instance.secretStore = secretStore;
  }

  /**
   * The handler receives the Lazy itself rather than a SourceAuthStrategy, so its field must
   * accept a Lazy<SourceAuthStrategy>.
   */
  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.HealthCheckRequestHandler.sourceAuthStrategy")
  public static void injectSourceAuthStrategy(HealthCheckRequestHandler instance,
      Lazy<SourceAuthStrategy> sourceAuthStrategy) {
    instance.sourceAuthStrategy = sourceAuthStrategy;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.HealthCheckRequestHandler.objectMapper")
  public static void injectObjectMapper(HealthCheckRequestHandler instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.HealthCheckRequestHandler.rulesUtils")
  public static void injectRulesUtils(HealthCheckRequestHandler instance, RulesUtils rulesUtils) {
    instance.rulesUtils = rulesUtils;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.HealthCheckRequestHandler.hashUtils")
  public static void injectHashUtils(HealthCheckRequestHandler instance, HashUtils hashUtils) {
    instance.hashUtils = hashUtils;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.HealthCheckRequestHandler.proxyConstants")
  public static void injectProxyConstants(HealthCheckRequestHandler instance,
      ProxyConstants proxyConstants) {
    instance.proxyConstants = proxyConstants;
  }

  /**
   * Last field set by injectMembers; a failure in any earlier provider leaves it at its previous
   * value.
   */
  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.HealthCheckRequestHandler.networkSecurityUtils")
  public static void injectNetworkSecurityUtils(HealthCheckRequestHandler instance,
      NetworkSecurityUtils networkSecurityUtils) {
    instance.networkSecurityUtils = networkSecurityUtils;
  }
}
