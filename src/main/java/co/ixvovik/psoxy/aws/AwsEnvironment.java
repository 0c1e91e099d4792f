/*
 * Holds the region, credentials provider and HTTP client, resolved when the object is built, and
 * applies them through client() to any synchronous SDK client builder. AwsModule makes it a
 * singleton and also binds it as the HostEnvironment, whose instance id names the instance config
 * namespace and resource prefix.
 */
package co.ixvovik.psoxy.aws;

import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.HostEnvironment;
import co.ixvovik.psoxy.gateway.impl.EnvVarsConfigService;

import lombok.Builder;
import lombok.Value;
import software.amazon.awssdk.auth.credentials.AwsCredentialsProvider;
import software.amazon.awssdk.auth.credentials.DefaultCredentialsProvider;
import software.amazon.awssdk.awscore.client.builder.AwsClientBuilder;
import software.amazon.awssdk.awscore.client.builder.AwsSyncClientBuilder;
import software.amazon.awssdk.http.SdkHttpClient;
import software.amazon.awssdk.http.urlconnection.UrlConnectionHttpClient;
import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.regions.providers.DefaultAwsRegionProviderChain;

/**
 * Root of the AWS clients (one per container): the region, credentials and HTTP client, each
 * resolved once and shared by every client built here. Region, credentials and endpoints come from
 * the SDK's own settings (AWS_REGION, AWS_ACCESS_KEY_ID/..., AWS_ENDPOINT_URL[_service]).
 */
class AwsEnvironment implements HostEnvironment {

    /**
     * Resolved at construction; the default region chain throws if it finds no region.
     */
    final Region region = new DefaultAwsRegionProviderChain().getRegion();
    /**
     * A provider, not fixed credentials: clients ask it for credentials when they sign requests.
     */
    final AwsCredentialsProvider credentials = DefaultCredentialsProvider.builder().build();
    // url-connection client: quicker to start than the Apache or Netty ones; not closed with a client
    final SdkHttpClient httpClient = UrlConnectionHttpClient.create();

    <B extends AwsClientBuilder<B, C> & AwsSyncClientBuilder<B, C>, C> C client(B builder) {
        // For example, client(KmsClient.builder()) returns a KmsClient using this region,
        // credentials and HTTP client; the type bounds accept only synchronous client builders.
        return builder.region(region).credentialsProvider(credentials).httpClient(httpClient).build();
    }

    /** the function name; instance config, secrets and resources are scoped by it */
    @Override
    public String getInstanceId() {
        // Reads the function-name variable afresh on each call, with a new EnvVarsConfigService
        // each time.
        return new EnvVarsConfigService().getConfigPropertyOrError(ConfigService.AWS_LAMBDA_FUNCTION_NAME);
    }

    @Value
    @Builder
    static class AwsApiModeConfig {
        // SQS queue for async API requests; null if async mode is not set up
        String asyncApiRequestQueueUrl;
    }
}
