/*
 * Builds RulesUtils objects for Dagger. get() makes a bare RulesUtils through newInstance() and
 * then passes it to the members injector's static setters, which fill its YAML mapper and
 * validator fields. Each provider is asked for its value on every call.
 */
package co.ixvovik.psoxy.rules;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RulesUtils_Factory implements Factory<RulesUtils> {
  private final Provider<ObjectMapper> yamlMapperProvider;

  private final Provider<Validator> validatorProvider;

  public RulesUtils_Factory(Provider<ObjectMapper> yamlMapperProvider,
      Provider<Validator> validatorProvider) {
    this.yamlMapperProvider = yamlMapperProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public RulesUtils get() {
    RulesUtils instance = newInstance();
    // The fields are set after construction because RulesUtils is built with no arguments. The
    // mapper is injected before the validator.
    RulesUtils_MembersInjector.injectYamlMapper(instance, yamlMapperProvider.get());
    RulesUtils_MembersInjector.injectValidator(instance, validatorProvider.get());
    return instance;
  }

  public static RulesUtils_Factory create(Provider<ObjectMapper> yamlMapperProvider,
      Provider<Validator> validatorProvider) {
    return new RulesUtils_Factory(yamlMapperProvider, validatorProvider);
  }

  public static RulesUtils newInstance() {
    return new RulesUtils();
  }
}
