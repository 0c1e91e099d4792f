/*
 * Yields the ReversibleTokenizationStrategy built by PsoxyModule.ipEncryptionStrategy from a
 * SecretStore and a DeterministicTokenizationStrategy. get() resolves both dependencies from their
 * providers on every call and forwards them to the static helper. That helper calls the module and
 * refuses a null result.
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
public final class PsoxyModule_IpEncryptionStrategyFactory implements Factory<ReversibleTokenizationStrategy> {
  private final PsoxyModule module;

  private final Provider<SecretStore> secretStoreProvider;

  // The exact deterministic strategy used underneath is whatever this provider returns, so
  // changing the binding wired here changes the tokens the reversible strategy relies on.
  private final Provider<DeterministicTokenizationStrategy> deterministicTokenizationStrategyProvider;

  public PsoxyModule_IpEncryptionStrategyFactory(PsoxyModule module,
      Provider<SecretStore> secretStoreProvider,
      Provider<DeterministicTokenizationStrategy> deterministicTokenizationStrategyProvider) {
    this.module = module;
    this.secretStoreProvider = secretStoreProvider;
    this.deterministicTokenizationStrategyProvider = deterministicTokenizationStrategyProvider;
  }

  @Override
  public ReversibleTokenizationStrategy get() {
    // The SecretStore is obtained first and the deterministic strategy second, following Java's
    // left-to-right argument order, and neither value is cached afterwards.
    return ipEncryptionStrategy(module, secretStoreProvider.get(), deterministicTokenizationStrategyProvider.get());
  }

  public static PsoxyModule_IpEncryptionStrategyFactory create(PsoxyModule module,
      Provider<SecretStore> secretStoreProvider,
      Provider<DeterministicTokenizationStrategy> deterministicTokenizationStrategyProvider) {
    return new PsoxyModule_IpEncryptionStrategyFactory(module, secretStoreProvider, deterministicTokenizationStrategyProvider);
  }

  // This is usable with resolved arguments instead of providers. It raises a NullPointerException
  // if the module yields null.
  public static ReversibleTokenizationStrategy ipEncryptionStrategy(PsoxyModule instance,
      SecretStore secretStore, DeterministicTokenizationStrategy deterministicTokenizationStrategy) {
    return Preconditions.checkNotNullFromProvides(instance.ipEncryptionStrategy(secretStore, deterministicTokenizationStrategy));
  }
}
