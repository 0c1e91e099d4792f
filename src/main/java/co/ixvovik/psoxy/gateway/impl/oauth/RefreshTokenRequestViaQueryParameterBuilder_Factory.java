/*
 * Connects the injection graph to RefreshTokenRequestViaQueryParameterBuilder: create() wraps the
 * two providers, get() resolves them, and newInstance() is the single place the builder's
 * constructor is called.
 */
package co.ixvovik.psoxy.gateway.impl.oauth;

import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.SecretStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new RefreshTokenRequestViaQueryParameterBuilder on every get(), config first, then the secret store. The secret store
 * provider is not memoized, so each builder gets its own store.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RefreshTokenRequestViaQueryParameterBuilder_Factory implements Factory<RefreshTokenRequestViaQueryParameterBuilder> {
  // Kept as providers, not values, so the config and the secret store are resolved on each get()
  // and never when this factory is made.
  private final Provider<ConfigService> configProvider;

  private final Provider<SecretStore> secretStoreProvider;

  public RefreshTokenRequestViaQueryParameterBuilder_Factory(Provider<ConfigService> configProvider,
      Provider<SecretStore> secretStoreProvider) {
    this.configProvider = configProvider;
    this.secretStoreProvider = secretStoreProvider;
  }

  @Override
  public RefreshTokenRequestViaQueryParameterBuilder get() {
    // If the config provider throws, the secret store provider is never called.
    return newInstance(configProvider.get(), secretStoreProvider.get());
  }

  public static RefreshTokenRequestViaQueryParameterBuilder_Factory create(Provider<ConfigService> configProvider,
      Provider<SecretStore> secretStoreProvider) {
    return new RefreshTokenRequestViaQueryParameterBuilder_Factory(configProvider, secretStoreProvider);
  }

  // Passes the arguments straight to the constructor, with no null check here.
  public static RefreshTokenRequestViaQueryParameterBuilder newInstance(ConfigService config, SecretStore secretStore) {
    return new RefreshTokenRequestViaQueryParameterBuilder(config, secretStore);
  }
}
