/*
 * Supplies ClaudeAuthStrategy objects by building each one through its constructor, passing a
 * SecretStore taken from the held provider.
 */
package co.ixvovik.psoxy.gateway.impl;

import co.ixvovik.psoxy.gateway.SecretStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClaudeAuthStrategy_Factory implements Factory<ClaudeAuthStrategy> {
  private final Provider<SecretStore> secretStoreProvider;

  public ClaudeAuthStrategy_Factory(Provider<SecretStore> secretStoreProvider) {
    this.secretStoreProvider = secretStoreProvider;
  }

  @Override
  public ClaudeAuthStrategy get() {
    // Each call asks the provider for a SecretStore and builds a new strategy, so whether
    // strategies share a store depends on that provider's scoping.
    return newInstance(secretStoreProvider.get());
  }

  public static ClaudeAuthStrategy_Factory create(Provider<SecretStore> secretStoreProvider) {
    return new ClaudeAuthStrategy_Factory(secretStoreProvider);
  }

  public static ClaudeAuthStrategy newInstance(SecretStore secretStore) {
    return new ClaudeAuthStrategy(secretStore);
  }
}
