/*
 * Supplies LoggingConfiguration by resolving the ConfigService and delegating to
 * FunctionRuntimeModule.loggingConfiguration, so logging settings follow whichever ConfigService
 * the graph binds.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.LoggingConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FunctionRuntimeModule_LoggingConfigurationFactory implements Factory<LoggingConfiguration> {
  private final Provider<ConfigService> configServiceProvider;

  public FunctionRuntimeModule_LoggingConfigurationFactory(
      Provider<ConfigService> configServiceProvider) {
    this.configServiceProvider = configServiceProvider;
  }

  /**
   * Each call reads the ConfigService provider again and rebuilds the configuration; the result is
   * reused only if the binding that uses this factory is scoped.
   */
  @Override
  public LoggingConfiguration get() {
    return loggingConfiguration(configServiceProvider.get());
  }

  public static FunctionRuntimeModule_LoggingConfigurationFactory create(
      Provider<ConfigService> configServiceProvider) {
    return new FunctionRuntimeModule_LoggingConfigurationFactory(configServiceProvider);
  }

  /**
   * A null result from the module method is turned into a NullPointerException here.
   */
  public static LoggingConfiguration loggingConfiguration(ConfigService configService) {
    return Preconditions.checkNotNullFromProvides(FunctionRuntimeModule.loggingConfiguration(configService));
  }
}
