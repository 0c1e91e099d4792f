/*
 * Supplies the ApiSanitizedDataOutput by resolving OutputUtils and delegating to
 * FunctionRuntimeModule.apiSanitizedDataOutput, where the concrete output is built.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.impl.output.OutputUtils;
import co.ixvovik.psoxy.gateway.output.ApiSanitizedDataOutput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FunctionRuntimeModule_ApiSanitizedDataOutputFactory implements Factory<ApiSanitizedDataOutput> {
  /**
   * OutputUtils is fetched anew on every get(), so each injection runs the module method again
   * instead of reusing an earlier output, unless the enclosing binding is scoped.
   */
  private final Provider<OutputUtils> outputUtilsProvider;

  public FunctionRuntimeModule_ApiSanitizedDataOutputFactory(
      Provider<OutputUtils> outputUtilsProvider) {
    this.outputUtilsProvider = outputUtilsProvider;
  }

  @Override
  public ApiSanitizedDataOutput get() {
    return apiSanitizedDataOutput(outputUtilsProvider.get());
  }

  public static FunctionRuntimeModule_ApiSanitizedDataOutputFactory create(
      Provider<OutputUtils> outputUtilsProvider) {
    return new FunctionRuntimeModule_ApiSanitizedDataOutputFactory(outputUtilsProvider);
  }

  /**
   * Rejects a null output from the module with a NullPointerException.
   */
  public static ApiSanitizedDataOutput apiSanitizedDataOutput(OutputUtils outputUtils) {
    return Preconditions.checkNotNullFromProvides(FunctionRuntimeModule.apiSanitizedDataOutput(outputUtils));
  }
}
