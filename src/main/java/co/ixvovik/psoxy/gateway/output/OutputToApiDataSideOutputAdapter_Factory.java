/*
 * Dagger's factory behind assisted creation of the adapter: create stores the helper provider,
 * get(Output) pairs the caller's output with a helper fetched from that provider, and newInstance
 * calls the constructor with both given directly. OutputToSideOutputAdapterFactory_Impl forwards
 * its create calls here.
 */
package co.ixvovik.psoxy.gateway.output;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Has no no-argument get(), because the wrapped Output is supplied by whoever creates the adapter.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OutputToApiDataSideOutputAdapter_Factory {
  // Resolved at each get, never when this factory is built.
  private final Provider<ApiDataOutputUtils> apiDataOutputUtilsProvider;

  public OutputToApiDataSideOutputAdapter_Factory(
      Provider<ApiDataOutputUtils> apiDataOutputUtilsProvider) {
    this.apiDataOutputUtilsProvider = apiDataOutputUtilsProvider;
  }

  // The provider is not memoized, so each adapter gets its own ApiDataOutputUtils.
  public OutputToApiDataSideOutputAdapter get(Output wrappedOutput) {
    return newInstance(wrappedOutput, apiDataOutputUtilsProvider.get());
  }

  public static OutputToApiDataSideOutputAdapter_Factory create(
      Provider<ApiDataOutputUtils> apiDataOutputUtilsProvider) {
    return new OutputToApiDataSideOutputAdapter_Factory(apiDataOutputUtilsProvider);
  }

  public static OutputToApiDataSideOutputAdapter newInstance(Output wrappedOutput,
      ApiDataOutputUtils apiDataOutputUtils) {
    // No provider lookup; the caller supplies both parts.
    return new OutputToApiDataSideOutputAdapter(wrappedOutput, apiDataOutputUtils);
  }
}
