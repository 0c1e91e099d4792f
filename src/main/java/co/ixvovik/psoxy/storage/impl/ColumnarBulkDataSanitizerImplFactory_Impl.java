/*
 * Implements the columnar assisted factory by forwarding each create call to
 * ColumnarBulkDataSanitizerImpl_Factory.get, which combines the caller's rules with injected
 * dependencies.
 */
package co.ixvovik.psoxy.storage.impl;

import com.avaulta.gateway.rules.ColumnarRules;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class ColumnarBulkDataSanitizerImplFactory_Impl implements ColumnarBulkDataSanitizerImplFactory {
  private final ColumnarBulkDataSanitizerImpl_Factory delegateFactory;

  ColumnarBulkDataSanitizerImplFactory_Impl(ColumnarBulkDataSanitizerImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ColumnarBulkDataSanitizerImpl create(ColumnarRules rules) {
    return delegateFactory.get(rules);
  }

  /**
   * Wraps one shared implementation in an InstanceFactory, so every get on the returned provider
   * yields that same object.
   */
  public static Provider<ColumnarBulkDataSanitizerImplFactory> create(
      ColumnarBulkDataSanitizerImpl_Factory delegateFactory) {
    return InstanceFactory.create(new ColumnarBulkDataSanitizerImplFactory_Impl(delegateFactory));
  }
}
