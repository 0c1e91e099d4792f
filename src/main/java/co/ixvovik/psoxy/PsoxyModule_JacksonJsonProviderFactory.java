/*
 * Supplies the JsonPath JacksonJsonProvider built by PsoxyModule.jacksonJsonProvider around an
 * ObjectMapper. get() asks the ObjectMapper provider for a mapper, then passes it to the module
 * through the null-checking static helper.
 */
package co.ixvovik.psoxy;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jayway.jsonpath.spi.json.JacksonJsonProvider;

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
public final class PsoxyModule_JacksonJsonProviderFactory implements Factory<JacksonJsonProvider> {
  private final PsoxyModule module;

  // Which ObjectMapper is used depends on this provider, because the module file shows more than
  // one ObjectMapper-producing method.
  private final Provider<ObjectMapper> objectMapperProvider;

  public PsoxyModule_JacksonJsonProviderFactory(PsoxyModule module,
      Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public JacksonJsonProvider get() {
    // The mapper is fetched on every call, and the module method is invoked anew each time.
    return jacksonJsonProvider(module, objectMapperProvider.get());
  }

  public static PsoxyModule_JacksonJsonProviderFactory create(PsoxyModule module,
      Provider<ObjectMapper> objectMapperProvider) {
    return new PsoxyModule_JacksonJsonProviderFactory(module, objectMapperProvider);
  }

  public static JacksonJsonProvider jacksonJsonProvider(PsoxyModule instance,
      ObjectMapper objectMapper) {
    // A null return from the module makes this throw NullPointerException rather than return.
    return Preconditions.checkNotNullFromProvides(instance.jacksonJsonProvider(objectMapper));
  }
}
