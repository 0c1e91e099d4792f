/*
 * Supplies ColumnarRules taken from the RuleSet by passing it to ConfigRulesModule.columnarRules,
 * consulting the RuleSet provider again on every get().
 */
package co.ixvovik.psoxy;

import com.avaulta.gateway.rules.ColumnarRules;
import com.avaulta.gateway.rules.RuleSet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ConfigRulesModule_ColumnarRulesFactory implements Factory<ColumnarRules> {
  private final Provider<RuleSet> ruleSetProvider;

  public ConfigRulesModule_ColumnarRulesFactory(Provider<RuleSet> ruleSetProvider) {
    this.ruleSetProvider = ruleSetProvider;
  }

  @Override
  public ColumnarRules get() {
    return columnarRules(ruleSetProvider.get());
  }

  public static ConfigRulesModule_ColumnarRulesFactory create(Provider<RuleSet> ruleSetProvider) {
    return new ConfigRulesModule_ColumnarRulesFactory(ruleSetProvider);
  }

  /**
   * Static form for callers that already hold a RuleSet; it rejects a null result with a
   * NullPointerException, so ColumnarRules consumers never see null from here.
   */
  public static ColumnarRules columnarRules(RuleSet ruleSet) {
    return Preconditions.checkNotNullFromProvides(ConfigRulesModule.columnarRules(ruleSet));
  }
}
