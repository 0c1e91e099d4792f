/*
 * Supplies JsonSchemaFilterUtils by passing an EnvVarsConfigService to
 * PsoxyModule.schemaRuleUtils. The config service is taken from its provider on each get() call
 * rather than at construction, and the module's return value is null-checked.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.impl.EnvVarsConfigService;

import com.avaulta.gateway.rules.JsonSchemaFilterUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PsoxyModule_SchemaRuleUtilsFactory implements Factory<JsonSchemaFilterUtils> {
  private final PsoxyModule module;

  // Binds the concrete EnvVarsConfigService type, not the ConfigService interface that the
  // pseudonymizer factory uses.
  private final Provider<EnvVarsConfigService> envVarsConfigServiceProvider;

  public PsoxyModule_SchemaRuleUtilsFactory(PsoxyModule module,
      Provider<EnvVarsConfigService> envVarsConfigServiceProvider) {
    this.module = module;
    this.envVarsConfigServiceProvider = envVarsConfigServiceProvider;
  }

  @Override
  public JsonSchemaFilterUtils get() {
    return schemaRuleUtils(module, envVarsConfigServiceProvider.get());
  }

  public static PsoxyModule_SchemaRuleUtilsFactory create(PsoxyModule module,
      Provider<EnvVarsConfigService> envVarsConfigServiceProvider) {
    return new PsoxyModule_SchemaRuleUtilsFactory(module, envVarsConfigServiceProvider);
  }

  public static JsonSchemaFilterUtils schemaRuleUtils(PsoxyModule instance,
      EnvVarsConfigService envVarsConfigService) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.schemaRuleUtils(envVarsConfigService));
  }
}
