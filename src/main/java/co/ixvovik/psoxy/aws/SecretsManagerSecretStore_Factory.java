/*
 * Builds SecretsManagerSecretStore objects for a namespace the caller chooses. The namespace goes
 * to the constructor, then a Secrets Manager client and the environment-variable config service
 * are drawn from their providers and written into the new store's fields. Nothing is cached, so
 * each get returns a new store.
 */
package co.ixvovik.psoxy.aws;

import co.ixvovik.psoxy.gateway.impl.EnvVarsConfigService;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import software.amazon.awssdk.services.secretsmanager.SecretsManagerClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SecretsManagerSecretStore_Factory {
  private final Provider<SecretsManagerClient> clientProvider;

  private final Provider<EnvVarsConfigService> envVarsConfigProvider;

  public SecretsManagerSecretStore_Factory(Provider<SecretsManagerClient> clientProvider,
      Provider<EnvVarsConfigService> envVarsConfigProvider) {
    this.clientProvider = clientProvider;
    this.envVarsConfigProvider = envVarsConfigProvider;
  }

  // Calls each provider's get once per store, in order: client first, then env config. Because the
  // fields are set after construction, the constructor runs before either is available.
  public SecretsManagerSecretStore get(String namespace) {
    SecretsManagerSecretStore instance = newInstance(namespace);
    SecretsManagerSecretStore_MembersInjector.injectClient(instance, clientProvider.get());
    SecretsManagerSecretStore_MembersInjector.injectEnvVarsConfig(instance, envVarsConfigProvider.get());
    return instance;
  }

  public static SecretsManagerSecretStore_Factory create(
      Provider<SecretsManagerClient> clientProvider,
      Provider<EnvVarsConfigService> envVarsConfigProvider) {
    return new SecretsManagerSecretStore_Factory(clientProvider, envVarsConfigProvider);
  }

  public static SecretsManagerSecretStore newInstance(String namespace) {
    return new SecretsManagerSecretStore(namespace);
  }
}
