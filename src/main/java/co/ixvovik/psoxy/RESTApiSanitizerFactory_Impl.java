/*
 * Implements RESTApiSanitizerFactory by forwarding the caller's rules and pseudonymizer unchanged
 * to RESTApiSanitizerImpl_Factory, which builds the RESTApiSanitizerImpl.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.impl.RESTApiSanitizerImpl;
import co.ixvovik.psoxy.impl.RESTApiSanitizerImpl_Factory;
import co.ixvovik.psoxy.rules.RESTRules;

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
public final class RESTApiSanitizerFactory_Impl implements RESTApiSanitizerFactory {
  private final RESTApiSanitizerImpl_Factory delegateFactory;

  RESTApiSanitizerFactory_Impl(RESTApiSanitizerImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RESTApiSanitizerImpl create(RESTRules rules, Pseudonymizer pseudonymizer) {
    return delegateFactory.get(rules, pseudonymizer);
  }

  // Wraps one new implementation in InstanceFactory, so the returned Provider hands out that same
  // factory object on every get() call.
  public static Provider<RESTApiSanitizerFactory> create(
      RESTApiSanitizerImpl_Factory delegateFactory) {
    return InstanceFactory.create(new RESTApiSanitizerFactory_Impl(delegateFactory));
  }
}
