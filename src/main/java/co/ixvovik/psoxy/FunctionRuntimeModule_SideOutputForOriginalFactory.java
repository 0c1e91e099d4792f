/*
 * Dagger factory for the "forOriginal" ApiDataSideOutput. get() resolves OutputUtils and delegates
 * to the module, which returns outputUtils.sideOutputForOriginal(). The binding is @Singleton in
 * the module, so the component's caching, not this factory, keeps one instance.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.impl.output.OutputUtils;
import co.ixvovik.psoxy.gateway.output.ApiDataSideOutput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The "forOriginal" side output, which receives responses before they are sanitized.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FunctionRuntimeModule_SideOutputForOriginalFactory implements Factory<ApiDataSideOutput> {
  // Resolved lazily, inside get().
  private final Provider<OutputUtils> outputUtilsProvider;

  public FunctionRuntimeModule_SideOutputForOriginalFactory(Provider<OutputUtils> outputUtilsProvider) {
    this.outputUtilsProvider = outputUtilsProvider;
  }

  @Override
  public ApiDataSideOutput get() {
    return sideOutputForOriginal(outputUtilsProvider.get());
  }

  public static FunctionRuntimeModule_SideOutputForOriginalFactory create(Provider<OutputUtils> outputUtilsProvider) {
    return new FunctionRuntimeModule_SideOutputForOriginalFactory(outputUtilsProvider);
  }

  // Static entry point. It throws NullPointerException if OutputUtils yields null, because
  // checkNotNullFromProvides rejects nulls from @Provides methods.
  public static ApiDataSideOutput sideOutputForOriginal(OutputUtils outputUtils) {
    return Preconditions.checkNotNullFromProvides(FunctionRuntimeModule.sideOutputForOriginal(outputUtils));
  }
}
