/*
 * Builds GoogleCloudPlatformServiceAccountKeyAuthStrategy objects by calling the no-argument
 * constructor and then filling four fields from providers. Construction and wiring are split:
 * newInstance only allocates, and get() hands each dependency to the static setters of the
 * matching members injector. A bare newInstance() result therefore has none of the four fields set
 * until those setters run.
 */
package co.ixvovik.psoxy.gateway.impl;

import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.SecretStore;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.auth.http.HttpTransportFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleCloudPlatformServiceAccountKeyAuthStrategy_Factory implements Factory<GoogleCloudPlatformServiceAccountKeyAuthStrategy> {
  private final Provider<ConfigService> configProvider;

  private final Provider<SecretStore> secretStoreProvider;

  private final Provider<HttpTransportFactory> httpTransportFactoryProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public GoogleCloudPlatformServiceAccountKeyAuthStrategy_Factory(
      Provider<ConfigService> configProvider, Provider<SecretStore> secretStoreProvider,
      Provider<HttpTransportFactory> httpTransportFactoryProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.configProvider = configProvider;
    this.secretStoreProvider = secretStoreProvider;
    this.httpTransportFactoryProvider = httpTransportFactoryProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public GoogleCloudPlatformServiceAccountKeyAuthStrategy get() {
    // The constructor has already run at this point, so nothing inside it can rely on the four
    // fields injected below.
    GoogleCloudPlatformServiceAccountKeyAuthStrategy instance = newInstance();
    // Each provider is queried once per get(), so unscoped providers give each strategy its own
    // config, secret store, transport factory and object mapper.
    GoogleCloudPlatformServiceAccountKeyAuthStrategy_MembersInjector.injectConfig(instance, configProvider.get());
    GoogleCloudPlatformServiceAccountKeyAuthStrategy_MembersInjector.injectSecretStore(instance, secretStoreProvider.get());
    GoogleCloudPlatformServiceAccountKeyAuthStrategy_MembersInjector.injectHttpTransportFactory(instance, httpTransportFactoryProvider.get());
    GoogleCloudPlatformServiceAccountKeyAuthStrategy_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    return instance;
  }

  public static GoogleCloudPlatformServiceAccountKeyAuthStrategy_Factory create(
      Provider<ConfigService> configProvider, Provider<SecretStore> secretStoreProvider,
      Provider<HttpTransportFactory> httpTransportFactoryProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new GoogleCloudPlatformServiceAccountKeyAuthStrategy_Factory(configProvider, secretStoreProvider, httpTransportFactoryProvider, objectMapperProvider);
  }

  // Allocates only, so callers that bypass get() must inject the four fields themselves.
  public static GoogleCloudPlatformServiceAccountKeyAuthStrategy newInstance() {
    return new GoogleCloudPlatformServiceAccountKeyAuthStrategy();
  }
}
