/*
 * Dagger factory for the HTTP transport factory. The module method is an instance method, so this
 * factory holds the module object and calls it through the static helper, which throws
 * NullPointerException if the module returns null.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.ApiModeConfig;

import com.google.auth.http.HttpTransportFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls the instance method providesHttpTransportFactory on the module it was created with. The
 * API mode config is read on each get().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FunctionRuntimeModule_ProvidesHttpTransportFactoryFactory implements Factory<HttpTransportFactory> {
  // The module object the factory was created with; it is needed because
  // providesHttpTransportFactory is not static.
  private final FunctionRuntimeModule module;

  private final Provider<ApiModeConfig> apiModeConfigProvider;

  public FunctionRuntimeModule_ProvidesHttpTransportFactoryFactory(FunctionRuntimeModule module,
      Provider<ApiModeConfig> apiModeConfigProvider) {
    this.module = module;
    this.apiModeConfigProvider = apiModeConfigProvider;
  }

  @Override
  public HttpTransportFactory get() {
    // The ApiModeConfig is resolved before the module method runs, so a failure while building it
    // surfaces from this get().
    return providesHttpTransportFactory(module, apiModeConfigProvider.get());
  }

  public static FunctionRuntimeModule_ProvidesHttpTransportFactoryFactory create(
      FunctionRuntimeModule module, Provider<ApiModeConfig> apiModeConfigProvider) {
    return new FunctionRuntimeModule_ProvidesHttpTransportFactoryFactory(module, apiModeConfigProvider);
  }

  public static HttpTransportFactory providesHttpTransportFactory(FunctionRuntimeModule instance,
      ApiModeConfig apiModeConfig) {
    return Preconditions.checkNotNullFromProvides(instance.providesHttpTransportFactory(apiModeConfig));
  }
}
