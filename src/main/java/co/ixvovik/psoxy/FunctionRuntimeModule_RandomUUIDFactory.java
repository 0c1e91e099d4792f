/*
 * Dagger factory for the unscoped UUID binding. The static helper calls UUID.randomUUID() through
 * the module and null-checks the result.
 */
package co.ixvovik.psoxy;

import java.util.UUID;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Passed around as a Provider<UUID>: each get() calls the module again and so returns a fresh
 * random UUID.
 */
@DaggerGenerated
public final class FunctionRuntimeModule_RandomUUIDFactory implements Factory<UUID> {
  @Override
  public UUID get() {
    return randomUUID();
  }

  public static FunctionRuntimeModule_RandomUUIDFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UUID randomUUID() {
    return Preconditions.checkNotNullFromProvides(FunctionRuntimeModule.randomUUID());
  }

  /**
   * Created by class initialization on the first create(), so all callers share one stateless
   * factory.
   */
  private static final class InstanceHolder {
    private static final FunctionRuntimeModule_RandomUUIDFactory INSTANCE = new FunctionRuntimeModule_RandomUUIDFactory();
  }
}
