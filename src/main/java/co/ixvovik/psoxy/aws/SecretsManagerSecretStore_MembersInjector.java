/*
 * Sets the two injected fields of an existing SecretsManagerSecretStore: client and envVarsConfig.
 * injectMembers pulls one value from each held provider and passes it to the matching static
 * setter. SecretsManagerSecretStore_Factory also calls those setters directly on each store it
 * constructs. The setters assign the fields directly, so the fields must be reachable within this
 * package.
 */
package co.ixvovik.psoxy.aws;

import co.ixvovik.psoxy.gateway.impl.EnvVarsConfigService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import software.amazon.awssdk.services.secretsmanager.SecretsManagerClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SecretsManagerSecretStore_MembersInjector implements MembersInjector<SecretsManagerSecretStore> {
  private final Provider<SecretsManagerClient> clientProvider;

  private final Provider<EnvVarsConfigService> envVarsConfigProvider;

  public SecretsManagerSecretStore_MembersInjector(Provider<SecretsManagerClient> clientProvider,
      Provider<EnvVarsConfigService> envVarsConfigProvider) {
    this.clientProvider = clientProvider;
    this.envVarsConfigProvider = envVarsConfigProvider;
  }

  public static MembersInjector<SecretsManagerSecretStore> create(
      Provider<SecretsManagerClient> clientProvider,
      Provider<EnvVarsConfigService> envVarsConfigProvider) {
    return new SecretsManagerSecretStore_MembersInjector(clientProvider, envVarsConfigProvider);
  }

  @Override
  public void injectMembers(SecretsManagerSecretStore instance) {
    // Each call fetches fresh values from the providers and overwrites both fields, client before
    // env config.
    injectClient(instance, clientProvider.get());
    injectEnvVarsConfig(instance, envVarsConfigProvider.get());
  }

  // Replaces the store's Secrets Manager client with the one given.
  @InjectedFieldSignature("co.ixvovik.psoxy.aws.SecretsManagerSecretStore.client")
  public static void injectClient(SecretsManagerSecretStore instance, SecretsManagerClient client) {
    instance.client = client;
  }

  // Replaces the store's environment-variable config service with the one given.
  @InjectedFieldSignature("co.ixvovik.psoxy.aws.SecretsManagerSecretStore.envVarsConfig")
  public static void injectEnvVarsConfig(SecretsManagerSecretStore instance,
      EnvVarsConfigService envVarsConfig) {
    instance.envVarsConfig = envVarsConfig;
  }
}
