/*
 * Builds the JsonPath JacksonMappingProvider via PsoxyModule.jacksonMappingProvider, giving it an
 * ObjectMapper drawn from an injected provider. Each get() fetches a mapper, delegates to the
 * module, and applies the non-null check, with nothing held between calls.
 */
package co.ixvovik.psoxy;

import com.fasterxml.jackson.databind.ObjectMapper;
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
public final class PsoxyModule_JacksonMappingProviderFactory implements Factory<JacksonMappingProvider> {
  private final PsoxyModule module;

  // This is consulted lazily on each get(), so the factory can be constructed before any
  // ObjectMapper is available.
  private final Provider<ObjectMapper> objectMapperProvider;

  public PsoxyModule_JacksonMappingProviderFactory(PsoxyModule module,
      Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public JacksonMappingProvider get() {
    // Any exception from the mapper provider or the module propagates unchanged to whoever
    // requested the mapping provider.
    return jacksonMappingProvider(module, objectMapperProvider.get());
  }

  public static PsoxyModule_JacksonMappingProviderFactory create(PsoxyModule module,
      Provider<ObjectMapper> objectMapperProvider) {
    return new PsoxyModule_JacksonMappingProviderFactory(module, objectMapperProvider);
  }

  public static JacksonMappingProvider jacksonMappingProvider(PsoxyModule instance,
      ObjectMapper objectMapper) {
    // checkNotNullFromProvides guarantees a non-null value or a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.jacksonMappingProvider(objectMapper));
  }
}
