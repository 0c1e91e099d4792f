/*
 * Supplies the ReversibleTokenizationStrategy binding by calling
 * PsoxyModule.pseudonymizationStrategy with a SecretStore and a DeterministicTokenizationStrategy.
 * The two providers are stored unresolved and are only asked for values inside get(). Each get()
 * call therefore fetches both dependencies again, runs the module method, and rejects a null
 * result.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.SecretStore;

import com.avaulta.gateway.tokens.DeterministicTokenizationStrategy;
import com.avaulta.gateway.tokens.ReversibleTokenizationStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PsoxyModule_PseudonymizationStrategyFactory implements Factory<ReversibleTokenizationStrategy> {
  private final PsoxyModule module;

  private final Provider<SecretStore> secretStoreProvider;

  private final Provider<DeterministicTokenizationStrategy> deterministicTokenizationStrategyProvider;

  public PsoxyModule_PseudonymizationStrategyFactory(PsoxyModule module,
      Provider<SecretStore> secretStoreProvider,
      Provider<DeterministicTokenizationStrategy> deterministicTokenizationStrategyProvider) {
    this.module = module;
    this.secretStoreProvider = secretStoreProvider;
    this.deterministicTokenizationStrategyProvider = deterministicTokenizationStrategyProvider;
  }

  @Override
  public ReversibleTokenizationStrategy get() {
    // Dependencies are resolved in argument order, secret store first, every time get() runs.
    // Whether fresh objects come back depends on how those providers are bound.
    return pseudonymizationStrategy(module, secretStoreProvider.get(), deterministicTokenizationStrategyProvider.get());
  }

  // Static entry point that only passes the module and both providers to the constructor; nothing
  // is resolved yet.
  public static PsoxyModule_PseudonymizationStrategyFactory create(PsoxyModule module,
      Provider<SecretStore> secretStoreProvider,
      Provider<DeterministicTokenizationStrategy> deterministicTokenizationStrategyProvider) {
    return new PsoxyModule_PseudonymizationStrategyFactory(module, secretStoreProvider, deterministicTokenizationStrategyProvider);
  }

  public static ReversibleTokenizationStrategy pseudonymizationStrategy(PsoxyModule instance,
      SecretStore secretStore,
      DeterministicTokenizationStrategy deterministicTokenizationStrategy) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null strategy never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.pseudonymizationStrategy(secretStore, deterministicTokenizationStrategy));
  }
}
