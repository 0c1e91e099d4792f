/*
 * Supplies an ObjectMapper through PsoxyModule.providesYAMLObjectMapper rather than
 * providesObjectMapper. Both factories produce the same Java type, so which one a consumer
 * receives is decided by how the providers are wired.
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
public final class PsoxyModule_ProvidesYAMLObjectMapperFactory implements Factory<ObjectMapper> {
  // Every call to get() goes through this module instance.
  private final PsoxyModule module;

  public PsoxyModule_ProvidesYAMLObjectMapperFactory(PsoxyModule module) {
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    return providesYAMLObjectMapper(module);
  }

  public static PsoxyModule_ProvidesYAMLObjectMapperFactory create(PsoxyModule module) {
    return new PsoxyModule_ProvidesYAMLObjectMapperFactory(module);
  }

  public static ObjectMapper providesYAMLObjectMapper(PsoxyModule instance) {
    // The YAML mapper is built freshly per call here, and a null return is rejected with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesYAMLObjectMapper());
  }
}
