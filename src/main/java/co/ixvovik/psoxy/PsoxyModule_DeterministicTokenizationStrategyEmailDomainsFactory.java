/*
 * Builds the DeterministicTokenizationStrategy that
 * PsoxyModule.deterministicTokenizationStrategyEmailDomains returns, handing it a SecretStore from
 * the injected provider. get() fetches the store and then delegates to the static method, which
 * performs the actual module call and the null check. Nothing is stored between calls.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.SecretStore;

import com.avaulta.gateway.tokens.DeterministicTokenizationStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PsoxyModule_DeterministicTokenizationStrategyEmailDomainsFactory implements Factory<DeterministicTokenizationStrategy> {
  private final PsoxyModule module;

  // The provider is kept rather than its value, so each get() sees whatever SecretStore the
  // provider yields at that moment.
  private final Provider<SecretStore> secretStoreProvider;

  public PsoxyModule_DeterministicTokenizationStrategyEmailDomainsFactory(PsoxyModule module,
      Provider<SecretStore> secretStoreProvider) {
    this.module = module;
    this.secretStoreProvider = secretStoreProvider;
  }

  @Override
  public DeterministicTokenizationStrategy get() {
    // A fresh call to the module method happens every time, so whether callers share one strategy
    // depends on the module or component, not on this class.
    return deterministicTokenizationStrategyEmailDomains(module, secretStoreProvider.get());
  }

  public static PsoxyModule_DeterministicTokenizationStrategyEmailDomainsFactory create(
      PsoxyModule module, Provider<SecretStore> secretStoreProvider) {
    return new PsoxyModule_DeterministicTokenizationStrategyEmailDomainsFactory(module, secretStoreProvider);
  }

  public static DeterministicTokenizationStrategy deterministicTokenizationStrategyEmailDomains(
      PsoxyModule instance, SecretStore secretStore) {
    // A null result from the module is turned into a NullPointerException here instead of being
    // handed to injection targets.
    return Preconditions.checkNotNullFromProvides(instance.deterministicTokenizationStrategyEmailDomains(secretStore));
  }
}
