/*
 * Provides JsonSchemaValidationUtils by calling PsoxyModule.jsonSchemaValidationUtils with an
 * ObjectMapper taken from a provider. get() resolves the mapper on each call and delegates to the
 * static helper, which performs the module call and rejects null.
 */
package co.ixvovik.psoxy;

import com.avaulta.gateway.rules.JsonSchemaValidationUtils;
import com.fasterxml.jackson.databind.ObjectMapper;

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
public final class PsoxyModule_JsonSchemaValidationUtilsFactory implements Factory<JsonSchemaValidationUtils> {
  private final PsoxyModule module;

  // The mapper chosen here is passed unchanged to the module method, so the binding wired into
  // this provider decides the mapper the utilities receive.
  private final Provider<ObjectMapper> objectMapperProvider;

  public PsoxyModule_JsonSchemaValidationUtilsFactory(PsoxyModule module,
      Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public JsonSchemaValidationUtils get() {
    // This factory does no caching, so every call builds through the module afresh.
    return jsonSchemaValidationUtils(module, objectMapperProvider.get());
  }

  public static PsoxyModule_JsonSchemaValidationUtilsFactory create(PsoxyModule module,
      Provider<ObjectMapper> objectMapperProvider) {
    return new PsoxyModule_JsonSchemaValidationUtilsFactory(module, objectMapperProvider);
  }

  public static JsonSchemaValidationUtils jsonSchemaValidationUtils(PsoxyModule instance,
      ObjectMapper objectMapper) {
    // This can also be called directly with a ready ObjectMapper, and it keeps the same non-null
    // guarantee.
    return Preconditions.checkNotNullFromProvides(instance.jsonSchemaValidationUtils(objectMapper));
  }
}
