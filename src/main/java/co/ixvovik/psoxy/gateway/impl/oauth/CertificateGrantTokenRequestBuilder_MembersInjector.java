/*
 * Fills the fields of an existing CertificateGrantTokenRequestBuilder at both class levels.
 * injectMembers first hands the five values declared on ClientCredentialsGrantTokenRequestBuilder
 * to that class's static setters. It then sets the config and secret store declared on
 * CertificateGrantTokenRequestBuilder with the two static setters here, which the factory also
 * calls directly. Each level has its own config provider and secret store provider, so the builder
 * holds two config fields and two secret store fields.
 */
package co.ixvovik.psoxy.gateway.impl.oauth;

import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.SecretStore;

import com.google.api.client.json.JsonFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import java.time.Clock;
import java.util.UUID;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificateGrantTokenRequestBuilder_MembersInjector implements MembersInjector<CertificateGrantTokenRequestBuilder> {
  private final Provider<ConfigService> configProvider;

  private final Provider<SecretStore> secretStoreProvider;

  private final Provider<JsonFactory> jsonFactoryProvider;

  private final Provider<Clock> clockProvider;

  // Kept as a provider and passed on without being read, unlike the other six, which are resolved
  // with get() on each injectMembers call.
  private final Provider<UUID> uuidGeneratorProvider;

  private final Provider<ConfigService> configProvider2;

  private final Provider<SecretStore> secretStoreProvider2;

  public CertificateGrantTokenRequestBuilder_MembersInjector(Provider<ConfigService> configProvider,
      Provider<SecretStore> secretStoreProvider, Provider<JsonFactory> jsonFactoryProvider,
      Provider<Clock> clockProvider, Provider<UUID> uuidGeneratorProvider,
      Provider<ConfigService> configProvider2, Provider<SecretStore> secretStoreProvider2) {
    this.configProvider = configProvider;
    this.secretStoreProvider = secretStoreProvider;
    this.jsonFactoryProvider = jsonFactoryProvider;
    this.clockProvider = clockProvider;
    this.uuidGeneratorProvider = uuidGeneratorProvider;
    this.configProvider2 = configProvider2;
    this.secretStoreProvider2 = secretStoreProvider2;
  }

  public static MembersInjector<CertificateGrantTokenRequestBuilder> create(
      Provider<ConfigService> configProvider, Provider<SecretStore> secretStoreProvider,
      Provider<JsonFactory> jsonFactoryProvider, Provider<Clock> clockProvider,
      Provider<UUID> uuidGeneratorProvider, Provider<ConfigService> configProvider2,
      Provider<SecretStore> secretStoreProvider2) {
    return new CertificateGrantTokenRequestBuilder_MembersInjector(configProvider, secretStoreProvider, jsonFactoryProvider, clockProvider, uuidGeneratorProvider, configProvider2, secretStoreProvider2);
  }

  @Override
  public void injectMembers(CertificateGrantTokenRequestBuilder instance) {
    ClientCredentialsGrantTokenRequestBuilder_MembersInjector.injectConfig(instance, configProvider.get());
    ClientCredentialsGrantTokenRequestBuilder_MembersInjector.injectSecretStore(instance, secretStoreProvider.get());
    ClientCredentialsGrantTokenRequestBuilder_MembersInjector.injectJsonFactory(instance, jsonFactoryProvider.get());
    ClientCredentialsGrantTokenRequestBuilder_MembersInjector.injectClock(instance, clockProvider.get());
    // The UUID provider is handed over whole, so each UUID is drawn when the builder needs it
    // rather than at injection.
    ClientCredentialsGrantTokenRequestBuilder_MembersInjector.injectUuidGenerator(instance, uuidGeneratorProvider);
    // The subclass's own fields come last, and both rounds run on every call, overwriting earlier
    // values.
    injectConfig(instance, configProvider2.get());
    injectSecretStore(instance, secretStoreProvider2.get());
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.oauth.CertificateGrantTokenRequestBuilder.config")
  public static void injectConfig(CertificateGrantTokenRequestBuilder instance,
      ConfigService config) {
    // Writes the field declared on CertificateGrantTokenRequestBuilder. That field is separate
    // from the inherited config set by
    // ClientCredentialsGrantTokenRequestBuilder_MembersInjector.injectConfig.
    instance.config = config;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.oauth.CertificateGrantTokenRequestBuilder.secretStore")
  public static void injectSecretStore(CertificateGrantTokenRequestBuilder instance,
      SecretStore secretStore) {
    // Likewise writes only the secret store field the subclass declares.
    instance.secretStore = secretStore;
  }
}
