/*
 * Dagger assisted factory: callers pass only the configuration options, and the graph supplies
 * everything else PseudonymizerImpl needs.
 */
package co.ixvovik.psoxy;

import dagger.assisted.AssistedFactory;

/** Builds a PseudonymizerImpl for the given options; the strategies and encoders are injected. */
@AssistedFactory
public interface PseudonymizerImplFactory {

    PseudonymizerImpl create(Pseudonymizer.ConfigurationOptions configurationOptions);
}
