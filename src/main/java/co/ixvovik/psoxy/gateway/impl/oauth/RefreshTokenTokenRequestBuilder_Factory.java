/*
 * Supplies RefreshTokenTokenRequestBuilder instances for injection: get() resolves both providers
 * and passes the results to newInstance(), which alone calls the constructor.
 */
package co.ixvovik.psoxy.gateway.impl.oauth;

import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.SecretStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new RefreshTokenTokenRequestBuilder on every get(), config first, then the secret store. The secret store
 * provider is not memoized, so each builder gets its own store.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RefreshTokenTokenRequestBuilder_Factory implements Factory<RefreshTokenTokenRequestBuilder> {
  // Kept as providers, so nothing is resolved until get() is called.
  private final Provider<ConfigService> configProvider;

  private final Provider<SecretStore> secretStoreProvider;

  public RefreshTokenTokenRequestBuilder_Factory(Provider<ConfigService> configProvider,
      Provider<SecretStore> secretStoreProvider) {
    this.configProvider = configProvider;
    this.secretStoreProvider = secretStoreProvider;
  }

  @Override
  public RefreshTokenTokenRequestBuilder get() {
    // A failure from the config provider stops get() before the secret store is asked.
    return newInstance(configProvider.get(), secretStoreProvider.get());
  }

  // Equivalent to the constructor, so callers can obtain the factory without using new.
  public static RefreshTokenTokenRequestBuilder_Factory create(Provider<ConfigService> configProvider,
      Provider<SecretStore> secretStoreProvider) {
    return new RefreshTokenTokenRequestBuilder_Factory(configProvider, secretStoreProvider);
  }

  // Builds directly from ready values. The builder needs both to be non-null by the time
  // parameters() runs, because it calls into each of them.
  public static RefreshTokenTokenRequestBuilder newInstance(ConfigService config, SecretStore secretStore) {
    return new RefreshTokenTokenRequestBuilder(config, secretStore);
  }
}
