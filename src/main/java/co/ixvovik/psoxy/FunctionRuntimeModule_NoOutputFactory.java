/*
 * Supplies NoOutput from FunctionRuntimeModule.noOutput(); with no dependencies, create hands back
 * one lazily built factory shared by all callers.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.impl.output.NoOutput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FunctionRuntimeModule_NoOutputFactory implements Factory<NoOutput> {
  @Override
  public NoOutput get() {
    return noOutput();
  }

  public static FunctionRuntimeModule_NoOutputFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Rejects a null from the module method with a NullPointerException, so injected NoOutput is
   * never null.
   */
  public static NoOutput noOutput() {
    return Preconditions.checkNotNullFromProvides(FunctionRuntimeModule.noOutput());
  }

  private static final class InstanceHolder {
    private static final FunctionRuntimeModule_NoOutputFactory INSTANCE = new FunctionRuntimeModule_NoOutputFactory();
  }
}
