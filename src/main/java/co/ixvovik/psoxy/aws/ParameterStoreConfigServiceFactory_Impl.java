/*
 * Implements ParameterStoreConfigServiceFactory by forwarding each namespace to a
 * ParameterStoreConfigService_Factory. That factory constructs the service and fills its injected
 * fields, so callers only supply the namespace.
 */
package co.ixvovik.psoxy.aws;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ParameterStoreConfigServiceFactory_Impl implements ParameterStoreConfigServiceFactory {
  private final ParameterStoreConfigService_Factory delegateFactory;

  ParameterStoreConfigServiceFactory_Impl(ParameterStoreConfigService_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ParameterStoreConfigService create(String namespace) {
    return delegateFactory.get(namespace);
  }

  // Wraps one implementation in a Provider that hands back that same object on every get, so every
  // consumer shares a single factory.
  public static Provider<ParameterStoreConfigServiceFactory> create(
      ParameterStoreConfigService_Factory delegateFactory) {
    return InstanceFactory.create(new ParameterStoreConfigServiceFactory_Impl(delegateFactory));
  }
}
