/*
 * Builds ParameterStoreConfigService objects for a namespace the caller chooses. The namespace
 * goes to the constructor. Then an SSM client, the environment-variable config service, a random
 * number generator and a clock are each drawn from their providers and written into the new
 * object's fields through ParameterStoreConfigService_MembersInjector. Nothing is cached here, and
 * newInstance always calls the constructor, so each get returns a distinct instance.
 */
package co.ixvovik.psoxy.aws;

import co.ixvovik.psoxy.gateway.impl.EnvVarsConfigService;
import co.ixvovik.psoxy.utils.RandomNumberGenerator;

import dagger.internal.DaggerGenerated;

import java.time.Clock;

import javax.inject.Provider;

import software.amazon.awssdk.services.ssm.SsmClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ParameterStoreConfigService_Factory {
  private final Provider<SsmClient> clientProvider;

  private final Provider<EnvVarsConfigService> envVarsConfigProvider;

  private final Provider<RandomNumberGenerator> randomNumberGeneratorProvider;

  private final Provider<Clock> clockProvider;

  public ParameterStoreConfigService_Factory(Provider<SsmClient> clientProvider,
      Provider<EnvVarsConfigService> envVarsConfigProvider,
      Provider<RandomNumberGenerator> randomNumberGeneratorProvider,
      Provider<Clock> clockProvider) {
    this.clientProvider = clientProvider;
    this.envVarsConfigProvider = envVarsConfigProvider;
    this.randomNumberGeneratorProvider = randomNumberGeneratorProvider;
    this.clockProvider = clockProvider;
  }

  // Each provider's get is called once per built instance, so whether two services share a client
  // or a clock depends on how those providers are scoped. The fields are written only after the
  // constructor returns, so the constructor sees them unset.
  public ParameterStoreConfigService get(String namespace) {
    ParameterStoreConfigService instance = newInstance(namespace);
    ParameterStoreConfigService_MembersInjector.injectClient(instance, clientProvider.get());
    ParameterStoreConfigService_MembersInjector.injectEnvVarsConfig(instance, envVarsConfigProvider.get());
    ParameterStoreConfigService_MembersInjector.injectRandomNumberGenerator(instance, randomNumberGeneratorProvider.get());
    ParameterStoreConfigService_MembersInjector.injectClock(instance, clockProvider.get());
    return instance;
  }

  public static ParameterStoreConfigService_Factory create(Provider<SsmClient> clientProvider,
      Provider<EnvVarsConfigService> envVarsConfigProvider,
      Provider<RandomNumberGenerator> randomNumberGeneratorProvider,
      Provider<Clock> clockProvider) {
    return new ParameterStoreConfigService_Factory(clientProvider, envVarsConfigProvider, randomNumberGeneratorProvider, clockProvider);
  }

  // Constructs without any field injection, so a caller using this directly must set all four
  // fields itself, for example through the members injector.
  public static ParameterStoreConfigService newInstance(String namespace) {
    return new ParameterStoreConfigService(namespace);
  }
}
