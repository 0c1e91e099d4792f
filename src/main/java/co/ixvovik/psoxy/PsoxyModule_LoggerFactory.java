/*
 * Supplies the Logger returned by the static PsoxyModule.logger method. This factory has no state,
 * so create() hands back one shared instance.
 */
package co.ixvovik.psoxy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.logging.Logger;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PsoxyModule_LoggerFactory implements Factory<Logger> {
  @Override
  public Logger get() {
    return logger();
  }

  // Every call returns the same object from the holder class rather than allocating a new factory.
  public static PsoxyModule_LoggerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Logger logger() {
    return Preconditions.checkNotNullFromProvides(PsoxyModule.logger());
  }

  // The JVM initialises this nested class on first access to INSTANCE, which makes creating the
  // singleton lazy and thread-safe.
  private static final class InstanceHolder {
    private static final PsoxyModule_LoggerFactory INSTANCE = new PsoxyModule_LoggerFactory();
  }
}
