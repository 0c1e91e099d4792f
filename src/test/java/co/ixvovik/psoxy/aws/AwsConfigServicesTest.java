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
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;

import org.junit.jupiter.api.Test;
import software.amazon.awssdk.services.secretsmanager.SecretsManagerClient;
import software.amazon.awssdk.services.secretsmanager.model.GetSecretValueRequest;
import software.amazon.awssdk.services.secretsmanager.model.GetSecretValueResponse;
import software.amazon.awssdk.services.secretsmanager.model.PutSecretValueRequest;
import software.amazon.awssdk.services.secretsmanager.model.PutSecretValueResponse;
import software.amazon.awssdk.services.secretsmanager.model.ResourceNotFoundException;
import software.amazon.awssdk.services.ssm.SsmClient;
import software.amazon.awssdk.services.ssm.model.DeleteParameterRequest;
import software.amazon.awssdk.services.ssm.model.DeleteParameterResponse;
import software.amazon.awssdk.services.ssm.model.GetParameterRequest;
import software.amazon.awssdk.services.ssm.model.GetParameterResponse;
import software.amazon.awssdk.services.ssm.model.Parameter;
import software.amazon.awssdk.services.ssm.model.ParameterAlreadyExistsException;
import software.amazon.awssdk.services.ssm.model.ParameterNotFoundException;
import software.amazon.awssdk.services.ssm.model.PutParameterRequest;
import software.amazon.awssdk.services.ssm.model.PutParameterResponse;

/** Config, secret store and locks wired as the container does, over in-memory SSM/Secrets Manager fakes. */
class AwsConfigServicesTest {

    static final Instant T0 = Instant.parse("2026-01-01T00:00:00Z");

    final Map<String, String> env = new HashMap<>();
    final Map<String, String> ssm = new HashMap<>();
    final Map<String, String> secrets = new HashMap<>();
    final HostEnvironment host = () -> "fn";

    final EnvVarsConfigService envVars = new EnvVarsConfigService() {
        @Override
        public Optional<String> getConfigPropertyAsOptional(String name) {
            return Optional.ofNullable(env.get(name));
        }
    };

    final SsmClient ssmClient = new SsmClient() {
        @Override
        public GetParameterResponse getParameter(GetParameterRequest r) {
            assertTrue(r.withDecryption());
            String v = ssm.get(r.name());
            if (v == null) throw ParameterNotFoundException.builder().message(r.name()).build();
            return GetParameterResponse.builder().parameter(Parameter.builder().name(r.name()).value(v).build()).build();
        }

        @Override
        public PutParameterResponse putParameter(PutParameterRequest r) {
            if (!r.overwrite() && ssm.containsKey(r.name())) throw ParameterAlreadyExistsException.builder().build();
            ssm.put(r.name(), r.value());
            return PutParameterResponse.builder().build();
        }

        @Override
        public DeleteParameterResponse deleteParameter(DeleteParameterRequest r) {
            if (ssm.remove(r.name()) == null) throw ParameterNotFoundException.builder().build();
            return DeleteParameterResponse.builder().build();
        }

        @Override public String serviceName() { return "ssm"; }
        @Override public void close() { }
    };

    final SecretsManagerClient smClient = new SecretsManagerClient() {
        @Override
        public GetSecretValueResponse getSecretValue(GetSecretValueRequest r) {
            String v = secrets.get(r.secretId());
            if (v == null) throw ResourceNotFoundException.builder().message(r.secretId()).build();
            return GetSecretValueResponse.builder().secretString(v).build();
        }

        @Override
        public PutSecretValueResponse putSecretValue(PutSecretValueRequest r) {
            secrets.put(r.secretId(), r.secretString());
            return PutSecretValueResponse.builder().build();
        }

        @Override public String serviceName() { return "secretsmanager"; }
        @Override public void close() { }
    };

    final ParameterStoreConfigServiceFactory psFactory = new ParameterStoreConfigServiceFactory_Impl(
        ParameterStoreConfigService_Factory.create(() -> ssmClient, () -> envVars, RandomNumberGenerator::new,
            () -> Clock.fixed(T0, ZoneOffset.UTC)));
    final SecretsManagerSecretStoreFactory smFactory = new SecretsManagerSecretStoreFactory_Impl(
        SecretsManagerSecretStore_Factory.create(() -> smClient, () -> envVars));

    ParameterStoreConfigService instanceService() {
        return AwsModule_InstanceConfigServiceFactory.instanceConfigService(host, envVars, psFactory);
    }

    ConfigService configService() {
        ConfigService nativeConfig = AwsModule_NativeConfigServiceFactory.nativeConfigService(envVars, psFactory, instanceService());
        return FunctionRuntimeModule_ConfigServiceFactory.configService(envVars, nativeConfig);
    }

    SecretStore secretStore() {
        return AwsModule_SecretStoreFactory.secretStore(host, envVars, psFactory, instanceService(), smFactory);
    }

    @Test
    void envVarsThenInstanceThenSharedParameters() {
        env.put("A", "env");
        ssm.put("/fn/A", "instance");
        ssm.put("/fn/B", "instance");
        ssm.put("/B", "shared");
        ssm.put("/C", "shared");
        ConfigService config = configService();
        assertEquals("env", config.getConfigPropertyOrError("A"));
        assertEquals("instance", config.getConfigPropertyOrError("B"));
        assertEquals("shared", config.getConfigPropertyOrError("C"));
        assertThrows(NoSuchElementException.class, () -> config.getConfigPropertyOrError("D"));
    }

    @Test
    void namespacesFromEnvVars() {
        env.put(ConfigService.PATH_TO_SHARED_CONFIG, "/psoxy/");
        env.put(ConfigService.PATH_TO_INSTANCE_CONFIG, "/psoxy/gcal/");
        ssm.put("/psoxy/gcal/A", "instance");
        ssm.put("/psoxy/B", "shared");
        ConfigService config = configService();
        assertEquals(Optional.of("instance"), config.getConfigPropertyAsOptional("A"));
        assertEquals(Optional.of("shared"), config.getConfigPropertyAsOptional("B"));
    }

    @Test
    void parameterStoreSecretsRoundTrip() {
        ssm.put("/SALT", "shared salt");
        SecretStore store = secretStore();
        store.putConfigProperty("TOKEN", "t1");
        assertEquals("t1", ssm.get("/fn/TOKEN"));
        assertEquals(Optional.of("t1"), secretStore().getConfigPropertyAsOptional("TOKEN"));
        assertEquals(Optional.of("shared salt"), store.getConfigPropertyAsOptional("SALT"));
    }

    @Test
    void secretsManagerSecretsRoundTrip() {
        env.put(ConfigService.SECRETS_STORE, "AWS_SECRETS_MANAGER");
        secrets.put("/SALT", "shared salt");
        SecretStore store = secretStore();
        store.putConfigProperty("TOKEN", "t2");
        assertEquals("t2", secrets.get("/fn/TOKEN"));
        assertEquals(Optional.of("t2"), secretStore().getConfigPropertyAsOptional("TOKEN"));
        assertEquals(Optional.of("shared salt"), store.getConfigPropertyAsOptional("SALT"));
        assertEquals(Optional.empty(), store.getConfigPropertyAsOptional("NONE"));
        assertTrue(ssm.isEmpty());
    }

    @Test
    void lockTakenRefusedExpiredReleased() {
        ParameterStoreConfigService a = instanceService();
        ParameterStoreConfigService b = instanceService();
        Duration expires = Duration.ofMinutes(2);
        assertTrue(a.acquire("refresh", expires));
        assertTrue(ssm.containsKey("/fn/LOCK_refresh"));
        assertFalse(b.acquire("refresh", expires));

        ParameterStoreConfigService_MembersInjector.injectClock(b, Clock.fixed(T0.plus(expires).plusSeconds(1), ZoneOffset.UTC));
        assertTrue(b.acquire("refresh", expires), "a lock older than expires is taken over");
        assertFalse(a.acquire("refresh", expires));

        b.release("refresh");
        assertFalse(ssm.containsKey("/fn/LOCK_refresh"));
        assertTrue(a.acquire("refresh", expires));
    }
}
