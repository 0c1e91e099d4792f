/*
 * Builds the instance-scoped ParameterStoreConfigService from three inputs: the host environment,
 * the environment-variable config service and the assisted ParameterStoreConfigServiceFactory. All
 * three are passed to AwsModule.instanceConfigService. The providers are asked in that order on
 * each get(), since Java evaluates call arguments left to right. The factory keeps no result of
 * its own, and a null from the module method becomes a NullPointerException.
 */
package co.ixvovik.psoxy.aws;

import co.ixvovik.psoxy.gateway.HostEnvironment;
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
public final class AwsModule_InstanceConfigServiceFactory implements Factory<ParameterStoreConfigService> {
  private final Provider<HostEnvironment> hostEnvironmentProvider;

  private final Provider<EnvVarsConfigService> envVarsConfigServiceProvider;

  // Supplies the assisted factory declared in ParameterStoreConfigServiceFactory, which is passed
  // through unchanged to the module method.
  private final Provider<ParameterStoreConfigServiceFactory> parameterStoreConfigServiceFactoryProvider;

  public AwsModule_InstanceConfigServiceFactory(
      Provider<HostEnvironment> hostEnvironmentProvider,
      Provider<EnvVarsConfigService> envVarsConfigServiceProvider,
      Provider<ParameterStoreConfigServiceFactory> parameterStoreConfigServiceFactoryProvider) {
    this.hostEnvironmentProvider = hostEnvironmentProvider;
    this.envVarsConfigServiceProvider = envVarsConfigServiceProvider;
    this.parameterStoreConfigServiceFactoryProvider = parameterStoreConfigServiceFactoryProvider;
  }

  @Override
  public ParameterStoreConfigService get() {
    return instanceConfigService(hostEnvironmentProvider.get(), envVarsConfigServiceProvider.get(), parameterStoreConfigServiceFactoryProvider.get());
  }

  public static AwsModule_InstanceConfigServiceFactory create(
      Provider<HostEnvironment> hostEnvironmentProvider,
      Provider<EnvVarsConfigService> envVarsConfigServiceProvider,
      Provider<ParameterStoreConfigServiceFactory> parameterStoreConfigServiceFactoryProvider) {
    return new AwsModule_InstanceConfigServiceFactory(hostEnvironmentProvider, envVarsConfigServiceProvider, parameterStoreConfigServiceFactoryProvider);
  }

  // Callable with already resolved values, which skips the three providers but still applies the
  // null check.
  public static ParameterStoreConfigService instanceConfigService(HostEnvironment hostEnvironment,
      EnvVarsConfigService envVarsConfigService,
      ParameterStoreConfigServiceFactory parameterStoreConfigServiceFactory) {
    return Preconditions.checkNotNullFromProvides(AwsModule.instanceConfigService(hostEnvironment, envVarsConfigService, parameterStoreConfigServiceFactory));
  }
}
