/*
 * Produces a ReversibleTokenizationStrategy from PsoxyModule.emailDomainsEncryptionStrategy, which
 * needs both a SecretStore and a DeterministicTokenizationStrategy. get() pulls one value from
 * each provider and forwards both to the module method via the static helper, which rejects a null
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PsoxyModule_EmailDomainsEncryptionStrategyFactory implements Factory<ReversibleTokenizationStrategy> {
  private final PsoxyModule module;

  private final Provider<SecretStore> secretStoreProvider;

  // Several factories in this package yield DeterministicTokenizationStrategy, and which one feeds
  // this strategy is decided entirely by the provider passed in, not here.
  private final Provider<DeterministicTokenizationStrategy> deterministicTokenizationStrategyProvider;

  public PsoxyModule_EmailDomainsEncryptionStrategyFactory(PsoxyModule module,
      Provider<SecretStore> secretStoreProvider,
      Provider<DeterministicTokenizationStrategy> deterministicTokenizationStrategyProvider) {
    this.module = module;
    this.secretStoreProvider = secretStoreProvider;
    this.deterministicTokenizationStrategyProvider = deterministicTokenizationStrategyProvider;
  }

  @Override
  public ReversibleTokenizationStrategy get() {
    // Java evaluates arguments left to right, so the SecretStore is fetched before the
    // deterministic strategy. If the first provider throws, the second is never called.
    return emailDomainsEncryptionStrategy(module, secretStoreProvider.get(), deterministicTokenizationStrategyProvider.get());
  }

  public static PsoxyModule_EmailDomainsEncryptionStrategyFactory create(PsoxyModule module,
      Provider<SecretStore> secretStoreProvider,
      Provider<DeterministicTokenizationStrategy> deterministicTokenizationStrategyProvider) {
    return new PsoxyModule_EmailDomainsEncryptionStrategyFactory(module, secretStoreProvider, deterministicTokenizationStrategyProvider);
  }

  // Callers holding both dependencies already can use this method directly. A null return from the
  // module still raises a NullPointerException.
  public static ReversibleTokenizationStrategy emailDomainsEncryptionStrategy(PsoxyModule instance,
      SecretStore secretStore, DeterministicTokenizationStrategy deterministicTokenizationStrategy) {
    return Preconditions.checkNotNullFromProvides(instance.emailDomainsEncryptionStrategy(secretStore, deterministicTokenizationStrategy));
  }
}
