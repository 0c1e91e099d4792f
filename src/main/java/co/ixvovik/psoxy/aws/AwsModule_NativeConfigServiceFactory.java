/*
 * Produces the ConfigService binding from three collaborators: the environment-variable config
 * service, the assisted parameter-store factory and an already built ParameterStoreConfigService.
 * All three are handed to AwsModule.nativeConfigService. The same static nativeConfigService
 * method backs get() and can also be called directly with resolved values. Every get() asks each
 * provider again in constructor order and calls the module method anew, and a null return is
 * rejected with a NullPointerException.
 */
package co.ixvovik.psoxy.aws;

import co.ixvovik.psoxy.gateway.ConfigService;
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
public final class AwsModule_NativeConfigServiceFactory implements Factory<ConfigService> {
  private final Provider<EnvVarsConfigService> envVarsConfigServiceProvider;

  private final Provider<ParameterStoreConfigServiceFactory> parameterStoreConfigServiceFactoryProvider;

  // Distinct from the factory provider above: this yields one ready ParameterStoreConfigService,
  // while the factory's create(instanceId) can make services for other instance ids.
  private final Provider<ParameterStoreConfigService> instanceScopedParameterConfigServiceProvider;

  public AwsModule_NativeConfigServiceFactory(
      Provider<EnvVarsConfigService> envVarsConfigServiceProvider,
      Provider<ParameterStoreConfigServiceFactory> parameterStoreConfigServiceFactoryProvider,
      Provider<ParameterStoreConfigService> instanceScopedParameterConfigServiceProvider) {
    this.envVarsConfigServiceProvider = envVarsConfigServiceProvider;
    this.parameterStoreConfigServiceFactoryProvider = parameterStoreConfigServiceFactoryProvider;
    this.instanceScopedParameterConfigServiceProvider = instanceScopedParameterConfigServiceProvider;
  }

  @Override
  public ConfigService get() {
    // All three providers are resolved before the module method runs, so a failure in any of them
    // stops construction before nativeConfigService is entered.
    return nativeConfigService(envVarsConfigServiceProvider.get(), parameterStoreConfigServiceFactoryProvider.get(), instanceScopedParameterConfigServiceProvider.get());
  }

  public static AwsModule_NativeConfigServiceFactory create(
      Provider<EnvVarsConfigService> envVarsConfigServiceProvider,
      Provider<ParameterStoreConfigServiceFactory> parameterStoreConfigServiceFactoryProvider,
      Provider<ParameterStoreConfigService> instanceScopedParameterConfigServiceProvider) {
    return new AwsModule_NativeConfigServiceFactory(envVarsConfigServiceProvider, parameterStoreConfigServiceFactoryProvider, instanceScopedParameterConfigServiceProvider);
  }

  public static ConfigService nativeConfigService(EnvVarsConfigService envVarsConfigService,
      ParameterStoreConfigServiceFactory parameterStoreConfigServiceFactory,
      ParameterStoreConfigService instanceScopedParameterConfigService) {
    return Preconditions.checkNotNullFromProvides(AwsModule.nativeConfigService(envVarsConfigService, parameterStoreConfigServiceFactory, instanceScopedParameterConfigService));
  }
}
