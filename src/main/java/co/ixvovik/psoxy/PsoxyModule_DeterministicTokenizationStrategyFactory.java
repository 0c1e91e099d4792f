/*
 * Provides a DeterministicTokenizationStrategy through
 * PsoxyModule.deterministicTokenizationStrategy, which takes a SecretStore. On each get(), the
 * SecretStore provider is queried and its value is passed through the static helper to the module
 * method. The helper's null check is the only logic this class adds.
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
public final class PsoxyModule_DeterministicTokenizationStrategyFactory implements Factory<DeterministicTokenizationStrategy> {
  private final PsoxyModule module;

  // This supplies the only argument of the module method and is consulted once per get().
  private final Provider<SecretStore> secretStoreProvider;

  public PsoxyModule_DeterministicTokenizationStrategyFactory(PsoxyModule module,
      Provider<SecretStore> secretStoreProvider) {
    this.module = module;
    this.secretStoreProvider = secretStoreProvider;
  }

  @Override
  public DeterministicTokenizationStrategy get() {
    // There is no memoisation, so two calls produce two invocations of the module method.
    return deterministicTokenizationStrategy(module, secretStoreProvider.get());
  }

  public static PsoxyModule_DeterministicTokenizationStrategyFactory create(PsoxyModule module,
      Provider<SecretStore> secretStoreProvider) {
    return new PsoxyModule_DeterministicTokenizationStrategyFactory(module, secretStoreProvider);
  }

  public static DeterministicTokenizationStrategy deterministicTokenizationStrategy(
      PsoxyModule instance, SecretStore secretStore) {
    // This static form can be called with an already-resolved SecretStore, skipping the provider,
    // and it still enforces the non-null rule.
    return Preconditions.checkNotNullFromProvides(instance.deterministicTokenizationStrategy(secretStore));
  }
}
