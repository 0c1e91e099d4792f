/*
 * Supplies RESTRules by handing the resolved RuleSet to ConfigRulesModule.restRules.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.rules.RESTRules;

import com.avaulta.gateway.rules.RuleSet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ConfigRulesModule_RestRulesFactory implements Factory<RESTRules> {
  private final Provider<RuleSet> ruleSetProvider;

  public ConfigRulesModule_RestRulesFactory(Provider<RuleSet> ruleSetProvider) {
    this.ruleSetProvider = ruleSetProvider;
  }

  @Override
  public RESTRules get() {
    return restRules(ruleSetProvider.get());
  }

  public static ConfigRulesModule_RestRulesFactory create(Provider<RuleSet> ruleSetProvider) {
    return new ConfigRulesModule_RestRulesFactory(ruleSetProvider);
  }

  /**
   * Used both by get() and by callers with a RuleSet in hand; a null result from the module method
   * becomes a NullPointerException here.
   */
  public static RESTRules restRules(RuleSet ruleSet) {
    return Preconditions.checkNotNullFromProvides(ConfigRulesModule.restRules(ruleSet));
  }
}
