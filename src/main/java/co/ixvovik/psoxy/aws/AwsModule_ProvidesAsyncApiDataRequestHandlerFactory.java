/*
 * Supplies the AsyncApiDataRequestHandler by combining the AWS API mode configuration with an
 * ApiDataRequestViaSQSFactory and delegating to AwsModule.providesAsyncApiDataRequestHandler. Both
 * providers are resolved on each get(), and the module's result is then null-checked.
 */
package co.ixvovik.psoxy.aws;

import co.ixvovik.psoxy.gateway.AsyncApiDataRequestHandler;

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
public final class AwsModule_ProvidesAsyncApiDataRequestHandlerFactory implements Factory<AsyncApiDataRequestHandler> {
  private final Provider<AwsEnvironment.AwsApiModeConfig> awsApiModeConfigProvider;

  private final Provider<ApiDataRequestViaSQSFactory> apiDataRequestViaSQSFactoryProvider;

  public AwsModule_ProvidesAsyncApiDataRequestHandlerFactory(
      Provider<AwsEnvironment.AwsApiModeConfig> awsApiModeConfigProvider,
      Provider<ApiDataRequestViaSQSFactory> apiDataRequestViaSQSFactoryProvider) {
    this.awsApiModeConfigProvider = awsApiModeConfigProvider;
    this.apiDataRequestViaSQSFactoryProvider = apiDataRequestViaSQSFactoryProvider;
  }

  @Override
  public AsyncApiDataRequestHandler get() {
    // The config is fetched first and the SQS factory second, following argument order.
    return providesAsyncApiDataRequestHandler(awsApiModeConfigProvider.get(), apiDataRequestViaSQSFactoryProvider.get());
  }

  public static AwsModule_ProvidesAsyncApiDataRequestHandlerFactory create(
      Provider<AwsEnvironment.AwsApiModeConfig> awsApiModeConfigProvider,
      Provider<ApiDataRequestViaSQSFactory> apiDataRequestViaSQSFactoryProvider) {
    return new AwsModule_ProvidesAsyncApiDataRequestHandlerFactory(awsApiModeConfigProvider, apiDataRequestViaSQSFactoryProvider);
  }

  // The config parameter is typed Object and cast back to AwsEnvironment.AwsApiModeConfig before
  // the module call, so a value of any other type compiles but fails here with ClassCastException,
  // while null passes the cast unchanged.
  public static AsyncApiDataRequestHandler providesAsyncApiDataRequestHandler(
      Object awsApiModeConfig, ApiDataRequestViaSQSFactory apiDataRequestViaSQSFactory) {
    return Preconditions.checkNotNullFromProvides(AwsModule.providesAsyncApiDataRequestHandler((AwsEnvironment.AwsApiModeConfig) awsApiModeConfig, apiDataRequestViaSQSFactory));
  }
}
