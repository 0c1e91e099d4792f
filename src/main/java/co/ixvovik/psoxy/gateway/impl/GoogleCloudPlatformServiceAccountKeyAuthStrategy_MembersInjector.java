/*
 * Writes four dependencies straight into the fields of an existing
 * GoogleCloudPlatformServiceAccountKeyAuthStrategy. The instance method injectMembers pulls one
 * value from each held provider and passes it to the matching static setter. The factory for the
 * same class calls those static setters directly after construction. Because the setters assign
 * fields of another class, those fields must be visible within this package.
 */
package co.ixvovik.psoxy.gateway.impl;

import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.SecretStore;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.auth.http.HttpTransportFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleCloudPlatformServiceAccountKeyAuthStrategy_MembersInjector implements MembersInjector<GoogleCloudPlatformServiceAccountKeyAuthStrategy> {
  private final Provider<ConfigService> configProvider;

  private final Provider<SecretStore> secretStoreProvider;

  private final Provider<HttpTransportFactory> httpTransportFactoryProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public GoogleCloudPlatformServiceAccountKeyAuthStrategy_MembersInjector(
      Provider<ConfigService> configProvider, Provider<SecretStore> secretStoreProvider,
      Provider<HttpTransportFactory> httpTransportFactoryProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.configProvider = configProvider;
    this.secretStoreProvider = secretStoreProvider;
    this.httpTransportFactoryProvider = httpTransportFactoryProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  // Returns the interface type, so callers depend only on injectMembers and not on the static
  // setters.
  public static MembersInjector<GoogleCloudPlatformServiceAccountKeyAuthStrategy> create(
      Provider<ConfigService> configProvider, Provider<SecretStore> secretStoreProvider,
      Provider<HttpTransportFactory> httpTransportFactoryProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new GoogleCloudPlatformServiceAccountKeyAuthStrategy_MembersInjector(configProvider, secretStoreProvider, httpTransportFactoryProvider, objectMapperProvider);
  }

  @Override
  public void injectMembers(GoogleCloudPlatformServiceAccountKeyAuthStrategy instance) {
    // The order is config, secret store, transport factory, then object mapper, matching the
    // factory's get(); no setter reads another field, so the order carries no dependency.
    injectConfig(instance, configProvider.get());
    injectSecretStore(instance, secretStoreProvider.get());
    injectHttpTransportFactory(instance, httpTransportFactoryProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
  }

  // The annotation names the field this setter writes, as the fully qualified class name followed
  // by the field name.
  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.GoogleCloudPlatformServiceAccountKeyAuthStrategy.config")
  public static void injectConfig(GoogleCloudPlatformServiceAccountKeyAuthStrategy instance,
      ConfigService config) {
    // This is a plain assignment with no null check, so a null from the provider leaves the field
    // null.
    instance.config = config;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.GoogleCloudPlatformServiceAccountKeyAuthStrategy.secretStore")
  public static void injectSecretStore(GoogleCloudPlatformServiceAccountKeyAuthStrategy instance,
      SecretStore secretStore) {
    instance.secretStore = secretStore;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.GoogleCloudPlatformServiceAccountKeyAuthStrategy.httpTransportFactory")
  public static void injectHttpTransportFactory(GoogleCloudPlatformServiceAccountKeyAuthStrategy instance,
      HttpTransportFactory httpTransportFactory) {
    instance.httpTransportFactory = httpTransportFactory;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.GoogleCloudPlatformServiceAccountKeyAuthStrategy.objectMapper")
  public static void injectObjectMapper(GoogleCloudPlatformServiceAccountKeyAuthStrategy instance,
      ObjectMapper objectMapper) {
    // This is the last of the four writes; once injectMembers reaches it, the strategy holds every
    // injected dependency.
    instance.objectMapper = objectMapper;
  }
}
