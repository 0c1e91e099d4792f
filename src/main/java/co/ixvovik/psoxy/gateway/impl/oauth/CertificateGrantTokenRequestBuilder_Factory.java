/*
 * Supplies CertificateGrantTokenRequestBuilder objects to Dagger. get() makes a new builder and
 * fills its fields in two rounds. The first round sets the config, secret store, JSON factory,
 * clock and UUID provider declared on ClientCredentialsGrantTokenRequestBuilder, through that
 * class's injector. The second round sets the config and secret store declared on
 * CertificateGrantTokenRequestBuilder itself, through its own injector. The two config providers
 * and the two secret store providers feed these separate fields, so a provider must be given for
 * each level.
 */
package co.ixvovik.psoxy.gateway.impl.oauth;

import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.SecretStore;

import com.google.api.client.json.JsonFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.time.Clock;
import java.util.UUID;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificateGrantTokenRequestBuilder_Factory implements Factory<CertificateGrantTokenRequestBuilder> {
  private final Provider<ConfigService> configProvider;

  private final Provider<SecretStore> secretStoreProvider;

  private final Provider<JsonFactory> jsonFactoryProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<UUID> uuidGeneratorProvider;

  // Feeds CertificateGrantTokenRequestBuilder.config, not the same-named field on
  // ClientCredentialsGrantTokenRequestBuilder that configProvider fills.
  private final Provider<ConfigService> configProvider2;

  private final Provider<SecretStore> secretStoreProvider2;

  public CertificateGrantTokenRequestBuilder_Factory(Provider<ConfigService> configProvider,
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

  @Override
  public CertificateGrantTokenRequestBuilder get() {
    CertificateGrantTokenRequestBuilder instance = newInstance();
    ClientCredentialsGrantTokenRequestBuilder_MembersInjector.injectConfig(instance, configProvider.get());
    ClientCredentialsGrantTokenRequestBuilder_MembersInjector.injectSecretStore(instance, secretStoreProvider.get());
    ClientCredentialsGrantTokenRequestBuilder_MembersInjector.injectJsonFactory(instance, jsonFactoryProvider.get());
    ClientCredentialsGrantTokenRequestBuilder_MembersInjector.injectClock(instance, clockProvider.get());
    // The provider itself is stored rather than one UUID, so the builder can draw a UUID each time
    // it asks instead of reusing one fixed at injection.
    ClientCredentialsGrantTokenRequestBuilder_MembersInjector.injectUuidGenerator(instance, uuidGeneratorProvider);
    // Runs after the inherited fields are set, in the same order as the injector's injectMembers.
    CertificateGrantTokenRequestBuilder_MembersInjector.injectConfig(instance, configProvider2.get());
    CertificateGrantTokenRequestBuilder_MembersInjector.injectSecretStore(instance, secretStoreProvider2.get());
    return instance;
  }

  public static CertificateGrantTokenRequestBuilder_Factory create(
      Provider<ConfigService> configProvider, Provider<SecretStore> secretStoreProvider,
      Provider<JsonFactory> jsonFactoryProvider, Provider<Clock> clockProvider,
      Provider<UUID> uuidGeneratorProvider, Provider<ConfigService> configProvider2,
      Provider<SecretStore> secretStoreProvider2) {
    return new CertificateGrantTokenRequestBuilder_Factory(configProvider, secretStoreProvider, jsonFactoryProvider, clockProvider, uuidGeneratorProvider, configProvider2, secretStoreProvider2);
  }

  // Returns a builder with the fields of neither level set.
  public static CertificateGrantTokenRequestBuilder newInstance() {
    return new CertificateGrantTokenRequestBuilder();
  }
}
