/*
 * Supplies the Pseudonymizer binding by handing a PseudonymizerImplFactory and a ConfigService to
 * PsoxyModule.pseudonymizer. Both providers are resolved only when get() runs, once per call, and
 * the module's result is null-checked before it is returned.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.ConfigService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PsoxyModule_PseudonymizerFactory implements Factory<Pseudonymizer> {
  private final PsoxyModule module;

  private final Provider<PseudonymizerImplFactory> factoryProvider;

  private final Provider<ConfigService> configProvider;

  public PsoxyModule_PseudonymizerFactory(PsoxyModule module,
      Provider<PseudonymizerImplFactory> factoryProvider, Provider<ConfigService> configProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Pseudonymizer get() {
    return pseudonymizer(module, factoryProvider.get(), configProvider.get());
  }

  public static PsoxyModule_PseudonymizerFactory create(PsoxyModule module,
      Provider<PseudonymizerImplFactory> factoryProvider, Provider<ConfigService> configProvider) {
    return new PsoxyModule_PseudonymizerFactory(module, factoryProvider, configProvider);
  }

  // The static form lets a caller that already holds both dependencies build the value without a
  // factory instance.
  public static Pseudonymizer pseudonymizer(PsoxyModule instance, PseudonymizerImplFactory factory,
      ConfigService config) {
    // A null Pseudonymizer from the module method causes a NullPointerException here instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.pseudonymizer(factory, config));
  }
}
