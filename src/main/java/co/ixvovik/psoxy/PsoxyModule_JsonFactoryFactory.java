/*
 * Returns the JsonFactory that PsoxyModule.jsonFactory builds, with no other dependencies. Each
 * get() calls the module method again.
 */
package co.ixvovik.psoxy;

import com.google.api.client.json.JsonFactory;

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
public final class PsoxyModule_JsonFactoryFactory implements Factory<JsonFactory> {
  // The module instance is the factory's only state and must be non-null for get() to work.
  private final PsoxyModule module;

  public PsoxyModule_JsonFactoryFactory(PsoxyModule module) {
    this.module = module;
  }

  @Override
  public JsonFactory get() {
    return jsonFactory(module);
  }

  public static PsoxyModule_JsonFactoryFactory create(PsoxyModule module) {
    return new PsoxyModule_JsonFactoryFactory(module);
  }

  public static JsonFactory jsonFactory(PsoxyModule instance) {
    // A null JsonFactory from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.jsonFactory());
  }
}
