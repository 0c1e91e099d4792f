/*
 * Fills the injected fields of a RulesUtils that already exists. injectMembers asks each provider
 * for a value and passes it to the two static setters, which write straight into the object's
 * fields. The factory calls the same static setters after it builds a new instance, so both routes
 * set the fields the same way.
 */
package co.ixvovik.psoxy.rules;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
public final class RulesUtils_MembersInjector implements MembersInjector<RulesUtils> {
  private final Provider<ObjectMapper> yamlMapperProvider;

  private final Provider<Validator> validatorProvider;

  public RulesUtils_MembersInjector(Provider<ObjectMapper> yamlMapperProvider,
      Provider<Validator> validatorProvider) {
    this.yamlMapperProvider = yamlMapperProvider;
    this.validatorProvider = validatorProvider;
  }

  public static MembersInjector<RulesUtils> create(Provider<ObjectMapper> yamlMapperProvider,
      Provider<Validator> validatorProvider) {
    return new RulesUtils_MembersInjector(yamlMapperProvider, validatorProvider);
  }

  @Override
  public void injectMembers(RulesUtils instance) {
    injectYamlMapper(instance, yamlMapperProvider.get());
    injectValidator(instance, validatorProvider.get());
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.rules.RulesUtils.yamlMapper")
  @Named("ForYAML")
  public static void injectYamlMapper(RulesUtils instance, ObjectMapper yamlMapper) {
    instance.yamlMapper = yamlMapper;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.rules.RulesUtils.validator")
  public static void injectValidator(RulesUtils instance, Validator validator) {
    instance.validator = validator;
  }
}
