/*
 * Builds the SecretStore from five inputs, all passed to AwsModule.secretStore: the host
 * environment, the environment-variable config service, the assisted parameter-store factory, an
 * already built instance-scoped ParameterStoreConfigService and a
 * SecretsManagerSecretStoreFactory. Both a parameter-store service and a Secrets Manager store
 * factory reach the module method, and how they are used is settled in AwsModule, not here. Each
 * get() resolves every provider in constructor order and null-checks the module's result.
 */
package co.ixvovik.psoxy.aws;

import co.ixvovik.psoxy.gateway.HostEnvironment;
import co.ixvovik.psoxy.gateway.SecretStore;
import co.ixvovik.psoxy.gateway.impl.EnvVarsConfigService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AwsModule_SecretStoreFactory implements Factory<SecretStore> {
  private final Provider<HostEnvironment> hostEnvironmentProvider;

  private final Provider<EnvVarsConfigService> envVarsConfigServiceProvider;

  private final Provider<ParameterStoreConfigServiceFactory> parameterStoreConfigServiceFactoryProvider;

  // An already built service, as opposed to the factory above that creates services per instance
  // id.
  private final Provider<ParameterStoreConfigService> instanceScopedParameterConfigServiceProvider;

  // Resolved like the others, but secretStore receives it as Object and casts it back.
  private final Provider<SecretsManagerSecretStoreFactory> secretsManagerSecretStoreFactoryProvider;

  public AwsModule_SecretStoreFactory(Provider<HostEnvironment> hostEnvironmentProvider,
      Provider<EnvVarsConfigService> envVarsConfigServiceProvider,
      Provider<ParameterStoreConfigServiceFactory> parameterStoreConfigServiceFactoryProvider,
      Provider<ParameterStoreConfigService> instanceScopedParameterConfigServiceProvider,
      Provider<SecretsManagerSecretStoreFactory> secretsManagerSecretStoreFactoryProvider) {
    this.hostEnvironmentProvider = hostEnvironmentProvider;
    this.envVarsConfigServiceProvider = envVarsConfigServiceProvider;
    this.parameterStoreConfigServiceFactoryProvider = parameterStoreConfigServiceFactoryProvider;
    this.instanceScopedParameterConfigServiceProvider = instanceScopedParameterConfigServiceProvider;
    this.secretsManagerSecretStoreFactoryProvider = secretsManagerSecretStoreFactoryProvider;
  }

  @Override
  public SecretStore get() {
    // All five providers are resolved before the module runs, so any one failing aborts the build
    // before secretStore is entered.
    return secretStore(hostEnvironmentProvider.get(), envVarsConfigServiceProvider.get(), parameterStoreConfigServiceFactoryProvider.get(), instanceScopedParameterConfigServiceProvider.get(), secretsManagerSecretStoreFactoryProvider.get());
  }

  public static AwsModule_SecretStoreFactory create(
      Provider<HostEnvironment> hostEnvironmentProvider,
      Provider<EnvVarsConfigService> envVarsConfigServiceProvider,
      Provider<ParameterStoreConfigServiceFactory> parameterStoreConfigServiceFactoryProvider,
      Provider<ParameterStoreConfigService> instanceScopedParameterConfigServiceProvider,
      Provider<SecretsManagerSecretStoreFactory> secretsManagerSecretStoreFactoryProvider) {
    return new AwsModule_SecretStoreFactory(hostEnvironmentProvider, envVarsConfigServiceProvider, parameterStoreConfigServiceFactoryProvider, instanceScopedParameterConfigServiceProvider, secretsManagerSecretStoreFactoryProvider);
  }

  // The last parameter is typed Object and cast to SecretsManagerSecretStoreFactory just before
  // the module call. A wrongly typed value compiles but throws ClassCastException here, while null
  // passes the cast.
  public static SecretStore secretStore(HostEnvironment hostEnvironment,
      EnvVarsConfigService envVarsConfigService,
      ParameterStoreConfigServiceFactory parameterStoreConfigServiceFactory,
      ParameterStoreConfigService instanceScopedParameterConfigService,
      Object secretsManagerSecretStoreFactory) {
    return Preconditions.checkNotNullFromProvides(AwsModule.secretStore(hostEnvironment, envVarsConfigService, parameterStoreConfigServiceFactory, instanceScopedParameterConfigService, (SecretsManagerSecretStoreFactory) secretsManagerSecretStoreFactory));
  }
}
