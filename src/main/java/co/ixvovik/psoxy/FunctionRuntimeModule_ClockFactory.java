/*
 * Supplies the Clock from FunctionRuntimeModule.clock(); the factory needs no dependencies, so
 * create returns one shared factory instance.
 */
package co.ixvovik.psoxy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.time.Clock;

@DaggerGenerated
public final class FunctionRuntimeModule_ClockFactory implements Factory<Clock> {
  @Override
  public Clock get() {
    return clock();
  }

  public static FunctionRuntimeModule_ClockFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Clock clock() {
    return Preconditions.checkNotNullFromProvides(FunctionRuntimeModule.clock());
  }

  /**
   * The holder class delays building that instance until create first touches it, relying on JVM
   * class initialization for thread-safe one-time setup.
   */
  private static final class InstanceHolder {
    private static final FunctionRuntimeModule_ClockFactory INSTANCE = new FunctionRuntimeModule_ClockFactory();
  }
}
