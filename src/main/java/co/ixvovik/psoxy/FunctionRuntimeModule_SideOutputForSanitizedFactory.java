/*
 * Dagger factory for the "forSanitized" ApiDataSideOutput. get() resolves OutputUtils and passes
 * it to the module, which returns outputUtils.sideOutputForSanitized(). Injection points need the
 * "forSanitized" qualifier, since the "forOriginal" binding has the same type.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.impl.output.OutputUtils;
import co.ixvovik.psoxy.gateway.output.ApiDataSideOutput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The "forSanitized" side output, which receives responses after they are sanitized. Same type as
 * the "forOriginal" one; only the module method differs.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FunctionRuntimeModule_SideOutputForSanitizedFactory implements Factory<ApiDataSideOutput> {
  // A provider, so OutputUtils is built only when get() runs, not when this factory is wired.
  private final Provider<OutputUtils> outputUtilsProvider;

  public FunctionRuntimeModule_SideOutputForSanitizedFactory(Provider<OutputUtils> outputUtilsProvider) {
    this.outputUtilsProvider = outputUtilsProvider;
  }

  @Override
  public ApiDataSideOutput get() {
    return sideOutputForSanitized(outputUtilsProvider.get());
  }

  public static FunctionRuntimeModule_SideOutputForSanitizedFactory create(Provider<OutputUtils> outputUtilsProvider) {
    return new FunctionRuntimeModule_SideOutputForSanitizedFactory(outputUtilsProvider);
  }

  // A null side output from OutputUtils fails here with NullPointerException instead of reaching
  // an injection point.
  public static ApiDataSideOutput sideOutputForSanitized(OutputUtils outputUtils) {
    return Preconditions.checkNotNullFromProvides(FunctionRuntimeModule.sideOutputForSanitized(outputUtils));
  }
}
