/*
 * Implements the record assisted factory by passing the rules from each create call to
 * RecordBulkDataSanitizerImpl_Factory.get, which adds the injected dependencies.
 */
package co.ixvovik.psoxy.storage.impl;

import com.avaulta.gateway.rules.RecordRules;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class RecordBulkDataSanitizerImplFactory_Impl implements RecordBulkDataSanitizerImplFactory {
  private final RecordBulkDataSanitizerImpl_Factory delegateFactory;

  RecordBulkDataSanitizerImplFactory_Impl(RecordBulkDataSanitizerImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RecordBulkDataSanitizerImpl create(RecordRules rules) {
    return delegateFactory.get(rules);
  }

  /**
   * The returned provider wraps a single implementation object and hands back that same object on
   * each get.
   */
  public static Provider<RecordBulkDataSanitizerImplFactory> create(
      RecordBulkDataSanitizerImpl_Factory delegateFactory) {
    return InstanceFactory.create(new RecordBulkDataSanitizerImplFactory_Impl(delegateFactory));
  }
}
