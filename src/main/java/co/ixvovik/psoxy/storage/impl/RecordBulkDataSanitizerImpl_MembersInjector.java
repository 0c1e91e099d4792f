/*
 * Sets the injected fields of a RecordBulkDataSanitizerImpl for Dagger. The static create captures
 * one provider per field. injectMembers resolves each provider in turn and assigns the value
 * through a static method for that field. Each static method can also be called alone with a ready
 * value, for example to set one field in a test.
 */
package co.ixvovik.psoxy.storage.impl;

import co.ixvovik.psoxy.gateway.BulkModeConfig;
import co.ixvovik.psoxy.impl.SanitizerUtils;

import com.avaulta.gateway.pseudonyms.impl.UrlSafeTokenPseudonymEncoder;
import com.avaulta.gateway.rules.JsonSchemaFilterUtils;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jayway.jsonpath.Configuration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the six injected fields of a RecordBulkDataSanitizerImpl after construction. The fields are
 * assigned directly, so they must stay non-private and in this package.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecordBulkDataSanitizerImpl_MembersInjector implements MembersInjector<RecordBulkDataSanitizerImpl> {
  // One provider for each @Inject field of the sanitizer, matched to it by type.
  private final Provider<Configuration> jsonConfigurationProvider;

  private final Provider<UrlSafeTokenPseudonymEncoder> encoderProvider;

  // Its mapper is what RecordBulkDataSanitizerImpl uses to parse and write records when a schema
  // is set.
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<BulkModeConfig> bulkModeConfigProvider;

  // Supplies the schema filter that the sanitizer applies before its transforms.
  private final Provider<JsonSchemaFilterUtils> jsonSchemaFilterUtilsProvider;

  // Supplies the helper that applies the rules' transforms to each record.
  private final Provider<SanitizerUtils> sanitizerUtilsProvider;

  // Only stores the providers; none is resolved before injectMembers runs.
  public RecordBulkDataSanitizerImpl_MembersInjector(Provider<Configuration> jsonConfigurationProvider,
      Provider<UrlSafeTokenPseudonymEncoder> encoderProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<BulkModeConfig> bulkModeConfigProvider,
      Provider<JsonSchemaFilterUtils> jsonSchemaFilterUtilsProvider,
      Provider<SanitizerUtils> sanitizerUtilsProvider) {
    this.jsonConfigurationProvider = jsonConfigurationProvider;
    this.encoderProvider = encoderProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.bulkModeConfigProvider = bulkModeConfigProvider;
    this.jsonSchemaFilterUtilsProvider = jsonSchemaFilterUtilsProvider;
    this.sanitizerUtilsProvider = sanitizerUtilsProvider;
  }

  // Static entry point for the container; its parameter order matches the constructor's.
  public static MembersInjector<RecordBulkDataSanitizerImpl> create(Provider<Configuration> jsonConfigurationProvider,
      Provider<UrlSafeTokenPseudonymEncoder> encoderProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<BulkModeConfig> bulkModeConfigProvider,
      Provider<JsonSchemaFilterUtils> jsonSchemaFilterUtilsProvider,
      Provider<SanitizerUtils> sanitizerUtilsProvider) {
    return new RecordBulkDataSanitizerImpl_MembersInjector(jsonConfigurationProvider, encoderProvider, objectMapperProvider, bulkModeConfigProvider, jsonSchemaFilterUtilsProvider, sanitizerUtilsProvider);
  }

  // Each field is resolved and assigned in turn. If one provider throws, the fields before it are
  // already set and the ones after it stay null.
  @Override
  public void injectMembers(RecordBulkDataSanitizerImpl instance) {
    // Follows the order the fields are declared in; no assignment reads another field, so the
    // order does not change the result.
    injectJsonConfiguration(instance, jsonConfigurationProvider.get());
    injectEncoder(instance, encoderProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectBulkModeConfig(instance, bulkModeConfigProvider.get());
    injectJsonSchemaFilterUtils(instance, jsonSchemaFilterUtilsProvider.get());
    injectSanitizerUtils(instance, sanitizerUtilsProvider.get());
  }

  // @InjectedFieldSignature names the fully qualified field this method sets, so renaming or
  // moving that field must be matched here.
  @InjectedFieldSignature("co.ixvovik.psoxy.storage.impl.RecordBulkDataSanitizerImpl.jsonConfiguration")
  public static void injectJsonConfiguration(RecordBulkDataSanitizerImpl instance, Configuration jsonConfiguration) {
    // Plain assignment with no null check; a null argument leaves the field null.
    instance.jsonConfiguration = jsonConfiguration;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.storage.impl.RecordBulkDataSanitizerImpl.encoder")
  public static void injectEncoder(RecordBulkDataSanitizerImpl instance, UrlSafeTokenPseudonymEncoder encoder) {
    // Stores the encoder exactly as given, like the other inject methods.
    instance.encoder = encoder;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.storage.impl.RecordBulkDataSanitizerImpl.objectMapper")
  public static void injectObjectMapper(RecordBulkDataSanitizerImpl instance, ObjectMapper objectMapper) {
    // The same mapper object is kept, not copied; the sanitizer uses it on every line.
    instance.objectMapper = objectMapper;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.storage.impl.RecordBulkDataSanitizerImpl.bulkModeConfig")
  public static void injectBulkModeConfig(RecordBulkDataSanitizerImpl instance, BulkModeConfig bulkModeConfig) {
    // Sets the bulk-mode configuration field with the value as given.
    instance.bulkModeConfig = bulkModeConfig;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.storage.impl.RecordBulkDataSanitizerImpl.jsonSchemaFilterUtils")
  public static void injectJsonSchemaFilterUtils(RecordBulkDataSanitizerImpl instance, JsonSchemaFilterUtils jsonSchemaFilterUtils) {
    // Sets the filter used whenever the rules have a schema.
    instance.jsonSchemaFilterUtils = jsonSchemaFilterUtils;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.storage.impl.RecordBulkDataSanitizerImpl.sanitizerUtils")
  public static void injectSanitizerUtils(RecordBulkDataSanitizerImpl instance, SanitizerUtils sanitizerUtils) {
    // Set last; the sanitizer calls it for every record, so sanitize must not run before injection
    // is finished.
    instance.sanitizerUtils = sanitizerUtils;
  }
}
