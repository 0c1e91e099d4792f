/*
 * Supplies the general Output by resolving OutputUtils and delegating to
 * FunctionRuntimeModule.output, which builds the concrete output.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.impl.output.OutputUtils;
import co.ixvovik.psoxy.gateway.output.Output;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FunctionRuntimeModule_OutputFactory implements Factory<Output> {
  private final Provider<OutputUtils> outputUtilsProvider;

  public FunctionRuntimeModule_OutputFactory(Provider<OutputUtils> outputUtilsProvider) {
    this.outputUtilsProvider = outputUtilsProvider;
  }

  @Override
  public Output get() {
    return output(outputUtilsProvider.get());
  }

  public static FunctionRuntimeModule_OutputFactory create(
      Provider<OutputUtils> outputUtilsProvider) {
    return new FunctionRuntimeModule_OutputFactory(outputUtilsProvider);
  }

  /**
   * Shared by get() and by direct callers; a null from the module method becomes a
   * NullPointerException here rather than a missing Output reaching consumers.
   */
  public static Output output(OutputUtils outputUtils) {
    return Preconditions.checkNotNullFromProvides(FunctionRuntimeModule.output(outputUtils));
  }
}
