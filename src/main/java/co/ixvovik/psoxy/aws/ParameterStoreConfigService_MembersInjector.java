/*
 * Sets the four injected fields of an existing ParameterStoreConfigService: client, envVarsConfig,
 * randomNumberGenerator and clock. injectMembers pulls one value from each held provider and
 * passes it to the matching static setter. ParameterStoreConfigService_Factory also calls those
 * static setters directly, right after constructing an instance. The setters assign the fields
 * directly rather than through methods, so those fields must be reachable from this package.
 */
package co.ixvovik.psoxy.aws;

import co.ixvovik.psoxy.gateway.impl.EnvVarsConfigService;
import co.ixvovik.psoxy.utils.RandomNumberGenerator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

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
public final class ParameterStoreConfigService_MembersInjector implements MembersInjector<ParameterStoreConfigService> {
  private final Provider<SsmClient> clientProvider;

  private final Provider<EnvVarsConfigService> envVarsConfigProvider;

  private final Provider<RandomNumberGenerator> randomNumberGeneratorProvider;

  private final Provider<Clock> clockProvider;

  public ParameterStoreConfigService_MembersInjector(Provider<SsmClient> clientProvider,
      Provider<EnvVarsConfigService> envVarsConfigProvider,
      Provider<RandomNumberGenerator> randomNumberGeneratorProvider,
      Provider<Clock> clockProvider) {
    this.clientProvider = clientProvider;
    this.envVarsConfigProvider = envVarsConfigProvider;
    this.randomNumberGeneratorProvider = randomNumberGeneratorProvider;
    this.clockProvider = clockProvider;
  }

  public static MembersInjector<ParameterStoreConfigService> create(
      Provider<SsmClient> clientProvider, Provider<EnvVarsConfigService> envVarsConfigProvider,
      Provider<RandomNumberGenerator> randomNumberGeneratorProvider,
      Provider<Clock> clockProvider) {
    return new ParameterStoreConfigService_MembersInjector(clientProvider, envVarsConfigProvider, randomNumberGeneratorProvider, clockProvider);
  }

  // Writes the fields in a fixed order: client, env config, random generator, then clock. Each
  // call draws fresh values from the providers and replaces any that were already set, so calling
  // it twice can swap in different objects.
  @Override
  public void injectMembers(ParameterStoreConfigService instance) {
    injectClient(instance, clientProvider.get());
    injectEnvVarsConfig(instance, envVarsConfigProvider.get());
    injectRandomNumberGenerator(instance, randomNumberGeneratorProvider.get());
    injectClock(instance, clockProvider.get());
  }

  // Replaces whatever SSM client the instance held before with the one given.
  @InjectedFieldSignature("co.ixvovik.psoxy.aws.ParameterStoreConfigService.client")
  public static void injectClient(ParameterStoreConfigService instance, SsmClient client) {
    instance.client = client;
  }

  // Replaces the instance's environment-variable config service with the one given.
  @InjectedFieldSignature("co.ixvovik.psoxy.aws.ParameterStoreConfigService.envVarsConfig")
  public static void injectEnvVarsConfig(ParameterStoreConfigService instance,
      EnvVarsConfigService envVarsConfig) {
    instance.envVarsConfig = envVarsConfig;
  }

  // Replaces the instance's random number generator with the one given.
  @InjectedFieldSignature("co.ixvovik.psoxy.aws.ParameterStoreConfigService.randomNumberGenerator")
  public static void injectRandomNumberGenerator(ParameterStoreConfigService instance,
      RandomNumberGenerator randomNumberGenerator) {
    instance.randomNumberGenerator = randomNumberGenerator;
  }

  // Replaces the instance's clock with the one given, whichever Clock implementation the caller
  // supplies.
  @InjectedFieldSignature("co.ixvovik.psoxy.aws.ParameterStoreConfigService.clock")
  public static void injectClock(ParameterStoreConfigService instance, Clock clock) {
    instance.clock = clock;
  }
}
