/*
 * Dagger component for the AWS functions. Its five modules together supply every binding, with
 * AwsModule providing the host pieces (config, secrets, SDK clients) that the shared modules
 * depend on. The accessor methods are the entry points the handlers call, and injectS3Handler
 * fills the @Inject fields of an S3Handler that the Lambda runtime created.
 */
package co.ixvovik.psoxy.aws;

import co.ixvovik.psoxy.ConfigRulesModule;
import co.ixvovik.psoxy.FunctionRuntimeModule;
import co.ixvovik.psoxy.PsoxyModule;
import co.ixvovik.psoxy.S3Handler;
import co.ixvovik.psoxy.SourceAuthModule;
import co.ixvovik.psoxy.aws.request.LambdaEventUtils;
import co.ixvovik.psoxy.gateway.LoggingConfiguration;
import co.ixvovik.psoxy.gateway.impl.ApiDataRequestHandler;
import co.ixvovik.psoxy.gateway.impl.BatchMergeHandler;
import co.ixvovik.psoxy.gateway.impl.InboundWebhookHandler;
import co.ixvovik.psoxy.gateway.impl.JwksDecorator;
import com.fasterxml.jackson.databind.ObjectMapper;
import dagger.Component;

import javax.inject.Singleton;

/**
 * Object graph of the AWS Lambda functions; {@code DaggerAwsContainer.create()} builds it.
 */
@Singleton
@Component(modules = {
    AwsModule.class,
    ConfigRulesModule.class,
    FunctionRuntimeModule.class,
    PsoxyModule.class,
    SourceAuthModule.class,
})
public interface AwsContainer {

    LoggingConfiguration loggingConfiguration();

    ApiDataRequestHandler apiDataRequestHandler();

    InboundWebhookHandler inboundWebhookHandler();

    BatchMergeHandler batchMergeHandler();

    ObjectMapper objectMapper();

    S3Handler injectS3Handler(S3Handler s3Handler);

    JwksDecorator.Factory jwksDecoratorFactory();

    LambdaEventUtils lambdaEventUtils();
}
