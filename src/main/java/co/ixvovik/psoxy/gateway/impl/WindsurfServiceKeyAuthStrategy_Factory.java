/*
 * Builds a new WindsurfServiceKeyAuthStrategy through its constructor on each get(), resolving an
 * ObjectMapper and a SecretStore from providers stored at creation.
 */
package co.ixvovik.psoxy.gateway.impl;

import co.ixvovik.psoxy.gateway.SecretStore;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WindsurfServiceKeyAuthStrategy_Factory implements Factory<WindsurfServiceKeyAuthStrategy> {
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<SecretStore> secretStoreProvider;

  public WindsurfServiceKeyAuthStrategy_Factory(Provider<ObjectMapper> objectMapperProvider,
      Provider<SecretStore> secretStoreProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.secretStoreProvider = secretStoreProvider;
  }

  @Override
  public WindsurfServiceKeyAuthStrategy get() {
    // Both providers are called on every get(), the object mapper first. If either throws, no
    // strategy is created, and the secret store is not asked if the mapper fails.
    return newInstance(objectMapperProvider.get(), secretStoreProvider.get());
  }

  public static WindsurfServiceKeyAuthStrategy_Factory create(
      Provider<ObjectMapper> objectMapperProvider, Provider<SecretStore> secretStoreProvider) {
    return new WindsurfServiceKeyAuthStrategy_Factory(objectMapperProvider, secretStoreProvider);
  }

  /**
   * Builds a strategy from already resolved values without touching the providers; get reaches the
   * constructor only through here.
   */
  public static WindsurfServiceKeyAuthStrategy newInstance(ObjectMapper objectMapper,
      SecretStore secretStore) {
    return new WindsurfServiceKeyAuthStrategy(objectMapper, secretStore);
  }
}
