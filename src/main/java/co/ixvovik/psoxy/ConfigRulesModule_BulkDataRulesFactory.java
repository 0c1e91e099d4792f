/*
 * Supplies BulkDataRules by fetching the RuleSet from its provider and handing it to
 * ConfigRulesModule.bulkDataRules.
 */
package co.ixvovik.psoxy;

import com.avaulta.gateway.rules.BulkDataRules;
import com.avaulta.gateway.rules.RuleSet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ConfigRulesModule_BulkDataRulesFactory implements Factory<BulkDataRules> {
  private final Provider<RuleSet> ruleSetProvider;

  public ConfigRulesModule_BulkDataRulesFactory(Provider<RuleSet> ruleSetProvider) {
    this.ruleSetProvider = ruleSetProvider;
  }

  @Override
  public BulkDataRules get() {
    return bulkDataRules(ruleSetProvider.get());
  }

  public static ConfigRulesModule_BulkDataRulesFactory create(Provider<RuleSet> ruleSetProvider) {
    return new ConfigRulesModule_BulkDataRulesFactory(ruleSetProvider);
  }

  /**
   * checkNotNullFromProvides turns a null result from the module method into a
   * NullPointerException at injection time, so nothing injected through this factory receives a
   * null BulkDataRules.
   */
  public static BulkDataRules bulkDataRules(RuleSet ruleSet) {
    return Preconditions.checkNotNullFromProvides(ConfigRulesModule.bulkDataRules(ruleSet));
  }
}
