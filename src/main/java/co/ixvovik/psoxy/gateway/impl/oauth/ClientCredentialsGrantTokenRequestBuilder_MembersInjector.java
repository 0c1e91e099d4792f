/*
 * Sets the five injectable fields of ClientCredentialsGrantTokenRequestBuilder: config, secret
 * store, JSON factory, clock and a UUID provider. injectMembers resolves the first four providers
 * and passes their values, along with the unread UUID provider, to the static setters. This
 * builder's factory calls those setters directly, and so do the certificate builder's factory and
 * injector, which pass subclass instances to fill the inherited fields. Each setter writes its
 * field by direct assignment, so the fields must be visible within the package.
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
public final class ClientCredentialsGrantTokenRequestBuilder_MembersInjector implements MembersInjector<ClientCredentialsGrantTokenRequestBuilder> {
  private final Provider<ConfigService> configProvider;

  private final Provider<SecretStore> secretStoreProvider;

  private final Provider<JsonFactory> jsonFactoryProvider;

  private final Provider<Clock> clockProvider;

  // The builder's uuidGenerator field is itself typed as a provider, so unlike the four fields
  // above, this one is stored rather than resolved.
  private final Provider<UUID> uuidGeneratorProvider;

  public ClientCredentialsGrantTokenRequestBuilder_MembersInjector(
      Provider<ConfigService> configProvider, Provider<SecretStore> secretStoreProvider,
      Provider<JsonFactory> jsonFactoryProvider, Provider<Clock> clockProvider,
      Provider<UUID> uuidGeneratorProvider) {
    this.configProvider = configProvider;
    this.secretStoreProvider = secretStoreProvider;
    this.jsonFactoryProvider = jsonFactoryProvider;
    this.clockProvider = clockProvider;
    this.uuidGeneratorProvider = uuidGeneratorProvider;
  }

  // Wraps the providers without reading them, and values are drawn only when injectMembers runs.
  public static MembersInjector<ClientCredentialsGrantTokenRequestBuilder> create(
      Provider<ConfigService> configProvider, Provider<SecretStore> secretStoreProvider,
      Provider<JsonFactory> jsonFactoryProvider, Provider<Clock> clockProvider,
      Provider<UUID> uuidGeneratorProvider) {
    return new ClientCredentialsGrantTokenRequestBuilder_MembersInjector(configProvider, secretStoreProvider, jsonFactoryProvider, clockProvider, uuidGeneratorProvider);
  }

  @Override
  public void injectMembers(ClientCredentialsGrantTokenRequestBuilder instance) {
    // Runs in declaration order, and each call reassigns all five fields, replacing any earlier
    // values.
    injectConfig(instance, configProvider.get());
    injectSecretStore(instance, secretStoreProvider.get());
    injectJsonFactory(instance, jsonFactoryProvider.get());
    injectClock(instance, clockProvider.get());
    injectUuidGenerator(instance, uuidGeneratorProvider);
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.oauth.ClientCredentialsGrantTokenRequestBuilder.config")
  public static void injectConfig(ClientCredentialsGrantTokenRequestBuilder instance,
      ConfigService config) {
    // When given a CertificateGrantTokenRequestBuilder, this sets the inherited config field, not
    // the one the subclass declares.
    instance.config = config;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.oauth.ClientCredentialsGrantTokenRequestBuilder.secretStore")
  public static void injectSecretStore(ClientCredentialsGrantTokenRequestBuilder instance,
      SecretStore secretStore) {
    instance.secretStore = secretStore;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.oauth.ClientCredentialsGrantTokenRequestBuilder.jsonFactory")
  public static void injectJsonFactory(ClientCredentialsGrantTokenRequestBuilder instance,
      JsonFactory jsonFactory) {
    instance.jsonFactory = jsonFactory;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.oauth.ClientCredentialsGrantTokenRequestBuilder.clock")
  public static void injectClock(ClientCredentialsGrantTokenRequestBuilder instance, Clock clock) {
    instance.clock = clock;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.oauth.ClientCredentialsGrantTokenRequestBuilder.uuidGenerator")
  public static void injectUuidGenerator(ClientCredentialsGrantTokenRequestBuilder instance,
      Provider<UUID> uuidGenerator) {
    // The stored provider lets the builder ask for a UUID on each use instead of holding one fixed
    // value.
    instance.uuidGenerator = uuidGenerator;
  }
}
