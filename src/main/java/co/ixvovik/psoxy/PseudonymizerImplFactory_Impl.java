/*
 * Implements the PseudonymizerImplFactory interface by forwarding each create call, with its
 * caller-supplied options, to a PseudonymizerImpl_Factory that fills in the remaining
 * dependencies.
 */
package co.ixvovik.psoxy;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class PseudonymizerImplFactory_Impl implements PseudonymizerImplFactory {
  private final PseudonymizerImpl_Factory delegateFactory;

  PseudonymizerImplFactory_Impl(PseudonymizerImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PseudonymizerImpl create(Pseudonymizer.ConfigurationOptions configurationOptions) {
    return delegateFactory.get(configurationOptions);
  }

  public static Provider<PseudonymizerImplFactory> create(
      PseudonymizerImpl_Factory delegateFactory) {
    // InstanceFactory wraps this one factory object, so every get on the returned Provider hands
    // back that same instance.
    return InstanceFactory.create(new PseudonymizerImplFactory_Impl(delegateFactory));
  }
}
