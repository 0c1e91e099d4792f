/*
 * Reads and writes config values, secrets and locks as SSM parameters under one namespace prefix
 * fixed at construction. Reads ask for decryption, so plain and SecureString parameters both come
 * back as text, while property writes are always SecureStrings that overwrite. Locks rely on
 * putParameter refusing to overwrite: the first put without overwrite wins, and a later caller may
 * take over only after the stored instant plus the expiry has passed.
 */
package co.ixvovik.psoxy.aws;

import co.ixvovik.psoxy.gateway.LockService;
import co.ixvovik.psoxy.gateway.SecretStore;
import co.ixvovik.psoxy.gateway.impl.EnvVarsConfigService;
import co.ixvovik.psoxy.utils.RandomNumberGenerator;

import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.util.Optional;

import javax.inject.Inject;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;
import software.amazon.awssdk.services.ssm.SsmClient;
import software.amazon.awssdk.services.ssm.model.ParameterAlreadyExistsException;
import software.amazon.awssdk.services.ssm.model.ParameterNotFoundException;
import software.amazon.awssdk.services.ssm.model.ParameterType;

/**
 * Config, secrets and locks in SSM Parameter Store: property NAME is the parameter
 * {@code namespace + NAME} (namespace e.g. "/proxy/my-function/"), SecureStrings decrypted. A lock
 * is the parameter {@code namespace + "LOCK_" + lockId}, holding when it was taken and a random
 * token of its holder.
 */
class ParameterStoreConfigService implements SecretStore, LockService {

    static final String LOCK_PREFIX = "LOCK_";

    final String namespace;

    @Inject SsmClient client;
    @Inject EnvVarsConfigService envVarsConfig;
    @Inject RandomNumberGenerator randomNumberGenerator;
    @Inject Clock clock;

    @AssistedInject
    ParameterStoreConfigService(@Assisted String namespace) {
        this.namespace = namespace;
    }

    @Override
    public Optional<String> getConfigPropertyAsOptional(String name) {
        try {
            // A missing parameter becomes empty instead of an error, so callers can fall back to
            // other sources.
            return Optional.of(client.getParameter(r -> r.name(namespace + name).withDecryption(true))
                .parameter().value());
        } catch (ParameterNotFoundException e) {
            return Optional.empty();
        }
    }

    @Override
    public void putConfigProperty(String name, String value) {
        put(name, value, ParameterType.SECURE_STRING, true);
    }

    /** refused while another holder's lock is younger than expires; an older one is taken over */
    @Override
    public boolean acquire(String lockId, Duration expires) {
        String name = LOCK_PREFIX + lockId;
        // The value is the current instant, a space, then a random token, as in `<instant> 12345`;
        // the token makes each attempt's value distinct, so the read-back after a takeover can
        // tell this caller's write from another's.
        String value = clock.instant() + " " + randomNumberGenerator.nextInt(Integer.MAX_VALUE);
        try {
            // With overwrite false, SSM rejects the put when the lock parameter exists, which is
            // what makes a first acquisition atomic.
            put(name, value, ParameterType.STRING, false);
            return true;
        } catch (ParameterAlreadyExistsException e) {
            Optional<String> held = getConfigPropertyAsOptional(name);
            // Only the text before the first space is parsed as the instant. A lock taken at T
            // with expires of five minutes is refused until T plus five minutes; from that moment
            // isAfter is false and the lock is taken over. A lock that vanished after the failed
            // put reads as empty and is taken over too.
            if (held.isPresent()
                && Instant.parse(held.get().split(" ")[0]).plus(expires).isAfter(clock.instant())) {
                return false;
            }
            // Overwrite true replaces the stale holder's value unconditionally, which is why the
            // result is decided by reading the value back.
            put(name, value, ParameterType.STRING, true);
            // of two instances taking over at once, only the last writer finds its own token
            return getConfigPropertyAsOptional(name).map(value::equals).orElse(false);
        }
    }

    @Override
    public void release(String lockId) {
        try {
            client.deleteParameter(r -> r.name(namespace + LOCK_PREFIX + lockId));
        } catch (ParameterNotFoundException ignored) {
            // already gone, e.g. taken over and released by another instance
        }
    }

    /**
     * Every parameter name gets the namespace prefix here, so callers pass bare names such as
     * LOCK_ plus the lock id.
     */
    private void put(String name, String value, ParameterType type, boolean overwrite) {
        client.putParameter(r -> r.name(namespace + name).value(value).type(type).overwrite(overwrite));
    }
}
