/*
 * Wires the AWS config service, secret store and Parameter Store locks through the generated
 * module factories, over in-memory fakes for environment variables, SSM and Secrets Manager.
 * Config is read from environment variables first, then from instance parameters, then from shared
 * ones. Secrets are written under the instance path and read from there before the shared path, in
 * whichever backend SECRETS_STORE picks. Locks are parameters whose age is judged by an injected
 * clock, which the tests fix and then move.
 */
package co.ixvovik.psoxy.aws;

import static org.junit.jupiter.api.Assertions.*;

import co.ixvovik.psoxy.FunctionRuntimeModule_ConfigServiceFactory;
import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.HostEnvironment;
import co.ixvovik.psoxy.gateway.SecretStore;
import co.ixvovik.psoxy.gateway.impl.EnvVarsConfigService;
import co.ixvovik.psoxy.utils.RandomNumberGenerator;

import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.*;

import org.junit.jupiter.api.Test;
import software.amazon.awssdk.services.secretsmanager.SecretsManagerClient;
import software.amazon.awssdk.services.secretsmanager.model.*;
import software.amazon.awssdk.services.ssm.SsmClient;
import software.amazon.awssdk.services.ssm.model.*;

/** Config, secret store and locks wired as the container does, over in-memory SSM/Secrets Manager fakes. */
class AwsConfigServicesTest {

    /**
     * Fixed start instant for every service clock, so lock ages are exact.
     */
    static final Instant T0 = Instant.parse("2026-01-01T00:00:00Z");

    /**
     * Backing maps for environment variables, SSM parameters and Secrets Manager secrets.
     */
    final Map<String, String> env = new HashMap<>(), ssm = new HashMap<>(), secrets = new HashMap<>();
    /**
     * The function name "fn" gives the instance prefix "/fn/" seen in the assertions.
     */
    final HostEnvironment host = () -> "fn";
    final EnvVarsConfigService envVars = new EnvVarsConfigService() {
        public Optional<String> getConfigPropertyAsOptional(String name) { return Optional.ofNullable(env.get(name)); }
    };

    final SsmClient ssmClient = new SsmClient() {
        public GetParameterResponse getParameter(GetParameterRequest r) {
            // Fails any read that does not ask for decryption.
            assertTrue(r.withDecryption());
            String v = ssm.get(r.name());
            // A missing name throws, as the real service does.
            if (v == null) throw ParameterNotFoundException.builder().message(r.name()).build();
            return GetParameterResponse.builder().parameter(Parameter.builder().name(r.name()).value(v).build()).build();
        }
        public PutParameterResponse putParameter(PutParameterRequest r) {
            // Refuses to replace an existing name unless overwrite is set.
            if (!r.overwrite() && ssm.containsKey(r.name())) throw ParameterAlreadyExistsException.builder().build();
            ssm.put(r.name(), r.value());
            return PutParameterResponse.builder().build();
        }
        public DeleteParameterResponse deleteParameter(DeleteParameterRequest r) {
            // Deleting a missing name throws.
            if (ssm.remove(r.name()) == null) throw ParameterNotFoundException.builder().build();
            return DeleteParameterResponse.builder().build();
        }
        public String serviceName() { return "ssm"; }
        public void close() { }
    };

    final SecretsManagerClient smClient = new SecretsManagerClient() {
        public GetSecretValueResponse getSecretValue(GetSecretValueRequest r) {
            String v = secrets.get(r.secretId());
            // A missing secret throws.
            if (v == null) throw software.amazon.awssdk.services.secretsmanager.model.ResourceNotFoundException.builder().build();
            return GetSecretValueResponse.builder().secretString(v).build();
        }
        public PutSecretValueResponse putSecretValue(PutSecretValueRequest r) {
            secrets.put(r.secretId(), r.secretString());
            return PutSecretValueResponse.builder().build();
        }
        public String serviceName() { return "secretsmanager"; }
        public void close() { }
    };

    /**
     * Every service built from this factory starts with its clock fixed at T0.
     */
    final ParameterStoreConfigServiceFactory psFactory = new ParameterStoreConfigServiceFactory_Impl(
        ParameterStoreConfigService_Factory.create(() -> ssmClient, () -> envVars, RandomNumberGenerator::new,
            () -> Clock.fixed(T0, ZoneOffset.UTC)));
    final SecretsManagerSecretStoreFactory smFactory = new SecretsManagerSecretStoreFactory_Impl(
        SecretsManagerSecretStore_Factory.create(() -> smClient, () -> envVars));

    /**
     * Returns a new instance-level service on each call, all sharing the same SSM map.
     */
    ParameterStoreConfigService instanceService() {
        return AwsModule_InstanceConfigServiceFactory.instanceConfigService(host, envVars, psFactory);
    }

    /**
     * Builds the native config service, then stacks environment variables in front of it; a name
     * found nowhere throws NoSuchElementException.
     */
    String config(String name) {
        ConfigService nativeConfig = AwsModule_NativeConfigServiceFactory.nativeConfigService(envVars, psFactory, instanceService());
        return FunctionRuntimeModule_ConfigServiceFactory.configService(envVars, nativeConfig).getConfigPropertyOrError(name);
    }

    /**
     * The backend is picked from SECRETS_STORE when the store is built, so the loop below sets it
     * before building.
     */
    SecretStore secretStore() {
        return AwsModule_SecretStoreFactory.secretStore(host, envVars, psFactory, instanceService(), smFactory);
    }

    @Test
    void envVarsThenInstanceThenSharedParameters() {
        env.put("A", "env");
        ssm.putAll(Map.of("/fn/A", "instance", "/fn/B", "instance", "/B", "shared", "/C", "shared"));
        // A comes from the environment over its instance value, B from the instance over the
        // shared value, and C from shared.
        assertEquals(List.of("env", "instance", "shared"), List.of(config("A"), config("B"), config("C")));
        assertThrows(NoSuchElementException.class, () -> config("D"));

        // Custom prefixes replace "/" and "/fn/" for the names that follow.
        env.put(ConfigService.PATH_TO_SHARED_CONFIG, "/proxy/");
        env.put(ConfigService.PATH_TO_INSTANCE_CONFIG, "/proxy/gcal/");
        ssm.putAll(Map.of("/proxy/gcal/E", "instance", "/proxy/F", "shared"));
        assertEquals(List.of("instance", "shared"), List.of(config("E"), config("F")));
    }

    @Test
    void secretsWrittenToInstanceReadFromInstanceThenShared() {
        // The same steps run against SSM first, then Secrets Manager.
        for (Map<String, String> backend : List.of(ssm, secrets)) {
            if (backend == secrets) {
                env.put(ConfigService.SECRETS_STORE, "AWS_SECRETS_MANAGER");
            }
            backend.put("/SALT", "shared salt");
            SecretStore store = secretStore();
            store.putConfigProperty("TOKEN", "t");
            // Writes always land under the instance path.
            assertEquals("t", backend.get("/fn/TOKEN"));
            // A second store reads the value back from the instance path.
            assertEquals(Optional.of("t"), secretStore().getConfigPropertyAsOptional("TOKEN"));
            // A name missing under the instance path falls back to the shared path.
            assertEquals(Optional.of("shared salt"), store.getConfigPropertyAsOptional("SALT"));
            assertEquals(Optional.empty(), store.getConfigPropertyAsOptional("NONE"));
        }
        // After both passes SSM holds only its own two entries, so the Secrets Manager pass wrote
        // nothing there.
        assertEquals(Set.of("/SALT", "/fn/TOKEN"), ssm.keySet());
    }

    @Test
    void lockTakenRefusedExpiredReleased() {
        ParameterStoreConfigService a = instanceService(), b = instanceService();
        Duration expires = Duration.ofMinutes(2);
        assertTrue(a.acquire("refresh", expires));
        // The lock is held as the instance parameter "LOCK_" followed by the lock name.
        assertTrue(ssm.containsKey("/fn/LOCK_refresh"));
        // A second holder is refused while the lock is younger than expires.
        assertFalse(b.acquire("refresh", expires));

        // Moves only b's clock to one second past expiry.
        ParameterStoreConfigService_MembersInjector.injectClock(b, Clock.fixed(T0.plus(expires).plusSeconds(1), ZoneOffset.UTC));
        assertTrue(b.acquire("refresh", expires), "a lock older than expires is taken over");
        // a's clock still reads T0, and the lock b now holds is fresh, so a is refused.
        assertFalse(a.acquire("refresh", expires));

        // Release deletes the parameter, and the lock can be taken again at once.
        b.release("refresh");
        assertFalse(ssm.containsKey("/fn/LOCK_refresh"));
        assertTrue(a.acquire("refresh", expires));
    }
}
