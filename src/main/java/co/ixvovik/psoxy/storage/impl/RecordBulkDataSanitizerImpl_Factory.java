/*
 * Creates RecordBulkDataSanitizerImpl objects from caller-supplied RecordRules plus six injected
 * dependencies, among them a JsonPath Configuration and a Jackson ObjectMapper. get constructs the
 * object with the rules and then sets each field through
 * RecordBulkDataSanitizerImpl_MembersInjector's static setters, drawing every value from its
 * stored provider. The rules differ per call, so they are passed to get instead of coming from a
 * provider, and this class does not implement Dagger's Factory interface.
 */
package co.ixvovik.psoxy.storage.impl;

import co.ixvovik.psoxy.gateway.BulkModeConfig;
import co.ixvovik.psoxy.impl.SanitizerUtils;

import com.avaulta.gateway.pseudonyms.impl.UrlSafeTokenPseudonymEncoder;
import com.avaulta.gateway.rules.JsonSchemaFilterUtils;
import com.avaulta.gateway.rules.RecordRules;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jayway.jsonpath.Configuration;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class RecordBulkDataSanitizerImpl_Factory {
  private final Provider<Configuration> jsonConfigurationProvider;

  private final Provider<UrlSafeTokenPseudonymEncoder> encoderProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * Supplies the bulk-mode configuration; the columnar factory has no counterpart, so only record
   * sanitizers receive it.
   */
  private final Provider<BulkModeConfig> bulkModeConfigProvider;

  private final Provider<JsonSchemaFilterUtils> jsonSchemaFilterUtilsProvider;

  private final Provider<SanitizerUtils> sanitizerUtilsProvider;

  public RecordBulkDataSanitizerImpl_Factory(Provider<Configuration> jsonConfigurationProvider,
      Provider<UrlSafeTokenPseudonymEncoder> encoderProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<BulkModeConfig> bulkModeConfigProvider,
      Provider<JsonSchemaFilterUtils> jsonSchemaFilterUtilsProvider,
      Provider<SanitizerUtils> sanitizerUtilsProvider) {
    this.jsonConfigurationProvider = jsonConfigurationProvider;
    this.encoderProvider = encoderProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.bulkModeConfigProvider = bulkModeConfigProvider;
    this.jsonSchemaFilterUtilsProvider = jsonSchemaFilterUtilsProvider;
    this.sanitizerUtilsProvider = sanitizerUtilsProvider;
  }

  /**
   * Six provider calls run per sanitizer, in the order below. If any provider throws, the
   * exception propagates out of get and the partly injected instance is never returned.
   */
  public RecordBulkDataSanitizerImpl get(RecordRules rules) {
    RecordBulkDataSanitizerImpl instance = newInstance(rules);
    RecordBulkDataSanitizerImpl_MembersInjector.injectJsonConfiguration(instance, jsonConfigurationProvider.get());
    RecordBulkDataSanitizerImpl_MembersInjector.injectEncoder(instance, encoderProvider.get());
    RecordBulkDataSanitizerImpl_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    RecordBulkDataSanitizerImpl_MembersInjector.injectBulkModeConfig(instance, bulkModeConfigProvider.get());
    RecordBulkDataSanitizerImpl_MembersInjector.injectJsonSchemaFilterUtils(instance, jsonSchemaFilterUtilsProvider.get());
    RecordBulkDataSanitizerImpl_MembersInjector.injectSanitizerUtils(instance, sanitizerUtilsProvider.get());
    return instance;
  }

  /**
   * Only stores the six providers; none is called here, so no dependency is resolved until the
   * first get.
   */
  public static RecordBulkDataSanitizerImpl_Factory create(
      Provider<Configuration> jsonConfigurationProvider,
      Provider<UrlSafeTokenPseudonymEncoder> encoderProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<BulkModeConfig> bulkModeConfigProvider,
      Provider<JsonSchemaFilterUtils> jsonSchemaFilterUtilsProvider,
      Provider<SanitizerUtils> sanitizerUtilsProvider) {
    return new RecordBulkDataSanitizerImpl_Factory(jsonConfigurationProvider, encoderProvider, objectMapperProvider, bulkModeConfigProvider, jsonSchemaFilterUtilsProvider, sanitizerUtilsProvider);
  }

  /**
   * Passes the rules to the constructor and nothing else, so an object made this way has none of
   * its six dependency fields set.
   */
  public static RecordBulkDataSanitizerImpl newInstance(RecordRules rules) {
    return new RecordBulkDataSanitizerImpl(rules);
  }
}
