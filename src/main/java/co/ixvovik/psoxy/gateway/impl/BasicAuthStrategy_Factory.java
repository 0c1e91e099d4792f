/*
 * Builds BasicAuthStrategy objects from a SecretStore that a provider supplies. get() asks the
 * provider for a store on every call and passes it to newInstance, which only runs the
 * constructor. Nothing is cached here, so each get() returns a new strategy.
 */
package co.ixvovik.psoxy.gateway.impl;

import co.ixvovik.psoxy.gateway.SecretStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized",
    "nullness:type.argument.type.incompatible",
})
public final class BasicAuthStrategy_Factory implements Factory<BasicAuthStrategy> {
  private final Provider<SecretStore> secretStoreProvider;

  public BasicAuthStrategy_Factory(Provider<SecretStore> secretStoreProvider) {
    this.secretStoreProvider = secretStoreProvider;
  }

  @Override
  public BasicAuthStrategy get() {
    return newInstance(secretStoreProvider.get());
  }

  public static BasicAuthStrategy_Factory create(Provider<SecretStore> secretStoreProvider) {
    return new BasicAuthStrategy_Factory(secretStoreProvider);
  }

  // Callers that already hold a SecretStore can use this without any provider.
  public static BasicAuthStrategy newInstance(SecretStore secretStore) {
    return new BasicAuthStrategy(secretStore);
  }
}
