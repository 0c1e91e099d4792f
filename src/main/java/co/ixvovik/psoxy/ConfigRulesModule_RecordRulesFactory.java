/*
 * Supplies RecordRules by resolving the RuleSet and passing it to ConfigRulesModule.recordRules.
 */
package co.ixvovik.psoxy;

import com.avaulta.gateway.rules.RecordRules;
import com.avaulta.gateway.rules.RuleSet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ConfigRulesModule_RecordRulesFactory implements Factory<RecordRules> {
  private final Provider<RuleSet> ruleSetProvider;

  public ConfigRulesModule_RecordRulesFactory(Provider<RuleSet> ruleSetProvider) {
    this.ruleSetProvider = ruleSetProvider;
  }

  /**
   * The RuleSet is resolved first, so any failure while building rules surfaces here before
   * recordRules runs.
   */
  @Override
  public RecordRules get() {
    return recordRules(ruleSetProvider.get());
  }

  public static ConfigRulesModule_RecordRulesFactory create(Provider<RuleSet> ruleSetProvider) {
    return new ConfigRulesModule_RecordRulesFactory(ruleSetProvider);
  }

  /**
   * A null from the module method raises a NullPointerException instead of injecting a missing
   * RecordRules.
   */
  public static RecordRules recordRules(RuleSet ruleSet) {
    return Preconditions.checkNotNullFromProvides(ConfigRulesModule.recordRules(ruleSet));
  }
}
