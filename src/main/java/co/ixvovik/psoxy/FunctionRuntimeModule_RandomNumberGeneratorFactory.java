/*
 * Dagger factory for RandomNumberGenerator. Each get() goes through the static helper to the
 * module, which constructs a new generator. A single shared instance comes only from the component
 * caching the @Singleton binding, not from this class.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.utils.RandomNumberGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, because the module method is static; create() hands out one shared factory.
 */
@DaggerGenerated
public final class FunctionRuntimeModule_RandomNumberGeneratorFactory implements Factory<RandomNumberGenerator> {
  @Override
  public RandomNumberGenerator get() {
    return randomNumberGenerator();
  }

  public static FunctionRuntimeModule_RandomNumberGeneratorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RandomNumberGenerator randomNumberGenerator() {
    return Preconditions.checkNotNullFromProvides(FunctionRuntimeModule.randomNumberGenerator());
  }

  /**
   * Holder class: the JVM creates INSTANCE on the first create() call, and class initialization is
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final FunctionRuntimeModule_RandomNumberGeneratorFactory INSTANCE = new FunctionRuntimeModule_RandomNumberGeneratorFactory();
  }
}
