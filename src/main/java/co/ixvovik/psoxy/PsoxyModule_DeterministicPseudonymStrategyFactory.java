/*
 * Supplies a DeterministicTokenizationStrategy as a Dagger Factory by calling the module's
 * deterministicPseudonymStrategy method with a SecretStore pulled from a provider. Each get() call
 * resolves the SecretStore again and invokes the module method again, because this class caches
 * nothing.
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
public final class PsoxyModule_DeterministicPseudonymStrategyFactory implements Factory<DeterministicTokenizationStrategy> {
  private final PsoxyModule module;

  // This is read only inside get(), so building the factory does not yet require a SecretStore to
  // exist.
  private final Provider<SecretStore> secretStoreProvider;

  public PsoxyModule_DeterministicPseudonymStrategyFactory(PsoxyModule module,
      Provider<SecretStore> secretStoreProvider) {
    this.module = module;
    this.secretStoreProvider = secretStoreProvider;
  }

  @Override
  public DeterministicTokenizationStrategy get() {
    // Any failure from the SecretStore provider or from the module method passes straight out of
    // get() to the caller.
    return deterministicPseudonymStrategy(module, secretStoreProvider.get());
  }

  public static PsoxyModule_DeterministicPseudonymStrategyFactory create(PsoxyModule module,
      Provider<SecretStore> secretStoreProvider) {
    return new PsoxyModule_DeterministicPseudonymStrategyFactory(module, secretStoreProvider);
  }

  public static DeterministicTokenizationStrategy deterministicPseudonymStrategy(
      PsoxyModule instance, SecretStore secretStore) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null strategy cannot leave this method.
    return Preconditions.checkNotNullFromProvides(instance.deterministicPseudonymStrategy(secretStore));
  }
}
