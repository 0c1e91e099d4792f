/*
 * Supplies ClientCredentialsGrantTokenRequestBuilder objects to Dagger. get() makes a new builder
 * and sets its config, secret store, JSON factory, clock and UUID provider through the static
 * setters of ClientCredentialsGrantTokenRequestBuilder_MembersInjector. The certificate builder's
 * factory reuses the same setters for the fields it inherits.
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
public final class ClientCredentialsGrantTokenRequestBuilder_Factory implements Factory<ClientCredentialsGrantTokenRequestBuilder> {
  private final Provider<ConfigService> configProvider;

  private final Provider<SecretStore> secretStoreProvider;

  private final Provider<JsonFactory> jsonFactoryProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<UUID> uuidGeneratorProvider;

  public ClientCredentialsGrantTokenRequestBuilder_Factory(Provider<ConfigService> configProvider,
      Provider<SecretStore> secretStoreProvider, Provider<JsonFactory> jsonFactoryProvider,
      Provider<Clock> clockProvider, Provider<UUID> uuidGeneratorProvider) {
    this.configProvider = configProvider;
    this.secretStoreProvider = secretStoreProvider;
    this.jsonFactoryProvider = jsonFactoryProvider;
    this.clockProvider = clockProvider;
    this.uuidGeneratorProvider = uuidGeneratorProvider;
  }

  @Override
  public ClientCredentialsGrantTokenRequestBuilder get() {
    // Fields are assigned after the constructor returns, so none of the five is set while the
    // constructor runs.
    ClientCredentialsGrantTokenRequestBuilder instance = newInstance();
    ClientCredentialsGrantTokenRequestBuilder_MembersInjector.injectConfig(instance, configProvider.get());
    ClientCredentialsGrantTokenRequestBuilder_MembersInjector.injectSecretStore(instance, secretStoreProvider.get());
    ClientCredentialsGrantTokenRequestBuilder_MembersInjector.injectJsonFactory(instance, jsonFactoryProvider.get());
    // The first four providers are read with get() on every call, so each builder receives
    // whatever value its binding gives at that moment.
    ClientCredentialsGrantTokenRequestBuilder_MembersInjector.injectClock(instance, clockProvider.get());
    // Passes the provider instead of a UUID, leaving the builder to draw one each time it needs
    // it.
    ClientCredentialsGrantTokenRequestBuilder_MembersInjector.injectUuidGenerator(instance, uuidGeneratorProvider);
    return instance;
  }

  // Only wraps the providers, and nothing is read from them until get() runs.
  public static ClientCredentialsGrantTokenRequestBuilder_Factory create(
      Provider<ConfigService> configProvider, Provider<SecretStore> secretStoreProvider,
      Provider<JsonFactory> jsonFactoryProvider, Provider<Clock> clockProvider,
      Provider<UUID> uuidGeneratorProvider) {
    return new ClientCredentialsGrantTokenRequestBuilder_Factory(configProvider, secretStoreProvider, jsonFactoryProvider, clockProvider, uuidGeneratorProvider);
  }

  // Returns a builder with all five fields unset.
  public static ClientCredentialsGrantTokenRequestBuilder newInstance() {
    return new ClientCredentialsGrantTokenRequestBuilder();
  }
}
