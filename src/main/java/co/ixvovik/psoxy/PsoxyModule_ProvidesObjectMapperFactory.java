/*
 * Returns the ObjectMapper built by PsoxyModule.providesObjectMapper. Each get() calls the module
 * again, and the static helper turns a null result into a NullPointerException.
 */
package co.ixvovik.psoxy;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PsoxyModule_ProvidesObjectMapperFactory implements Factory<ObjectMapper> {
  // The module instance is the only state, and it is used on every get().
  private final PsoxyModule module;

  public PsoxyModule_ProvidesObjectMapperFactory(PsoxyModule module) {
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    return providesObjectMapper(module);
  }

  public static PsoxyModule_ProvidesObjectMapperFactory create(PsoxyModule module) {
    return new PsoxyModule_ProvidesObjectMapperFactory(module);
  }

  public static ObjectMapper providesObjectMapper(PsoxyModule instance) {
    // Other factories here, such as the JSON provider ones, take an ObjectMapper through a
    // Provider that may be wired to this factory.
    return Preconditions.checkNotNullFromProvides(instance.providesObjectMapper());
  }
}
