/*
 * Dagger module for the AWS host. Config and secrets are read from an instance namespace and then
 * a shared one, and writes go to the instance namespace. The instance namespace defaults to the
 * shared path plus the instance id, and the shared one to PATH_TO_SHARED_CONFIG or /. Most SDK
 * clients are built through AwsEnvironment, but the SQS and S3 clients use SDK defaults with their
 * own url-connection HTTP clients. The instance ParameterStoreConfigService also serves as the
 * LockService.
 */
package co.ixvovik.psoxy.aws;

import co.ixvovik.psoxy.gateway.AsyncApiDataRequestHandler;
import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.HostEnvironment;
import co.ixvovik.psoxy.gateway.LockService;
import co.ixvovik.psoxy.gateway.SecretStore;
import co.ixvovik.psoxy.gateway.impl.EnvVarsConfigService;
import co.ixvovik.psoxy.gateway.impl.oauth.OAuthRefreshTokenSourceAuthStrategy;
import com.avaulta.gateway.resources.ResourceService;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;
import software.amazon.awssdk.http.urlconnection.UrlConnectionHttpClient;
import software.amazon.awssdk.services.cognitoidentity.CognitoIdentityClient;
import software.amazon.awssdk.services.kms.KmsClient;
import software.amazon.awssdk.services.s3.S3Client;
import software.amazon.awssdk.services.s3.S3Configuration;
import software.amazon.awssdk.services.secretsmanager.SecretsManagerClient;
import software.amazon.awssdk.services.sqs.SqsClient;
import software.amazon.awssdk.services.ssm.SsmClient;

import java.util.Optional;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * AWS host bindings: SDK clients, host environment, Parameter Store / Secrets Manager backed config,
 * secrets and locks, S3 resource services, the SQS async handler and the Lambda event mapper.
 */
@Module
public class AwsModule {

    @Provides @Singleton
    static AwsEnvironment.AwsApiModeConfig awsApiModeConfig(ConfigService configService) {
        // Optional: an unset queue URL becomes null and is passed as is to ApiDataRequestViaSQS.
        return AwsEnvironment.AwsApiModeConfig.builder()
            .asyncApiRequestQueueUrl(configService.getConfigPropertyAsOptional(ConfigService.ASYNC_API_REQUEST_QUEUE_URL).orElse(null))
            .build();
    }

    @Provides @Singleton
    static AwsEnvironment awsEnvironment() {
        return new AwsEnvironment();
    }

    @Provides
    static KmsClient awsKmsClient(AwsEnvironment awsEnvironment) {
        // Unscoped: each injection builds a new KMS client, all sharing the environment's HTTP
        // client.
        return awsEnvironment.client(KmsClient.builder());
    }

    @Provides @Singleton
    static CognitoIdentityClient cognitoClient(AwsEnvironment awsEnvironment) {
        return awsEnvironment.client(CognitoIdentityClient.builder());
    }

    @Provides
    static SqsClient getSqsClient() {
        // Not built through AwsEnvironment: region and credentials come from SDK defaults, and
        // each call creates its own HTTP client.
        return SqsClient.builder().httpClientBuilder(UrlConnectionHttpClient.builder()).build();
    }

    @Provides
    static S3Client getStorageClient() {
        EnvVarsConfigService envVars = new EnvVarsConfigService();
        // Both settings are read from environment variables only. Path style defaults to false and
        // chunked encoding to true, and any value other than "true" (ignoring case) parses as
        // false.
        return S3Client.builder().httpClientBuilder(UrlConnectionHttpClient.builder())
            .serviceConfiguration(S3Configuration.builder()
                .pathStyleAccessEnabled(envVars.getConfigPropertyAsOptional(ConfigService.S3_FORCE_PATH_STYLE)
                    .map(Boolean::parseBoolean).orElse(false))
                .chunkedEncodingEnabled(envVars.getConfigPropertyAsOptional(ConfigService.S3_CHUNKED_ENCODING)
                    .map(Boolean::parseBoolean).orElse(true))
                .build())
            .build();
    }

    @Provides @Singleton
    static HostEnvironment hostEnvironment(AwsEnvironment awsEnvironment) {
        return awsEnvironment;
    }

    @Provides @Named("instance")
    static ParameterStoreConfigService instanceConfigService(HostEnvironment hostEnvironment, EnvVarsConfigService envVarsConfigService,
            ParameterStoreConfigServiceFactory parameterStoreConfigServiceFactory) {
        // Unscoped: each injection creates a new service over the instance namespace. For example,
        // with no path overrides and instance id fn, the namespace is /fn/.
        return parameterStoreConfigServiceFactory.create(instanceNamespace(hostEnvironment, envVarsConfigService));
    }

    @Provides @Singleton
    static LockService lockService(@Named("instance") ParameterStoreConfigService parameterStoreConfigService) {
        // Locks live in the instance Parameter Store namespace, even when secrets are kept in
        // Secrets Manager.
        return parameterStoreConfigService;
    }

    @Provides @Singleton @Named("native")
    static ConfigService nativeConfigService(EnvVarsConfigService envVarsConfigService,
            ParameterStoreConfigServiceFactory parameterStoreConfigServiceFactory,
            @Named("instance") ParameterStoreConfigService instanceScopedParameterConfigService) {
        // instance namespace first, then the shared one
        ConfigService shared = parameterStoreConfigServiceFactory.create(sharedNamespace(envVarsConfigService));
        // The lambda supplies getConfigPropertyAsOptional; a name missing from both namespaces
        // gives an empty Optional.
        return name -> instanceScopedParameterConfigService.getConfigPropertyAsOptional(name)
            .or(() -> shared.getConfigPropertyAsOptional(name));
    }

    @Provides @Named("ForLambdaEvents")
    static ObjectMapper provideLambdaEventMapper() {
        // Lambda events: e.g. SQS's "Records", "eventSourceARN"; fields this SDK version lacks
        return new ObjectMapper()
            .configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES, true)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    @Provides
    static AsyncApiDataRequestHandler providesAsyncApiDataRequestHandler(AwsEnvironment.AwsApiModeConfig awsApiModeConfig,
            ApiDataRequestViaSQSFactory apiDataRequestViaSQSFactory) {
        // Created even when the queue URL is null.
        return apiDataRequestViaSQSFactory.create(awsApiModeConfig.getAsyncApiRequestQueueUrl());
    }

    @Provides @IntoSet
    static OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder providesSourceAuthStrategy(AWSWorkloadIdentityFederationGrantTokenRequestBuilder tokenRequestBuilder) {
        return tokenRequestBuilder;
    }

    @Provides @Singleton @Named("remote")
    static ResourceService remoteResourceService(EnvVarsConfigService envVarsConfigService, HostEnvironment hostEnvironment,
            S3Client s3Client) {
        // Instance resources sit under "<instance id>/" in RESOURCES_BUCKET; the bucket is null
        // when that setting is unset.
        return new S3ResourceService(s3Client, envVarsConfigService.getConfigPropertyAsOptional(ConfigService.RESOURCES_BUCKET).orElse(null),
            hostEnvironment.getInstanceId() + "/");
    }

    @Provides
    static SecretStore secretStore(HostEnvironment hostEnvironment, EnvVarsConfigService envVarsConfigService,
            ParameterStoreConfigServiceFactory parameterStoreConfigServiceFactory,
            @Named("instance") ParameterStoreConfigService instanceScopedParameterConfigService,
            SecretsManagerSecretStoreFactory secretsManagerSecretStoreFactory) {
        // Secrets Manager is used only for the exact value AWS_SECRETS_MANAGER; any other value,
        // or none, keeps Parameter Store.
        boolean secretsManager = envVarsConfigService.getConfigPropertyAsOptional(ConfigService.SECRETS_STORE)
            .filter("AWS_SECRETS_MANAGER"::equals).isPresent();
        SecretStore instance = secretsManager
            ? secretsManagerSecretStoreFactory.create(instanceNamespace(hostEnvironment, envVarsConfigService))
            : instanceScopedParameterConfigService;
        String sharedNamespace = sharedNamespace(envVarsConfigService);
        // The shared namespace uses the same backend as the instance one.
        ConfigService shared = secretsManager ? secretsManagerSecretStoreFactory.create(sharedNamespace)
            : parameterStoreConfigServiceFactory.create(sharedNamespace);
        // reads: instance namespace, then shared; writes (e.g. refreshed tokens): instance namespace
        return new SecretStore() {
            @Override
            public Optional<String> getConfigPropertyAsOptional(String name) {
                return instance.getConfigPropertyAsOptional(name).or(() -> shared.getConfigPropertyAsOptional(name));
            }

            @Override
            public void putConfigProperty(String name, String value) {
                // Writes never reach the shared namespace, and because reads try instance first, a
                // value written here shadows the shared one afterwards.
                instance.putConfigProperty(name, value);
            }
        };
    }

    @Provides
    static SecretsManagerClient secretsManagerClient(AwsEnvironment awsEnvironment) {
        return awsEnvironment.client(SecretsManagerClient.builder());
    }

    @Provides @Singleton @Named("sharedRemote")
    static ResourceService sharedRemoteResourceService(EnvVarsConfigService envVarsConfigService, HostEnvironment hostEnvironment,
            S3Client s3Client) {
        // Same bucket as the instance resources, but under SHARED_PREFIX instead of the instance
        // prefix.
        return new S3ResourceService(s3Client, envVarsConfigService.getConfigPropertyAsOptional(ConfigService.RESOURCES_BUCKET).orElse(null),
            S3ResourceService.SHARED_PREFIX);
    }

    @Provides
    static SsmClient ssmClient(AwsEnvironment awsEnvironment) {
        return awsEnvironment.client(SsmClient.builder());
    }

    /**
     * When unset the result is /, so the default instance namespace is /<instance id>/.
     */
    static String sharedNamespace(EnvVarsConfigService envVars) {
        return envVars.getConfigPropertyAsOptional(ConfigService.PATH_TO_SHARED_CONFIG).orElse("/");
    }

    static String instanceNamespace(HostEnvironment hostEnvironment, EnvVarsConfigService envVars) {
        // PATH_TO_INSTANCE_CONFIG is used exactly as given, with no instance id or slash appended.
        // Otherwise a shared path of /shared/ and instance id fn give /shared/fn/.
        return envVars.getConfigPropertyAsOptional(ConfigService.PATH_TO_INSTANCE_CONFIG)
            .orElseGet(() -> sharedNamespace(envVars) + hostEnvironment.getInstanceId() + "/");
    }
}
