/*
 * Produces a RuleSet, the type the other ConfigRulesModule factories take as input. Each get()
 * resolves a logger, RulesUtils, the general ConfigService, the EnvVarsConfigService and a
 * ResourceService, then delegates to ConfigRulesModule.rules. How rules are found and parsed is
 * decided there, not in this factory. Every get() repeats the whole call unless the provider that
 * wraps this factory caches its result.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.impl.EnvVarsConfigService;
import co.ixvovik.psoxy.rules.RulesUtils;

import com.avaulta.gateway.resources.ResourceService;
import com.avaulta.gateway.rules.RuleSet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.logging.Logger;

import javax.inject.Provider;

@DaggerGenerated
public final class ConfigRulesModule_RulesFactory implements Factory<RuleSet> {
  private final Provider<Logger> logProvider;

  private final Provider<RulesUtils> rulesUtilsProvider;

  private final Provider<ConfigService> configProvider;

  private final Provider<EnvVarsConfigService> envVarsConfigServiceProvider;

  private final Provider<ResourceService> resourceServiceProvider;

  /**
   * The five providers keep one fixed order in the constructor, create and get, matching the
   * parameters of rules(...). A change to one signature must be mirrored in the others.
   */
  public ConfigRulesModule_RulesFactory(Provider<Logger> logProvider,
      Provider<RulesUtils> rulesUtilsProvider, Provider<ConfigService> configProvider,
      Provider<EnvVarsConfigService> envVarsConfigServiceProvider,
      Provider<ResourceService> resourceServiceProvider) {
    this.logProvider = logProvider;
    this.rulesUtilsProvider = rulesUtilsProvider;
    this.configProvider = configProvider;
    this.envVarsConfigServiceProvider = envVarsConfigServiceProvider;
    this.resourceServiceProvider = resourceServiceProvider;
  }

  @Override
  public RuleSet get() {
    // Dependencies are resolved left to right: log, rulesUtils, config, envVarsConfigService,
    // resourceService. A provider that throws stops the chain before ConfigRulesModule.rules is
    // called.
    return rules(logProvider.get(), rulesUtilsProvider.get(), configProvider.get(), envVarsConfigServiceProvider.get(), resourceServiceProvider.get());
  }

  public static ConfigRulesModule_RulesFactory create(Provider<Logger> logProvider,
      Provider<RulesUtils> rulesUtilsProvider, Provider<ConfigService> configProvider,
      Provider<EnvVarsConfigService> envVarsConfigServiceProvider,
      Provider<ResourceService> resourceServiceProvider) {
    return new ConfigRulesModule_RulesFactory(logProvider, rulesUtilsProvider, configProvider, envVarsConfigServiceProvider, resourceServiceProvider);
  }

  public static RuleSet rules(Logger log, RulesUtils rulesUtils, ConfigService config,
      EnvVarsConfigService envVarsConfigService, ResourceService resourceService) {
    // Rejects a null RuleSet from the module with a NullPointerException, so the factories that
    // derive rules from it never start from null.
    return Preconditions.checkNotNullFromProvides(ConfigRulesModule.rules(log, rulesUtils, config, envVarsConfigService, resourceService));
  }
}
