/*
 * Reads and writes secrets in AWS Secrets Manager, with each property name prefixed by the
 * namespace given at construction. Reads return the secret's string value, or empty when the
 * secret does not exist; writes add a new value to an existing secret.
 */
package co.ixvovik.psoxy.aws;

import co.ixvovik.psoxy.gateway.SecretStore;
import co.ixvovik.psoxy.gateway.impl.EnvVarsConfigService;

import java.util.Optional;

import javax.inject.Inject;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;
import software.amazon.awssdk.services.secretsmanager.SecretsManagerClient;
import software.amazon.awssdk.services.secretsmanager.model.ResourceNotFoundException;

/**
 * Secrets in AWS Secrets Manager: secret NAME is the secret {@code namespace + NAME} (its string
 * value). Writes put a new value of an existing secret.
 */
class SecretsManagerSecretStore implements SecretStore {

    final String namespace;

    @Inject SecretsManagerClient client;
    @Inject EnvVarsConfigService envVarsConfig;

    @AssistedInject
    SecretsManagerSecretStore(@Assisted String namespace) {
        this.namespace = namespace;
    }

    @Override
    public Optional<String> getConfigPropertyAsOptional(String name) {
        try {
            // ofNullable also covers a secret holding only binary data, whose secretString is
            // null, so that secret reads as absent.
            return Optional.ofNullable(client.getSecretValue(r -> r.secretId(namespace + name)).secretString());
        } catch (ResourceNotFoundException e) {
            return Optional.empty();
        }
    }

    @Override
    public void putConfigProperty(String name, String value) {
        client.putSecretValue(r -> r.secretId(namespace + name).secretString(value));
    }
}
