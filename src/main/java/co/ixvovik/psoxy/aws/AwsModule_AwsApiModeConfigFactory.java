/*
 * Produces the AwsApiModeConfig by passing the ConfigService from the injected provider to the
 * static AwsModule.awsApiModeConfig method. The static awsApiModeConfig entry point does the same
 * for a caller that already holds a ConfigService.
 */
package co.ixvovik.psoxy.aws;

import co.ixvovik.psoxy.gateway.ConfigService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AwsModule_AwsApiModeConfigFactory implements Factory<AwsEnvironment.AwsApiModeConfig> {
  private final Provider<ConfigService> configServiceProvider;

  public AwsModule_AwsApiModeConfigFactory(Provider<ConfigService> configServiceProvider) {
    this.configServiceProvider = configServiceProvider;
  }

  @Override
  public AwsEnvironment.AwsApiModeConfig get() {
    // The ConfigService is fetched again on every get.
    return awsApiModeConfig(configServiceProvider.get());
  }

  public static AwsModule_AwsApiModeConfigFactory create(
      Provider<ConfigService> configServiceProvider) {
    return new AwsModule_AwsApiModeConfigFactory(configServiceProvider);
  }

  public static AwsEnvironment.AwsApiModeConfig awsApiModeConfig(ConfigService configService) {
    // A null from the module method becomes a NullPointerException here instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(AwsModule.awsApiModeConfig(configService));
  }
}
