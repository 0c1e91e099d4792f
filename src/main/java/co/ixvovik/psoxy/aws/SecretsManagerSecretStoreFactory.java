/*
 * Assisted factory that builds a SecretsManagerSecretStore for a given namespace string.
 */
package co.ixvovik.psoxy.aws;

import dagger.assisted.AssistedFactory;

@AssistedFactory
interface SecretsManagerSecretStoreFactory {
    SecretsManagerSecretStore create(String namespace);
}
