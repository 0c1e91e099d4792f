/*
 * Assembles the JsonPath Configuration via PsoxyModule.providesJSONConfiguration from a
 * JacksonJsonProvider and a JacksonMappingProvider. Each of those comes from its own Provider, and
 * in this package those are backed by factories that in turn call for an ObjectMapper. get()
 * resolves both on every call and passes them through the null-checking static helper.
 */
package co.ixvovik.psoxy;

import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.spi.json.JacksonJsonProvider;
import com.jayway.jsonpath.spi.mapper.JacksonMappingProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PsoxyModule_ProvidesJSONConfigurationFactory implements Factory<Configuration> {
  private final PsoxyModule module;

  // This supplies the JSON parsing side of the Configuration and is resolved anew each time get()
  // runs.
  private final Provider<JacksonJsonProvider> jacksonJsonProvider;

  // This supplies the object mapping side and is resolved after the JSON provider in get().
  private final Provider<JacksonMappingProvider> jacksonMappingProvider;

  public PsoxyModule_ProvidesJSONConfigurationFactory(PsoxyModule module,
      Provider<JacksonJsonProvider> jacksonJsonProvider,
      Provider<JacksonMappingProvider> jacksonMappingProvider) {
    this.module = module;
    this.jacksonJsonProvider = jacksonJsonProvider;
    this.jacksonMappingProvider = jacksonMappingProvider;
  }

  @Override
  public Configuration get() {
    // Arguments are evaluated left to right, so a failure in the JSON provider prevents the
    // mapping provider from being queried.
    return providesJSONConfiguration(module, jacksonJsonProvider.get(), jacksonMappingProvider.get());
  }

  public static PsoxyModule_ProvidesJSONConfigurationFactory create(PsoxyModule module,
      Provider<JacksonJsonProvider> jacksonJsonProvider,
      Provider<JacksonMappingProvider> jacksonMappingProvider) {
    return new PsoxyModule_ProvidesJSONConfigurationFactory(module, jacksonJsonProvider, jacksonMappingProvider);
  }

  public static Configuration providesJSONConfiguration(PsoxyModule instance,
      JacksonJsonProvider jacksonJsonProvider, JacksonMappingProvider jacksonMappingProvider) {
    // With resolved providers in hand this can be called directly. A null Configuration from the
    // module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesJSONConfiguration(jacksonJsonProvider, jacksonMappingProvider));
  }
}
