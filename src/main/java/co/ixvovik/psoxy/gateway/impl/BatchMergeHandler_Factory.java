/*
 * Builds BatchMergeHandler objects from an OutputUtils that a provider supplies. get() asks the
 * provider on every call and passes the result to newInstance, which only runs the constructor. No
 * result is cached here, so each get() returns a new handler.
 */
package co.ixvovik.psoxy.gateway.impl;

import co.ixvovik.psoxy.gateway.impl.output.OutputUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized",
    "nullness:type.argument.type.incompatible",
})
public final class BatchMergeHandler_Factory implements Factory<BatchMergeHandler> {
  private final Provider<OutputUtils> outputUtilsProvider;

  public BatchMergeHandler_Factory(Provider<OutputUtils> outputUtilsProvider) {
    this.outputUtilsProvider = outputUtilsProvider;
  }

  @Override
  public BatchMergeHandler get() {
    return newInstance(outputUtilsProvider.get());
  }

  public static BatchMergeHandler_Factory create(Provider<OutputUtils> outputUtilsProvider) {
    return new BatchMergeHandler_Factory(outputUtilsProvider);
  }

  // Callers that already hold an OutputUtils can build a handler this way without a provider.
  public static BatchMergeHandler newInstance(OutputUtils outputUtils) {
    return new BatchMergeHandler(outputUtils);
  }
}
