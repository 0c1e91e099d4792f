/*
 * Assembles the AWS runtime's object graph with Dagger's runtime classes and hands it out through
 * the AwsContainer accessors. The constructor runs initialize and then initialize2. Together they
 * fill the provider fields in dependency order: configuration (environment variables, Parameter
 * Store, instance config), secret stores, source authentication, sanitizers and pseudonymizers,
 * rules, outputs, and last the bulk storage handling. Providers wrapped in DoubleCheck give one
 * shared instance for the life of the container; the others build a new object on every get().
 * Accessors such as apiDataRequestHandler and inboundWebhookHandler build a fresh handler per
 * call, while injectS3Handler fills in a handler the caller created.
 */
package co.ixvovik.psoxy.aws;

import co.ixvovik.psoxy.ConfigRulesModule;
import co.ixvovik.psoxy.ConfigRulesModule_BulkDataRulesFactory;
import co.ixvovik.psoxy.ConfigRulesModule_RestRulesFactory;
import co.ixvovik.psoxy.ConfigRulesModule_RulesFactory;
import co.ixvovik.psoxy.FunctionRuntimeModule;
import co.ixvovik.psoxy.FunctionRuntimeModule_ApiModeConfigFactory;
import co.ixvovik.psoxy.FunctionRuntimeModule_ApiSanitizedDataOutputFactory;
import co.ixvovik.psoxy.FunctionRuntimeModule_ClockFactory;
import co.ixvovik.psoxy.FunctionRuntimeModule_ConfigServiceFactory;
import co.ixvovik.psoxy.FunctionRuntimeModule_InstanceResourceServiceFactory;
import co.ixvovik.psoxy.FunctionRuntimeModule_LoggingConfigurationFactory;
import co.ixvovik.psoxy.FunctionRuntimeModule_NoOutputFactory;
import co.ixvovik.psoxy.FunctionRuntimeModule_OpenNlpResourceServiceFactory;
import co.ixvovik.psoxy.FunctionRuntimeModule_OutputFactory;
import co.ixvovik.psoxy.FunctionRuntimeModule_ProvidesHttpRequestFactoryFactory;
import co.ixvovik.psoxy.FunctionRuntimeModule_ProvidesHttpTransportFactoryFactory;
import co.ixvovik.psoxy.FunctionRuntimeModule_ProvidesProxyConstantsFactory;
import co.ixvovik.psoxy.FunctionRuntimeModule_RandomNumberGeneratorFactory;
import co.ixvovik.psoxy.FunctionRuntimeModule_RandomUUIDFactory;
import co.ixvovik.psoxy.FunctionRuntimeModule_SentenceMetadataProcessorFactory;
import co.ixvovik.psoxy.FunctionRuntimeModule_SideOutputForOriginalFactory;
import co.ixvovik.psoxy.FunctionRuntimeModule_SideOutputForSanitizedFactory;
import co.ixvovik.psoxy.FunctionRuntimeModule_WebhookCollectorModeConfigFactory;
import co.ixvovik.psoxy.FunctionRuntimeModule_WebhookSanitizerFactory;
import co.ixvovik.psoxy.HashUtils;
import co.ixvovik.psoxy.HashUtils_Factory;
import co.ixvovik.psoxy.Pseudonymizer;
import co.ixvovik.psoxy.PseudonymizerImplFactory;
import co.ixvovik.psoxy.PseudonymizerImplFactory_Impl;
import co.ixvovik.psoxy.PseudonymizerImpl_Factory;
import co.ixvovik.psoxy.PsoxyModule;
import co.ixvovik.psoxy.PsoxyModule_Base64KeyClientFactory;
import co.ixvovik.psoxy.PsoxyModule_Base64UrlSha256HashPseudonymEncoderFactory;
import co.ixvovik.psoxy.PsoxyModule_BulkModeConfigFactory;
import co.ixvovik.psoxy.PsoxyModule_DeterministicPseudonymStrategyFactory;
import co.ixvovik.psoxy.PsoxyModule_DeterministicTokenizationStrategyEmailDomainsFactory;
import co.ixvovik.psoxy.PsoxyModule_DeterministicTokenizationStrategyFactory;
import co.ixvovik.psoxy.PsoxyModule_EmailDomainsEncryptionStrategyFactory;
import co.ixvovik.psoxy.PsoxyModule_FileHandlerFactory;
import co.ixvovik.psoxy.PsoxyModule_IpEncryptionStrategyFactory;
import co.ixvovik.psoxy.PsoxyModule_JacksonJsonProviderFactory;
import co.ixvovik.psoxy.PsoxyModule_JacksonMappingProviderFactory;
import co.ixvovik.psoxy.PsoxyModule_JsonFactoryFactory;
import co.ixvovik.psoxy.PsoxyModule_JsonSchemaValidationUtilsFactory;
import co.ixvovik.psoxy.PsoxyModule_LoggerFactory;
import co.ixvovik.psoxy.PsoxyModule_ParameterSchemaUtilsFactory;
import co.ixvovik.psoxy.PsoxyModule_PathTemplateUtilsFactory;
import co.ixvovik.psoxy.PsoxyModule_ProvideBase64EncoderFactory;
import co.ixvovik.psoxy.PsoxyModule_ProvidesJSONConfigurationFactory;
import co.ixvovik.psoxy.PsoxyModule_ProvidesObjectMapperFactory;
import co.ixvovik.psoxy.PsoxyModule_ProvidesYAMLObjectMapperFactory;
import co.ixvovik.psoxy.PsoxyModule_PseudonymizationStrategyFactory;
import co.ixvovik.psoxy.PsoxyModule_PseudonymizerFactory;
import co.ixvovik.psoxy.PsoxyModule_SchemaRuleUtilsFactory;
import co.ixvovik.psoxy.PsoxyModule_SourceAuthStrategyFactory;
import co.ixvovik.psoxy.PsoxyModule_TokenRequestPayloadBuilderFactory;
import co.ixvovik.psoxy.PsoxyModule_TokenResponseParserFactory;
import co.ixvovik.psoxy.PsoxyModule_UrlSafeTokenPseudonymEncoderFactory;
import co.ixvovik.psoxy.RESTApiSanitizerFactory;
import co.ixvovik.psoxy.RESTApiSanitizerFactory_Impl;
import co.ixvovik.psoxy.S3Handler;
import co.ixvovik.psoxy.S3Handler_MembersInjector;
import co.ixvovik.psoxy.SourceAuthModule;
import co.ixvovik.psoxy.SourceAuthModule_AccountCredentialsGrantTokenRequestPayloadBuilderFactory;
import co.ixvovik.psoxy.SourceAuthModule_CertificateCredentialsGrantTokenRequestPayloadBuilderFactory;
import co.ixvovik.psoxy.SourceAuthModule_ClientCredentialsGrantTokenRequestPayloadBuilderFactory;
import co.ixvovik.psoxy.SourceAuthModule_GithubResponseParserFactory;
import co.ixvovik.psoxy.SourceAuthModule_ProvidesBasicAuthStrategyFactory;
import co.ixvovik.psoxy.SourceAuthModule_ProvidesClaudeAuthStrategyFactory;
import co.ixvovik.psoxy.SourceAuthModule_ProvidesOAuth2RefreshHandlerFactory;
import co.ixvovik.psoxy.SourceAuthModule_ProvidesOAuthAccessTokenSourceAuthStrategyFactory;
import co.ixvovik.psoxy.SourceAuthModule_ProvidesOAuthRefreshTokenSourceAuthStrategyFactory;
import co.ixvovik.psoxy.SourceAuthModule_ProvidesSourceAuthStrategyFactory;
import co.ixvovik.psoxy.SourceAuthModule_ProvidesWindsurfServiceKeyAuthStrategyFactory;
import co.ixvovik.psoxy.SourceAuthModule_RefreshTokenPayloadBuilderFactory;
import co.ixvovik.psoxy.SourceAuthModule_RefreshTokenRequestViaQueryParameterBuilderFactory;
import co.ixvovik.psoxy.SourceAuthModule_TokenResponseParserFactory;
import co.ixvovik.psoxy.aws.request.LambdaEventUtils;
import co.ixvovik.psoxy.gateway.ApiModeConfig;
import co.ixvovik.psoxy.gateway.AsyncApiDataRequestHandler;
import co.ixvovik.psoxy.gateway.BulkModeConfig;
import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.HostEnvironment;
import co.ixvovik.psoxy.gateway.LockService;
import co.ixvovik.psoxy.gateway.LoggingConfiguration;
import co.ixvovik.psoxy.gateway.NetworkSecurityUtils;
import co.ixvovik.psoxy.gateway.NetworkSecurityUtils_Factory;
import co.ixvovik.psoxy.gateway.ProxyConstants;
import co.ixvovik.psoxy.gateway.SecretStore;
import co.ixvovik.psoxy.gateway.SourceAuthStrategy;
import co.ixvovik.psoxy.gateway.WebhookCollectorModeConfig;
import co.ixvovik.psoxy.gateway.auth.PublicKeyStoreClient;
import co.ixvovik.psoxy.gateway.impl.ApiDataRequestHandler;
import co.ixvovik.psoxy.gateway.impl.ApiDataRequestHandler_Factory;
import co.ixvovik.psoxy.gateway.impl.ApiDataRequestHandler_MembersInjector;
import co.ixvovik.psoxy.gateway.impl.BasicAuthStrategy;
import co.ixvovik.psoxy.gateway.impl.BasicAuthStrategy_Factory;
import co.ixvovik.psoxy.gateway.impl.BatchMergeHandler;
import co.ixvovik.psoxy.gateway.impl.ClaudeAuthStrategy;
import co.ixvovik.psoxy.gateway.impl.ClaudeAuthStrategy_Factory;
import co.ixvovik.psoxy.gateway.impl.EnvVarsConfigService;
import co.ixvovik.psoxy.gateway.impl.EnvVarsConfigService_Factory;
import co.ixvovik.psoxy.gateway.impl.GoogleCloudPlatformServiceAccountKeyAuthStrategy;
import co.ixvovik.psoxy.gateway.impl.GoogleCloudPlatformServiceAccountKeyAuthStrategy_Factory;
import co.ixvovik.psoxy.gateway.impl.HealthCheckRequestHandler;
import co.ixvovik.psoxy.gateway.impl.HealthCheckRequestHandler_Factory;
import co.ixvovik.psoxy.gateway.impl.HealthCheckRequestHandler_MembersInjector;
import co.ixvovik.psoxy.gateway.impl.InboundWebhookHandler;
import co.ixvovik.psoxy.gateway.impl.JwksDecorator;
import co.ixvovik.psoxy.gateway.impl.JwksDecorator_Factory;
import co.ixvovik.psoxy.gateway.impl.JwksDecorator_Factory_Impl;
import co.ixvovik.psoxy.gateway.impl.WebhookSanitizer;
import co.ixvovik.psoxy.gateway.impl.WindsurfServiceKeyAuthStrategy;
import co.ixvovik.psoxy.gateway.impl.WindsurfServiceKeyAuthStrategy_Factory;
import co.ixvovik.psoxy.gateway.impl.oauth.AccountCredentialsGrantTokenRequestBuilder;
import co.ixvovik.psoxy.gateway.impl.oauth.AccountCredentialsGrantTokenRequestBuilder_Factory;
import co.ixvovik.psoxy.gateway.impl.oauth.CertificateGrantTokenRequestBuilder;
import co.ixvovik.psoxy.gateway.impl.oauth.CertificateGrantTokenRequestBuilder_Factory;
import co.ixvovik.psoxy.gateway.impl.oauth.ClientCredentialsGrantTokenRequestBuilder;
import co.ixvovik.psoxy.gateway.impl.oauth.ClientCredentialsGrantTokenRequestBuilder_Factory;
import co.ixvovik.psoxy.gateway.impl.oauth.GithubAccessTokenResponseParserImpl;
import co.ixvovik.psoxy.gateway.impl.oauth.GithubAccessTokenResponseParserImpl_Factory;
import co.ixvovik.psoxy.gateway.impl.oauth.OAuthAccessTokenSourceAuthStrategy;
import co.ixvovik.psoxy.gateway.impl.oauth.OAuthAccessTokenSourceAuthStrategy_Factory;
import co.ixvovik.psoxy.gateway.impl.oauth.OAuthRefreshTokenSourceAuthStrategy;
import co.ixvovik.psoxy.gateway.impl.oauth.OAuthRefreshTokenSourceAuthStrategy_Factory;
import co.ixvovik.psoxy.gateway.impl.oauth.OAuthRefreshTokenSourceAuthStrategy_TokenRefreshHandlerImpl_Factory;
import co.ixvovik.psoxy.gateway.impl.oauth.OAuthRefreshTokenSourceAuthStrategy_TokenResponseParserImpl_Factory;
import co.ixvovik.psoxy.gateway.impl.oauth.RefreshTokenRequestViaQueryParameterBuilder;
import co.ixvovik.psoxy.gateway.impl.oauth.RefreshTokenRequestViaQueryParameterBuilder_Factory;
import co.ixvovik.psoxy.gateway.impl.oauth.RefreshTokenTokenRequestBuilder;
import co.ixvovik.psoxy.gateway.impl.oauth.RefreshTokenTokenRequestBuilder_Factory;
import co.ixvovik.psoxy.gateway.impl.output.NoOutput;
import co.ixvovik.psoxy.gateway.impl.output.OutputUtils;
import co.ixvovik.psoxy.gateway.impl.output.OutputUtils_Factory;
import co.ixvovik.psoxy.gateway.output.ApiDataOutputUtils;
import co.ixvovik.psoxy.gateway.output.ApiDataOutputUtils_Factory;
import co.ixvovik.psoxy.gateway.output.ApiDataSideOutput;
import co.ixvovik.psoxy.gateway.output.ApiSanitizedDataOutput;
import co.ixvovik.psoxy.gateway.output.Output;
import co.ixvovik.psoxy.gateway.output.OutputFactory;
import co.ixvovik.psoxy.gateway.output.OutputToApiDataSideOutputAdapter_Factory;
import co.ixvovik.psoxy.gateway.output.OutputToSideOutputAdapterFactory;
import co.ixvovik.psoxy.gateway.output.OutputToSideOutputAdapterFactory_Impl;
import co.ixvovik.psoxy.impl.AugmentProcessor;
import co.ixvovik.psoxy.impl.AugmentProcessor_Factory;
import co.ixvovik.psoxy.impl.RESTApiSanitizerImpl_Factory;
import co.ixvovik.psoxy.impl.SanitizerUtils;
import co.ixvovik.psoxy.impl.SanitizerUtils_Factory;
import co.ixvovik.psoxy.impl.WebhookSanitizerImplFactory;
import co.ixvovik.psoxy.impl.WebhookSanitizerImplFactory_Impl;
import co.ixvovik.psoxy.impl.WebhookSanitizerImpl_Factory;
import co.ixvovik.psoxy.rules.RESTRules;
import co.ixvovik.psoxy.rules.RulesUtils;
import co.ixvovik.psoxy.rules.RulesUtils_Factory;
import co.ixvovik.psoxy.rules.RulesUtils_MembersInjector;
import co.ixvovik.psoxy.rules.Validator;
import co.ixvovik.psoxy.rules.Validator_Factory;
import co.ixvovik.psoxy.storage.BulkDataSanitizerFactory;
import co.ixvovik.psoxy.storage.StorageHandler;
import co.ixvovik.psoxy.storage.StorageHandler_Factory;
import co.ixvovik.psoxy.storage.impl.BulkDataSanitizerFactoryImpl;
import co.ixvovik.psoxy.storage.impl.BulkDataSanitizerFactoryImpl_Factory;
import co.ixvovik.psoxy.storage.impl.ColumnarBulkDataSanitizerImplFactory;
import co.ixvovik.psoxy.storage.impl.ColumnarBulkDataSanitizerImplFactory_Impl;
import co.ixvovik.psoxy.storage.impl.ColumnarBulkDataSanitizerImpl_Factory;
import co.ixvovik.psoxy.storage.impl.RecordBulkDataSanitizerImplFactory;
import co.ixvovik.psoxy.storage.impl.RecordBulkDataSanitizerImplFactory_Impl;
import co.ixvovik.psoxy.storage.impl.RecordBulkDataSanitizerImpl_Factory;
import co.ixvovik.psoxy.utils.RandomNumberGenerator;
import co.ixvovik.psoxy.utils.email.EmailAddressParser;
import co.ixvovik.psoxy.utils.email.EmailAddressParser_Factory;

import com.avaulta.gateway.pseudonyms.impl.Base64UrlSha256HashPseudonymEncoder;
import com.avaulta.gateway.pseudonyms.impl.UrlSafeTokenPseudonymEncoder;
import com.avaulta.gateway.resources.ResourceService;
import com.avaulta.gateway.rules.BulkDataRules;
import com.avaulta.gateway.rules.JsonSchemaFilterUtils;
import com.avaulta.gateway.rules.JsonSchemaValidationUtils;
import com.avaulta.gateway.rules.ParameterSchemaUtils;
import com.avaulta.gateway.rules.PathTemplateUtils;
import com.avaulta.gateway.rules.RuleSet;
import com.avaulta.gateway.rules.augments.SentenceMetadataProcessor;
import com.avaulta.gateway.tokens.DeterministicTokenizationStrategy;
import com.avaulta.gateway.tokens.ReversibleTokenizationStrategy;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.api.client.http.HttpRequestFactory;
import com.google.api.client.json.JsonFactory;
import com.google.auth.http.HttpTransportFactory;
import com.google.auth.oauth2.OAuth2CredentialsWithRefresh;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.spi.json.JacksonJsonProvider;
import com.jayway.jsonpath.spi.mapper.JacksonMappingProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import java.time.Clock;
import java.util.Base64;
import java.util.Set;
import java.util.logging.Logger;

import javax.inject.Provider;

import software.amazon.awssdk.services.cognitoidentity.CognitoIdentityClient;
import software.amazon.awssdk.services.kms.KmsClient;
import software.amazon.awssdk.services.secretsmanager.SecretsManagerClient;
import software.amazon.awssdk.services.ssm.SsmClient;

/**
 * Implements AwsContainer by holding one provider field per binding. Those fields are written only
 * during construction and read by the accessor and injector methods afterwards.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerAwsContainer implements AwsContainer {
  // Kept after construction because apiDataOutputUtils() and setOfPublicKeyStoreClient() call the
  // module's provider methods directly on each use, instead of going through a stored provider
  // field.
  private final PsoxyModule psoxyModule;

  private final DaggerAwsContainer awsContainer = this;

  // Memoized in initialize, so every AWS client factory that takes this provider reads the same
  // AwsEnvironment instance.
  private Provider<AwsEnvironment> awsEnvironmentProvider;

  // Not wrapped in DoubleCheck. The container does not cache the SSM client; each get() calls back
  // into the module's factory method.
  private Provider<SsmClient> ssmClientProvider;

  private Provider<RandomNumberGenerator> randomNumberGeneratorProvider;

  private Provider<Clock> clockProvider;

  // Kept as the concrete factory type because parameterStoreConfigServiceFactoryProvider wraps it.
  // Consumers reach Parameter Store services only through that wrapper.
  private ParameterStoreConfigService_Factory parameterStoreConfigServiceProvider;

  private Provider<ParameterStoreConfigServiceFactory> parameterStoreConfigServiceFactoryProvider;

  private Provider<HostEnvironment> hostEnvironmentProvider;

  // Unscoped. Each get() builds a new ParameterStoreConfigService from the host environment,
  // environment variables and the Parameter Store factory.
  private Provider<ParameterStoreConfigService> instanceConfigServiceProvider;

  // Memoized layer that combines environment variables, the Parameter Store factory and the
  // instance config service. configServiceProvider builds on top of it.
  private Provider<ConfigService> nativeConfigServiceProvider;

  // The memoized ConfigService that nearly every other provider in this container reads. It must
  // be assigned before any provider that takes it is created.
  private Provider<ConfigService> configServiceProvider;

  private Provider<LoggingConfiguration> loggingConfigurationProvider;

  private Provider<ApiModeConfig> apiModeConfigProvider;

  private Provider<SecretsManagerClient> secretsManagerClientProvider;

  private SecretsManagerSecretStore_Factory secretsManagerSecretStoreProvider;

  private Provider<SecretsManagerSecretStoreFactory> secretsManagerSecretStoreFactoryProvider;

  // YAML-configured mapper, used for rules parsing through RulesUtils and the webhook sanitizer.
  // providesObjectMapperProvider is a separate JSON mapper.
  private Provider<ObjectMapper> providesYAMLObjectMapperProvider;

  private Provider<Validator> validatorProvider;

  // Unscoped. Each strategy, builder or service built from this provider receives its own
  // SecretStore object, all made with the same inputs.
  private Provider<SecretStore> secretStoreProvider;

  private Provider<OAuthAccessTokenSourceAuthStrategy> oAuthAccessTokenSourceAuthStrategyProvider;

  private Provider<SourceAuthStrategy> providesOAuthAccessTokenSourceAuthStrategyProvider;

  // Holds a DelegateFactory, so the refresh handler can be given this provider before the strategy
  // it yields has been created. initialize sets the real delegate later.
  private Provider<OAuthRefreshTokenSourceAuthStrategy> oAuthRefreshTokenSourceAuthStrategyProvider;

  private Provider<ObjectMapper> providesObjectMapperProvider;

  private Provider<HttpTransportFactory> providesHttpTransportFactoryProvider;

  private Provider<ProxyConstants> providesProxyConstantsProvider;

  private Provider<HttpRequestFactory> providesHttpRequestFactoryProvider;

  private Provider<CognitoIdentityClient> cognitoClientProvider;

  private Provider<AWSWorkloadIdentityFederationGrantTokenRequestBuilder> aWSWorkloadIdentityFederationGrantTokenRequestBuilderProvider;

  // Yields a TokenRequestBuilder, not a SourceAuthStrategy. It adapts the AWS workload identity
  // federation builder so that builder can join the set of token request builders.
  private Provider<OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder> providesSourceAuthStrategyProvider;

  private Provider<RefreshTokenTokenRequestBuilder> refreshTokenTokenRequestBuilderProvider;

  private Provider<OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder> refreshTokenPayloadBuilderProvider;

  private Provider<RefreshTokenRequestViaQueryParameterBuilder> refreshTokenRequestViaQueryParameterBuilderProvider;

  // The suffix separates this adapted TokenRequestBuilder binding from the concrete
  // RefreshTokenRequestViaQueryParameterBuilder provider on the field above.
  private Provider<OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder> refreshTokenRequestViaQueryParameterBuilderProvider2;

  private Provider<JsonFactory> jsonFactoryProvider;

  private Provider<ClientCredentialsGrantTokenRequestBuilder> clientCredentialsGrantTokenRequestBuilderProvider;

  private Provider<OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder> clientCredentialsGrantTokenRequestPayloadBuilderProvider;

  private Provider<AccountCredentialsGrantTokenRequestBuilder> accountCredentialsGrantTokenRequestBuilderProvider;

  private Provider<OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder> accountCredentialsGrantTokenRequestPayloadBuilderProvider;

  private Provider<CertificateGrantTokenRequestBuilder> certificateGrantTokenRequestBuilderProvider;

  private Provider<OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder> certificateCredentialsGrantTokenRequestPayloadBuilderProvider;

  // Set of the six adapted token request builders. tokenRequestPayloadBuilderProvider receives it
  // together with the config service.
  private Provider<Set<OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder>> setOfTokenRequestBuilderProvider;

  private Provider<OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder> tokenRequestPayloadBuilderProvider;

  private Provider<LockService> lockServiceProvider;

  private Provider<OAuthRefreshTokenSourceAuthStrategy.TokenResponseParserImpl> tokenResponseParserImplProvider;

  // Only one member of the parser set. The parser that the refresh handler actually receives comes
  // from tokenResponseParserProvider2.
  private Provider<OAuthRefreshTokenSourceAuthStrategy.TokenResponseParser> tokenResponseParserProvider;

  private Provider<GithubAccessTokenResponseParserImpl> githubAccessTokenResponseParserImplProvider;

  private Provider<OAuthRefreshTokenSourceAuthStrategy.TokenResponseParser> githubResponseParserProvider;

  private Provider<Set<OAuthRefreshTokenSourceAuthStrategy.TokenResponseParser>> setOfTokenResponseParserProvider;

  // The parser handed to the refresh handler. It is derived from the config service, the parser
  // set and the default TokenResponseParserImpl provider.
  private Provider<OAuthRefreshTokenSourceAuthStrategy.TokenResponseParser> tokenResponseParserProvider2;

  private Provider<OAuthRefreshTokenSourceAuthStrategy.TokenRefreshHandlerImpl> tokenRefreshHandlerImplProvider;

  private Provider<OAuth2CredentialsWithRefresh.OAuth2RefreshHandler> providesOAuth2RefreshHandlerProvider;

  private Provider<SourceAuthStrategy> providesOAuthRefreshTokenSourceAuthStrategyProvider;

  private Provider<GoogleCloudPlatformServiceAccountKeyAuthStrategy> googleCloudPlatformServiceAccountKeyAuthStrategyProvider;

  // Despite its name, this field wraps the Google Cloud service account key strategy as one entry
  // of the source auth strategy set.
  private Provider<SourceAuthStrategy> providesSourceAuthStrategyProvider2;

  private Provider<BasicAuthStrategy> basicAuthStrategyProvider;

  private Provider<SourceAuthStrategy> providesBasicAuthStrategyProvider;

  private Provider<ClaudeAuthStrategy> claudeAuthStrategyProvider;

  private Provider<SourceAuthStrategy> providesClaudeAuthStrategyProvider;

  private Provider<WindsurfServiceKeyAuthStrategy> windsurfServiceKeyAuthStrategyProvider;

  private Provider<SourceAuthStrategy> providesWindsurfServiceKeyAuthStrategyProvider;

  // Set of six source auth strategies. sourceAuthStrategyProvider turns it into a single memoized
  // strategy, using ApiModeConfig.
  private Provider<Set<SourceAuthStrategy>> setOfSourceAuthStrategyProvider;

  private Provider<SourceAuthStrategy> sourceAuthStrategyProvider;

  private Provider<EmailAddressParser> emailAddressParserProvider;

  private Provider<JacksonJsonProvider> jacksonJsonProvider;

  private Provider<JacksonMappingProvider> jacksonMappingProvider;

  private Provider<Configuration> providesJSONConfigurationProvider;

  private Provider<DeterministicTokenizationStrategy> deterministicPseudonymStrategyProvider;

  // Reversible strategy built from the secret store and the deterministic strategy on the field
  // above. The REST sanitizer, the pseudonymizer and the API handler all share this one instance.
  private Provider<ReversibleTokenizationStrategy> pseudonymizationStrategyProvider;

  private Provider<UrlSafeTokenPseudonymEncoder> urlSafeTokenPseudonymEncoderProvider;

  private Provider<JsonSchemaFilterUtils> schemaRuleUtilsProvider;

  private Provider<ParameterSchemaUtils> parameterSchemaUtilsProvider;

  private Provider<PathTemplateUtils> pathTemplateUtilsProvider;

  private Provider<DeterministicTokenizationStrategy> deterministicTokenizationStrategyProvider;

  private Provider<ReversibleTokenizationStrategy> ipEncryptionStrategyProvider;

  private Provider<SanitizerUtils> sanitizerUtilsProvider;

  private Provider<JsonSchemaValidationUtils> jsonSchemaValidationUtilsProvider;

  // Remote, instance and shared-remote resource services feed the OpenNLP resource service. That
  // service in turn feeds sentence metadata processing for the augment step.
  private Provider<ResourceService> remoteResourceServiceProvider;

  private Provider<ResourceService> instanceResourceServiceProvider;

  private Provider<ResourceService> sharedRemoteResourceServiceProvider;

  private Provider<ResourceService> openNlpResourceServiceProvider;

  private Provider<SentenceMetadataProcessor> sentenceMetadataProcessorProvider;

  private Provider<AugmentProcessor> augmentProcessorProvider;

  // Concrete REST sanitizer factory. Handlers receive it only through
  // rESTApiSanitizerFactoryProvider, which wraps it.
  private RESTApiSanitizerImpl_Factory rESTApiSanitizerImplProvider;

  private Provider<RESTApiSanitizerFactory> rESTApiSanitizerFactoryProvider;

  private Provider<DeterministicTokenizationStrategy> deterministicTokenizationStrategyEmailDomainsProvider;

  private Provider<ReversibleTokenizationStrategy> emailDomainsEncryptionStrategyProvider;

  private PseudonymizerImpl_Factory pseudonymizerImplProvider;

  private Provider<PseudonymizerImplFactory> pseudonymizerImplFactoryProvider;

  private Provider<Logger> loggerProvider;

  private Provider<RulesUtils> rulesUtilsProvider;

  // The single memoized RuleSet. restRulesProvider and bulkDataRulesProvider are both derived from
  // it, so the API and bulk paths see the same loaded rules.
  private Provider<RuleSet> rulesProvider;

  private Provider<RESTRules> restRulesProvider;

  private Provider<WebhookCollectorModeConfig> webhookCollectorModeConfigProvider;

  private Provider<NetworkSecurityUtils> networkSecurityUtilsProvider;

  private Provider<NoOutput> noOutputProvider;

  private S3Output_Factory s3OutputProvider;

  private Provider<S3OutputFactory> s3OutputFactoryProvider;

  private SQSOutput_Factory sQSOutputProvider;

  private Provider<SQSOutputFactory> sQSOutputFactoryProvider;

  // Set holding the S3 and SQS output factories. OutputUtils receives this set when it builds
  // outputs.
  private Provider<Set<OutputFactory<?>>> setOfOutputFactoryOfProvider;

  private Provider<Base64.Encoder> provideBase64EncoderProvider;

  private Provider<ApiDataOutputUtils> apiDataOutputUtilsProvider;

  private OutputToApiDataSideOutputAdapter_Factory outputToApiDataSideOutputAdapterProvider;

  private Provider<OutputToSideOutputAdapterFactory> outputToSideOutputAdapterFactoryProvider;

  private Provider<OutputUtils> outputUtilsProvider;

  // The sanitized output and the two side outputs below all come from the one memoized OutputUtils
  // instance.
  private Provider<ApiSanitizedDataOutput> apiSanitizedDataOutputProvider;

  private Provider<ApiDataSideOutput> sideOutputForOriginalProvider;

  private Provider<ApiDataSideOutput> sideOutputForSanitizedProvider;

  // AWS-specific API mode settings. The async request handler uses them to decide how requests are
  // handed to SQS.
  private Provider<AwsEnvironment.AwsApiModeConfig> awsApiModeConfigProvider;

  private ApiDataRequestViaSQS_Factory apiDataRequestViaSQSProvider;

  private Provider<ApiDataRequestViaSQSFactory> apiDataRequestViaSQSFactoryProvider;

  private Provider<AsyncApiDataRequestHandler> providesAsyncApiDataRequestHandlerProvider;

  private Provider<Pseudonymizer> pseudonymizerProvider;

  private WebhookSanitizerImpl_Factory webhookSanitizerImplProvider;

  private Provider<WebhookSanitizerImplFactory> webhookSanitizerImplFactoryProvider;

  private Provider<WebhookSanitizer> webhookSanitizerProvider;

  private Provider<Output> outputProvider;

  private Provider<Base64UrlSha256HashPseudonymEncoder> base64UrlSha256HashPseudonymEncoderProvider;

  private ColumnarBulkDataSanitizerImpl_Factory columnarBulkDataSanitizerImplProvider;

  private Provider<ColumnarBulkDataSanitizerImplFactory> columnarBulkDataSanitizerImplFactoryProvider;

  private Provider<BulkModeConfig> bulkModeConfigProvider;

  private RecordBulkDataSanitizerImpl_Factory recordBulkDataSanitizerImplProvider;

  private Provider<RecordBulkDataSanitizerImplFactory> recordBulkDataSanitizerImplFactoryProvider;

  private Provider<BulkDataSanitizerFactoryImpl> bulkDataSanitizerFactoryImplProvider;

  // Despite its name, this field yields a BulkDataSanitizerFactory. It adapts
  // BulkDataSanitizerFactoryImpl, which combines the columnar and record sanitizer factories.
  private Provider<BulkDataSanitizerFactory> fileHandlerProvider;

  private Provider<BulkDataRules> bulkDataRulesProvider;

  // Memoized, so every S3Handler injected by this container shares one StorageHandler.
  private Provider<StorageHandler> storageHandlerProvider;

  private JwksDecorator_Factory jwksDecoratorProvider;

  // Yields the JwksDecorator.Factory wrapper built on jwksDecoratorProvider.
  private Provider<JwksDecorator.Factory> factoryProvider;

  // Private, so the only ways to get a container are builder().build() and create(). Both
  // guarantee three non-null modules.
  private DaggerAwsContainer(PsoxyModule psoxyModuleParam,
      FunctionRuntimeModule functionRuntimeModuleParam,
      SourceAuthModule sourceAuthModuleParam) {
    this.psoxyModule = psoxyModuleParam;
    // initialize must run before initialize2. The second half reads fields such as
    // configServiceProvider, apiModeConfigProvider and setOfOutputFactoryOfProvider. Those stay
    // null until the first half assigns them, and a factory created from a null field would fail
    // only when first used.
    initialize(psoxyModuleParam, functionRuntimeModuleParam, sourceAuthModuleParam);
    initialize2(psoxyModuleParam, functionRuntimeModuleParam, sourceAuthModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new instance of this injector using all of the default modules with no
   * arguments.
   */
  public static AwsContainer create() {
    // Same as builder().build() with nothing set: build() then fills in all three modules with
    // their no-argument constructors.
    return new Builder().build();
  }

  // Builds a new instance config service on every call, with a fresh EnvVarsConfigService and no
  // caching. Only secretStore() uses it.
  private ParameterStoreConfigService namedParameterStoreConfigService() {
    return AwsModule_InstanceConfigServiceFactory.instanceConfigService(hostEnvironmentProvider.get(), new EnvVarsConfigService(), parameterStoreConfigServiceFactoryProvider.get());
  }

  // Builds a new SecretStore on every call, with the same inputs as secretStoreProvider. An
  // ApiDataRequestHandler and the health-check handler injected into it therefore each hold a
  // separate SecretStore.
  private SecretStore secretStore() {
    return AwsModule_SecretStoreFactory.secretStore(hostEnvironmentProvider.get(), new EnvVarsConfigService(), parameterStoreConfigServiceFactoryProvider.get(), namedParameterStoreConfigService(), secretsManagerSecretStoreFactoryProvider.get());
  }

  // Creates RulesUtils through its no-argument factory method and then sets its fields. Each call
  // returns a new instance with the shared YAML mapper and validator.
  private RulesUtils rulesUtils() {
    return injectRulesUtils(RulesUtils_Factory.newInstance());
  }

  // Returns a new health-check handler per call, with all members set by
  // injectHealthCheckRequestHandler.
  private HealthCheckRequestHandler healthCheckRequestHandler() {
    return injectHealthCheckRequestHandler(HealthCheckRequestHandler_Factory.newInstance());
  }

  private ApiDataOutputUtils apiDataOutputUtils() {
    // Passes the RandomUUID factory itself rather than one UUID, so ApiDataOutputUtils can draw a
    // new UUID per use. The result is a new instance per call.
    return new ApiDataOutputUtils(apiModeConfigProvider.get(), configServiceProvider.get(), FunctionRuntimeModule_RandomUUIDFactory.create(), PsoxyModule_ProvideBase64EncoderFactory.provideBase64Encoder(psoxyModule));
  }

  private KmsClient kmsClient() {
    // Creates the KMS client from the memoized AWS environment on every call. The container keeps
    // no KMS client.
    return AwsModule_AwsKmsClientFactory.awsKmsClient(awsEnvironmentProvider.get());
  }

  private AwsKmsPublicKeyStoreClient awsKmsPublicKeyStoreClient() {
    return new AwsKmsPublicKeyStoreClient(kmsClient());
  }

  private Set<PublicKeyStoreClient> setOfPublicKeyStoreClient() {
    // Holds a KMS-backed client and the module's base64 key client. The set is rebuilt, with a new
    // KMS client, on every inboundWebhookHandler call.
    return ImmutableSet.<PublicKeyStoreClient>of(awsKmsPublicKeyStoreClient(), PsoxyModule_Base64KeyClientFactory.base64KeyClient(psoxyModule));
  }

  private void initialize(final PsoxyModule psoxyModuleParam,
      final FunctionRuntimeModule functionRuntimeModuleParam,
      final SourceAuthModule sourceAuthModuleParam) {
    // Assigned first because the SSM, Secrets Manager, Cognito and host environment factories
    // below all take this provider.
    this.awsEnvironmentProvider = DoubleCheck.provider(AwsModule_AwsEnvironmentFactory.create());
    this.ssmClientProvider = AwsModule_SsmClientFactory.create(awsEnvironmentProvider);
    // The random number generator and the clock are memoized. Parameter Store services, token
    // builders and the refresh handler all share these single instances.
    this.randomNumberGeneratorProvider = DoubleCheck.provider(FunctionRuntimeModule_RandomNumberGeneratorFactory.create());
    this.clockProvider = DoubleCheck.provider(FunctionRuntimeModule_ClockFactory.create());
    // Combines the SSM client, environment variables, the random number generator and the clock.
    // The factory reads each provider when it builds an instance.
    this.parameterStoreConfigServiceProvider = ParameterStoreConfigService_Factory.create(ssmClientProvider, EnvVarsConfigService_Factory.create(), randomNumberGeneratorProvider, clockProvider);
    // Wraps the concrete factory in the ParameterStoreConfigServiceFactory interface. Every later
    // consumer takes this wrapper.
    this.parameterStoreConfigServiceFactoryProvider = ParameterStoreConfigServiceFactory_Impl.create(parameterStoreConfigServiceProvider);
    // Memoized host environment derived from the AWS environment. It decides behaviour for the
    // instance config, secret store and resource services below.
    this.hostEnvironmentProvider = DoubleCheck.provider(AwsModule_HostEnvironmentFactory.create(awsEnvironmentProvider));
    // Left unscoped. lockServiceProvider is memoized, so it pulls one instance config service from
    // here only once.
    this.instanceConfigServiceProvider = AwsModule_InstanceConfigServiceFactory.create(hostEnvironmentProvider, EnvVarsConfigService_Factory.create(), parameterStoreConfigServiceFactoryProvider);
    this.nativeConfigServiceProvider = DoubleCheck.provider(AwsModule_NativeConfigServiceFactory.create(EnvVarsConfigService_Factory.create(), parameterStoreConfigServiceFactoryProvider, instanceConfigServiceProvider));
    // Layers environment variables over the native config service. This ConfigService is memoized
    // and then passed to most of the providers that follow, so it has to be assigned this early.
    this.configServiceProvider = DoubleCheck.provider(FunctionRuntimeModule_ConfigServiceFactory.create(EnvVarsConfigService_Factory.create(), nativeConfigServiceProvider));
    this.loggingConfigurationProvider = DoubleCheck.provider(FunctionRuntimeModule_LoggingConfigurationFactory.create(configServiceProvider));
    this.apiModeConfigProvider = DoubleCheck.provider(FunctionRuntimeModule_ApiModeConfigFactory.create(configServiceProvider));
    this.secretsManagerClientProvider = AwsModule_SecretsManagerClientFactory.create(awsEnvironmentProvider);
    // Concrete Secrets Manager store factory, using the unscoped Secrets Manager client provider.
    // The line below wraps it in its factory interface.
    this.secretsManagerSecretStoreProvider = SecretsManagerSecretStore_Factory.create(secretsManagerClientProvider, EnvVarsConfigService_Factory.create());
    this.secretsManagerSecretStoreFactoryProvider = SecretsManagerSecretStoreFactory_Impl.create(secretsManagerSecretStoreProvider);
    this.providesYAMLObjectMapperProvider = DoubleCheck.provider(PsoxyModule_ProvidesYAMLObjectMapperFactory.create(psoxyModuleParam));
    this.validatorProvider = DoubleCheck.provider(Validator_Factory.create());
    // Takes the same inputs as the private secretStore() method, but as providers. The factory
    // reads them only when a SecretStore is requested.
    this.secretStoreProvider = AwsModule_SecretStoreFactory.create(hostEnvironmentProvider, EnvVarsConfigService_Factory.create(), parameterStoreConfigServiceFactoryProvider, instanceConfigServiceProvider, secretsManagerSecretStoreFactoryProvider);
    this.oAuthAccessTokenSourceAuthStrategyProvider = OAuthAccessTokenSourceAuthStrategy_Factory.create(clockProvider, secretStoreProvider);
    // SourceAuthModule adapts the access-token strategy into a SourceAuthStrategy entry for the
    // strategy set.
    this.providesOAuthAccessTokenSourceAuthStrategyProvider = SourceAuthModule_ProvidesOAuthAccessTokenSourceAuthStrategyFactory.create(sourceAuthModuleParam, oAuthAccessTokenSourceAuthStrategyProvider);
    // Breaks a dependency cycle: the refresh handler needs a provider of this strategy, and the
    // strategy needs the refresh handler. An empty DelegateFactory lets both be wired. Calling
    // get() on it before the setDelegate call below would fail.
    this.oAuthRefreshTokenSourceAuthStrategyProvider = new DelegateFactory<>();
    this.providesObjectMapperProvider = DoubleCheck.provider(PsoxyModule_ProvidesObjectMapperFactory.create(psoxyModuleParam));
    // The HTTP transport factory depends on ApiModeConfig, so apiModeConfigProvider must already
    // be set.
    this.providesHttpTransportFactoryProvider = DoubleCheck.provider(FunctionRuntimeModule_ProvidesHttpTransportFactoryFactory.create(functionRuntimeModuleParam, apiModeConfigProvider));
    this.providesProxyConstantsProvider = DoubleCheck.provider(FunctionRuntimeModule_ProvidesProxyConstantsFactory.create(configServiceProvider));
    // Unscoped. Each get() makes a request factory from the memoized transport factory and proxy
    // constants.
    this.providesHttpRequestFactoryProvider = FunctionRuntimeModule_ProvidesHttpRequestFactoryFactory.create(providesHttpTransportFactoryProvider, providesProxyConstantsProvider);
    this.cognitoClientProvider = DoubleCheck.provider(AwsModule_CognitoClientFactory.create(awsEnvironmentProvider));
    // The AWS workload identity federation builder uses config and the memoized Cognito client.
    // The AwsModule method on the next line adapts it into the common TokenRequestBuilder type.
    this.aWSWorkloadIdentityFederationGrantTokenRequestBuilderProvider = AWSWorkloadIdentityFederationGrantTokenRequestBuilder_Factory.create(configServiceProvider, cognitoClientProvider);
    this.providesSourceAuthStrategyProvider = AwsModule_ProvidesSourceAuthStrategyFactory.create(aWSWorkloadIdentityFederationGrantTokenRequestBuilderProvider);
    this.refreshTokenTokenRequestBuilderProvider = RefreshTokenTokenRequestBuilder_Factory.create(configServiceProvider, secretStoreProvider);
    // Each concrete token request builder below is paired with a SourceAuthModule method that
    // exposes it as a TokenRequestBuilder for the set.
    this.refreshTokenPayloadBuilderProvider = SourceAuthModule_RefreshTokenPayloadBuilderFactory.create(sourceAuthModuleParam, refreshTokenTokenRequestBuilderProvider);
    this.refreshTokenRequestViaQueryParameterBuilderProvider = RefreshTokenRequestViaQueryParameterBuilder_Factory.create(configServiceProvider, secretStoreProvider);
    this.refreshTokenRequestViaQueryParameterBuilderProvider2 = SourceAuthModule_RefreshTokenRequestViaQueryParameterBuilderFactory.create(sourceAuthModuleParam, refreshTokenRequestViaQueryParameterBuilderProvider);
    this.jsonFactoryProvider = DoubleCheck.provider(PsoxyModule_JsonFactoryFactory.create(psoxyModuleParam));
    // The client-credentials builder takes the RandomUUID factory as a provider, so it can draw a
    // new UUID for each token request.
    this.clientCredentialsGrantTokenRequestBuilderProvider = ClientCredentialsGrantTokenRequestBuilder_Factory.create(configServiceProvider, secretStoreProvider, jsonFactoryProvider, clockProvider, FunctionRuntimeModule_RandomUUIDFactory.create());
    this.clientCredentialsGrantTokenRequestPayloadBuilderProvider = SourceAuthModule_ClientCredentialsGrantTokenRequestPayloadBuilderFactory.create(sourceAuthModuleParam, clientCredentialsGrantTokenRequestBuilderProvider);
    this.accountCredentialsGrantTokenRequestBuilderProvider = AccountCredentialsGrantTokenRequestBuilder_Factory.create(configServiceProvider, secretStoreProvider);
    this.accountCredentialsGrantTokenRequestPayloadBuilderProvider = SourceAuthModule_AccountCredentialsGrantTokenRequestPayloadBuilderFactory.create(sourceAuthModuleParam, accountCredentialsGrantTokenRequestBuilderProvider);
    // The certificate grant builder receives the config service and the secret store providers
    // twice each, in the order its factory expects.
    this.certificateGrantTokenRequestBuilderProvider = CertificateGrantTokenRequestBuilder_Factory.create(configServiceProvider, secretStoreProvider, jsonFactoryProvider, clockProvider, FunctionRuntimeModule_RandomUUIDFactory.create(), configServiceProvider, secretStoreProvider);
    this.certificateCredentialsGrantTokenRequestPayloadBuilderProvider = SourceAuthModule_CertificateCredentialsGrantTokenRequestPayloadBuilderFactory.create(sourceAuthModuleParam, certificateGrantTokenRequestBuilderProvider);
    // builder(6, 0) sizes the set for six single providers and no collection providers. Each get()
    // calls all six providers and returns a new set.
    this.setOfTokenRequestBuilderProvider = SetFactory.<OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder>builder(6, 0).addProvider(providesSourceAuthStrategyProvider).addProvider(refreshTokenPayloadBuilderProvider).addProvider(refreshTokenRequestViaQueryParameterBuilderProvider2).addProvider(clientCredentialsGrantTokenRequestPayloadBuilderProvider).addProvider(accountCredentialsGrantTokenRequestPayloadBuilderProvider).addProvider(certificateCredentialsGrantTokenRequestPayloadBuilderProvider).build();
    // Unscoped. The builder the refresh handler uses comes from the config service together with
    // the six-builder set.
    this.tokenRequestPayloadBuilderProvider = PsoxyModule_TokenRequestPayloadBuilderFactory.create(configServiceProvider, setOfTokenRequestBuilderProvider);
    // Memoized lock service built on the instance config service. The refresh handler receives
    // this one instance.
    this.lockServiceProvider = DoubleCheck.provider(AwsModule_LockServiceFactory.create(instanceConfigServiceProvider));
    this.tokenResponseParserImplProvider = OAuthRefreshTokenSourceAuthStrategy_TokenResponseParserImpl_Factory.create(providesObjectMapperProvider);
    this.tokenResponseParserProvider = SourceAuthModule_TokenResponseParserFactory.create(sourceAuthModuleParam, tokenResponseParserImplProvider);
    this.githubAccessTokenResponseParserImplProvider = GithubAccessTokenResponseParserImpl_Factory.create(providesObjectMapperProvider, clockProvider);
    this.githubResponseParserProvider = SourceAuthModule_GithubResponseParserFactory.create(sourceAuthModuleParam, githubAccessTokenResponseParserImplProvider);
    // Two parsers: the default TokenResponseParserImpl and the GitHub access token parser, each
    // adapted through SourceAuthModule.
    this.setOfTokenResponseParserProvider = SetFactory.<OAuthRefreshTokenSourceAuthStrategy.TokenResponseParser>builder(2, 0).addProvider(tokenResponseParserProvider).addProvider(githubResponseParserProvider).build();
    this.tokenResponseParserProvider2 = PsoxyModule_TokenResponseParserFactory.create(configServiceProvider, setOfTokenResponseParserProvider, tokenResponseParserImplProvider);
    // Memoized, so the container has one refresh handler. It captures
    // oAuthRefreshTokenSourceAuthStrategyProvider while that is still an empty delegate. This
    // works because nothing calls get() during wiring.
    this.tokenRefreshHandlerImplProvider = DoubleCheck.provider(OAuthRefreshTokenSourceAuthStrategy_TokenRefreshHandlerImpl_Factory.create(configServiceProvider, EnvVarsConfigService_Factory.create(), secretStoreProvider, oAuthRefreshTokenSourceAuthStrategyProvider, providesObjectMapperProvider, providesHttpRequestFactoryProvider, tokenRequestPayloadBuilderProvider, clockProvider, lockServiceProvider, tokenResponseParserProvider2, randomNumberGeneratorProvider));
    this.providesOAuth2RefreshHandlerProvider = SourceAuthModule_ProvidesOAuth2RefreshHandlerFactory.create(sourceAuthModuleParam, tokenRefreshHandlerImplProvider);
    // Closes the cycle. The delegate is memoized, so the refresh handler and every consumer of the
    // refresh-token strategy share one strategy instance. This must happen before any accessor
    // runs.
    DelegateFactory.setDelegate(oAuthRefreshTokenSourceAuthStrategyProvider, DoubleCheck.provider(OAuthRefreshTokenSourceAuthStrategy_Factory.create(configServiceProvider, secretStoreProvider, clockProvider, providesOAuth2RefreshHandlerProvider, providesObjectMapperProvider, randomNumberGeneratorProvider)));
    this.providesOAuthRefreshTokenSourceAuthStrategyProvider = SourceAuthModule_ProvidesOAuthRefreshTokenSourceAuthStrategyFactory.create(sourceAuthModuleParam, oAuthRefreshTokenSourceAuthStrategyProvider);
    // The Google Cloud service account key strategy uses the memoized HTTP transport factory and
    // the JSON mapper, along with config and secrets.
    this.googleCloudPlatformServiceAccountKeyAuthStrategyProvider = GoogleCloudPlatformServiceAccountKeyAuthStrategy_Factory.create(configServiceProvider, secretStoreProvider, providesHttpTransportFactoryProvider, providesObjectMapperProvider);
    this.providesSourceAuthStrategyProvider2 = SourceAuthModule_ProvidesSourceAuthStrategyFactory.create(sourceAuthModuleParam, googleCloudPlatformServiceAccountKeyAuthStrategyProvider);
    this.basicAuthStrategyProvider = BasicAuthStrategy_Factory.create(secretStoreProvider);
    this.providesBasicAuthStrategyProvider = SourceAuthModule_ProvidesBasicAuthStrategyFactory.create(sourceAuthModuleParam, basicAuthStrategyProvider);
    this.claudeAuthStrategyProvider = ClaudeAuthStrategy_Factory.create(secretStoreProvider);
    this.providesClaudeAuthStrategyProvider = SourceAuthModule_ProvidesClaudeAuthStrategyFactory.create(sourceAuthModuleParam, claudeAuthStrategyProvider);
    this.windsurfServiceKeyAuthStrategyProvider = WindsurfServiceKeyAuthStrategy_Factory.create(providesObjectMapperProvider, secretStoreProvider);
    this.providesWindsurfServiceKeyAuthStrategyProvider = SourceAuthModule_ProvidesWindsurfServiceKeyAuthStrategyFactory.create(sourceAuthModuleParam, windsurfServiceKeyAuthStrategyProvider);
    // Six source auth strategies, built with the same set semantics as the token request builders.
    // Each get() constructs every member.
    this.setOfSourceAuthStrategyProvider = SetFactory.<SourceAuthStrategy>builder(6, 0).addProvider(providesOAuthAccessTokenSourceAuthStrategyProvider).addProvider(providesOAuthRefreshTokenSourceAuthStrategyProvider).addProvider(providesSourceAuthStrategyProvider2).addProvider(providesBasicAuthStrategyProvider).addProvider(providesClaudeAuthStrategyProvider).addProvider(providesWindsurfServiceKeyAuthStrategyProvider).build();
    // Memoized. The strategy is derived once from ApiModeConfig and the strategy set, then reused
    // by every handler.
    this.sourceAuthStrategyProvider = DoubleCheck.provider(PsoxyModule_SourceAuthStrategyFactory.create(apiModeConfigProvider, setOfSourceAuthStrategyProvider));
    this.emailAddressParserProvider = DoubleCheck.provider(EmailAddressParser_Factory.create());
    this.jacksonJsonProvider = DoubleCheck.provider(PsoxyModule_JacksonJsonProviderFactory.create(psoxyModuleParam, providesObjectMapperProvider));
    this.jacksonMappingProvider = DoubleCheck.provider(PsoxyModule_JacksonMappingProviderFactory.create(psoxyModuleParam, providesObjectMapperProvider));
    // The JSON path Configuration combines Jackson JSON and mapping providers that share the JSON
    // object mapper. The sanitizers and the augment processor read this Configuration.
    this.providesJSONConfigurationProvider = DoubleCheck.provider(PsoxyModule_ProvidesJSONConfigurationFactory.create(psoxyModuleParam, jacksonJsonProvider, jacksonMappingProvider));
    this.deterministicPseudonymStrategyProvider = DoubleCheck.provider(PsoxyModule_DeterministicPseudonymStrategyFactory.create(psoxyModuleParam, secretStoreProvider));
    // The reversible strategy receives the secret store and the memoized deterministic strategy,
    // so both share one deterministic instance.
    this.pseudonymizationStrategyProvider = DoubleCheck.provider(PsoxyModule_PseudonymizationStrategyFactory.create(psoxyModuleParam, secretStoreProvider, deterministicPseudonymStrategyProvider));
    this.urlSafeTokenPseudonymEncoderProvider = DoubleCheck.provider(PsoxyModule_UrlSafeTokenPseudonymEncoderFactory.create(psoxyModuleParam));
    // Schema rule utilities get a fresh EnvVarsConfigService from its factory, not the layered
    // configServiceProvider.
    this.schemaRuleUtilsProvider = DoubleCheck.provider(PsoxyModule_SchemaRuleUtilsFactory.create(psoxyModuleParam, EnvVarsConfigService_Factory.create()));
    this.parameterSchemaUtilsProvider = DoubleCheck.provider(PsoxyModule_ParameterSchemaUtilsFactory.create(psoxyModuleParam));
    this.pathTemplateUtilsProvider = DoubleCheck.provider(PsoxyModule_PathTemplateUtilsFactory.create(psoxyModuleParam));
    this.deterministicTokenizationStrategyProvider = DoubleCheck.provider(PsoxyModule_DeterministicTokenizationStrategyFactory.create(psoxyModuleParam, secretStoreProvider));
    // IP encryption is built on the same memoized deterministic tokenization strategy that
    // SanitizerUtils and the REST sanitizer receive.
    this.ipEncryptionStrategyProvider = DoubleCheck.provider(PsoxyModule_IpEncryptionStrategyFactory.create(psoxyModuleParam, secretStoreProvider, deterministicTokenizationStrategyProvider));
    // Unscoped. Each get() creates a new SanitizerUtils around the memoized strategies, encoder
    // and parser.
    this.sanitizerUtilsProvider = SanitizerUtils_Factory.create(providesJSONConfigurationProvider, pseudonymizationStrategyProvider, urlSafeTokenPseudonymEncoderProvider, emailAddressParserProvider, ipEncryptionStrategyProvider, deterministicTokenizationStrategyProvider);
    this.jsonSchemaValidationUtilsProvider = DoubleCheck.provider(PsoxyModule_JsonSchemaValidationUtilsFactory.create(psoxyModuleParam, providesObjectMapperProvider));
    // The remote and shared-remote resource services each take their own storage client from
    // AwsModule_GetStorageClientFactory, plus env vars and the host environment.
    this.remoteResourceServiceProvider = DoubleCheck.provider(AwsModule_RemoteResourceServiceFactory.create(EnvVarsConfigService_Factory.create(), hostEnvironmentProvider, AwsModule_GetStorageClientFactory.create()));
    this.instanceResourceServiceProvider = DoubleCheck.provider(FunctionRuntimeModule_InstanceResourceServiceFactory.create(remoteResourceServiceProvider));
    this.sharedRemoteResourceServiceProvider = DoubleCheck.provider(AwsModule_SharedRemoteResourceServiceFactory.create(EnvVarsConfigService_Factory.create(), hostEnvironmentProvider, AwsModule_GetStorageClientFactory.create()));
    // The OpenNLP resource service is built from the instance and shared-remote resource services.
    // The sentence metadata processor on the next line reads from it.
    this.openNlpResourceServiceProvider = DoubleCheck.provider(FunctionRuntimeModule_OpenNlpResourceServiceFactory.create(instanceResourceServiceProvider, sharedRemoteResourceServiceProvider));
    this.sentenceMetadataProcessorProvider = DoubleCheck.provider(FunctionRuntimeModule_SentenceMetadataProcessorFactory.create(openNlpResourceServiceProvider));
    this.augmentProcessorProvider = AugmentProcessor_Factory.create(providesJSONConfigurationProvider, sentenceMetadataProcessorProvider);
    // The REST sanitizer's concrete factory takes its fourteen dependencies as providers. They are
    // resolved each time rESTApiSanitizerFactoryProvider creates a sanitizer.
    this.rESTApiSanitizerImplProvider = RESTApiSanitizerImpl_Factory.create(emailAddressParserProvider, providesJSONConfigurationProvider, pseudonymizationStrategyProvider, urlSafeTokenPseudonymEncoderProvider, schemaRuleUtilsProvider, parameterSchemaUtilsProvider, pathTemplateUtilsProvider, apiModeConfigProvider, sanitizerUtilsProvider, jsonSchemaValidationUtilsProvider, ipEncryptionStrategyProvider, deterministicTokenizationStrategyProvider, providesObjectMapperProvider, augmentProcessorProvider);
    this.rESTApiSanitizerFactoryProvider = RESTApiSanitizerFactory_Impl.create(rESTApiSanitizerImplProvider);
    this.deterministicTokenizationStrategyEmailDomainsProvider = DoubleCheck.provider(PsoxyModule_DeterministicTokenizationStrategyEmailDomainsFactory.create(psoxyModuleParam, secretStoreProvider));
    // The email-domain strategies have their own memoized deterministic and reversible pair,
    // separate from the general pseudonymization strategies.
    this.emailDomainsEncryptionStrategyProvider = DoubleCheck.provider(PsoxyModule_EmailDomainsEncryptionStrategyFactory.create(psoxyModuleParam, secretStoreProvider, deterministicTokenizationStrategyEmailDomainsProvider));
    // HashUtils_Factory.create() is not memoized, so each pseudonymizer gets a new HashUtils.
    this.pseudonymizerImplProvider = PseudonymizerImpl_Factory.create(HashUtils_Factory.create(), pseudonymizationStrategyProvider, deterministicPseudonymStrategyProvider, deterministicTokenizationStrategyEmailDomainsProvider, emailDomainsEncryptionStrategyProvider, urlSafeTokenPseudonymEncoderProvider, emailAddressParserProvider);
    this.pseudonymizerImplFactoryProvider = PseudonymizerImplFactory_Impl.create(pseudonymizerImplProvider);
    this.loggerProvider = DoubleCheck.provider(PsoxyModule_LoggerFactory.create());
    this.rulesUtilsProvider = RulesUtils_Factory.create(providesYAMLObjectMapperProvider, validatorProvider);
    // Memoized, so rules are loaded once per container from config, env vars and the instance
    // resource service, using the logger and RulesUtils.
    this.rulesProvider = DoubleCheck.provider(ConfigRulesModule_RulesFactory.create(loggerProvider, rulesUtilsProvider, configServiceProvider, EnvVarsConfigService_Factory.create(), instanceResourceServiceProvider));
    this.restRulesProvider = DoubleCheck.provider(ConfigRulesModule_RestRulesFactory.create(rulesProvider));
    this.webhookCollectorModeConfigProvider = DoubleCheck.provider(FunctionRuntimeModule_WebhookCollectorModeConfigFactory.create(configServiceProvider));
    // Network checks depend on both the API mode and the webhook collector mode configuration.
    this.networkSecurityUtilsProvider = DoubleCheck.provider(NetworkSecurityUtils_Factory.create(apiModeConfigProvider, webhookCollectorModeConfigProvider));
    this.noOutputProvider = DoubleCheck.provider(FunctionRuntimeModule_NoOutputFactory.create());
    this.s3OutputProvider = S3Output_Factory.create(AwsModule_GetStorageClientFactory.create());
    this.s3OutputFactoryProvider = S3OutputFactory_Impl.create(s3OutputProvider);
    // The S3 and SQS outputs each take a client from its AwsModule factory, then get wrapped in
    // their factory interfaces.
    this.sQSOutputProvider = SQSOutput_Factory.create(AwsModule_GetSqsClientFactory.create());
    this.sQSOutputFactoryProvider = SQSOutputFactory_Impl.create(sQSOutputProvider);
    this.setOfOutputFactoryOfProvider = SetFactory.<OutputFactory<?>>builder(2, 0).addProvider(s3OutputFactoryProvider).addProvider(sQSOutputFactoryProvider).build();
  }

  private void initialize2(final PsoxyModule psoxyModuleParam,
      final FunctionRuntimeModule functionRuntimeModuleParam,
      final SourceAuthModule sourceAuthModuleParam) {
    this.provideBase64EncoderProvider = PsoxyModule_ProvideBase64EncoderFactory.create(psoxyModuleParam);
    // Mirrors the private apiDataOutputUtils() method, but as a provider, so the side-output
    // adapter can create ApiDataOutputUtils on demand.
    this.apiDataOutputUtilsProvider = ApiDataOutputUtils_Factory.create(apiModeConfigProvider, configServiceProvider, FunctionRuntimeModule_RandomUUIDFactory.create(), provideBase64EncoderProvider);
    this.outputToApiDataSideOutputAdapterProvider = OutputToApiDataSideOutputAdapter_Factory.create(apiDataOutputUtilsProvider);
    this.outputToSideOutputAdapterFactoryProvider = OutputToSideOutputAdapterFactory_Impl.create(outputToApiDataSideOutputAdapterProvider);
    // Memoized OutputUtils that combines config, both mode configs, NoOutput, the S3/SQS factory
    // set and the side-output adapter factory.
    this.outputUtilsProvider = DoubleCheck.provider(OutputUtils_Factory.create(configServiceProvider, apiModeConfigProvider, webhookCollectorModeConfigProvider, noOutputProvider, setOfOutputFactoryOfProvider, outputToSideOutputAdapterFactoryProvider));
    this.apiSanitizedDataOutputProvider = DoubleCheck.provider(FunctionRuntimeModule_ApiSanitizedDataOutputFactory.create(outputUtilsProvider));
    this.sideOutputForOriginalProvider = DoubleCheck.provider(FunctionRuntimeModule_SideOutputForOriginalFactory.create(outputUtilsProvider));
    this.sideOutputForSanitizedProvider = DoubleCheck.provider(FunctionRuntimeModule_SideOutputForSanitizedFactory.create(outputUtilsProvider));
    // Memoized AWS API mode config, read from the shared config service.
    this.awsApiModeConfigProvider = DoubleCheck.provider(AwsModule_AwsApiModeConfigFactory.create(configServiceProvider));
    this.apiDataRequestViaSQSProvider = ApiDataRequestViaSQS_Factory.create(AwsModule_GetSqsClientFactory.create(), providesObjectMapperProvider);
    this.apiDataRequestViaSQSFactoryProvider = ApiDataRequestViaSQSFactory_Impl.create(apiDataRequestViaSQSProvider);
    // Unscoped. Each get() creates the async handler from the AWS API mode config and the SQS
    // request factory.
    this.providesAsyncApiDataRequestHandlerProvider = AwsModule_ProvidesAsyncApiDataRequestHandlerFactory.create(awsApiModeConfigProvider, apiDataRequestViaSQSFactoryProvider);
    // Unscoped pseudonymizer from the module, using the impl factory and config. The webhook
    // sanitizer and StorageHandler each take one.
    this.pseudonymizerProvider = PsoxyModule_PseudonymizerFactory.create(psoxyModuleParam, pseudonymizerImplFactoryProvider, configServiceProvider);
    this.webhookSanitizerImplProvider = WebhookSanitizerImpl_Factory.create(pseudonymizerProvider, emailAddressParserProvider, sanitizerUtilsProvider, providesJSONConfigurationProvider);
    this.webhookSanitizerImplFactoryProvider = WebhookSanitizerImplFactory_Impl.create(webhookSanitizerImplProvider);
    // Memoized webhook sanitizer, built from the impl factory, config, the YAML mapper and
    // RulesUtils.
    this.webhookSanitizerProvider = DoubleCheck.provider(FunctionRuntimeModule_WebhookSanitizerFactory.create(functionRuntimeModuleParam, webhookSanitizerImplFactoryProvider, configServiceProvider, providesYAMLObjectMapperProvider, rulesUtilsProvider));
    this.outputProvider = DoubleCheck.provider(FunctionRuntimeModule_OutputFactory.create(outputUtilsProvider));
    this.base64UrlSha256HashPseudonymEncoderProvider = DoubleCheck.provider(PsoxyModule_Base64UrlSha256HashPseudonymEncoderFactory.create(psoxyModuleParam));
    // The columnar and record sanitizer factories below are combined into
    // BulkDataSanitizerFactoryImpl for the bulk file path.
    this.columnarBulkDataSanitizerImplProvider = ColumnarBulkDataSanitizerImpl_Factory.create(providesObjectMapperProvider, urlSafeTokenPseudonymEncoderProvider, base64UrlSha256HashPseudonymEncoderProvider, pseudonymizerImplFactoryProvider);
    this.columnarBulkDataSanitizerImplFactoryProvider = ColumnarBulkDataSanitizerImplFactory_Impl.create(columnarBulkDataSanitizerImplProvider);
    this.bulkModeConfigProvider = DoubleCheck.provider(PsoxyModule_BulkModeConfigFactory.create(configServiceProvider));
    this.recordBulkDataSanitizerImplProvider = RecordBulkDataSanitizerImpl_Factory.create(providesJSONConfigurationProvider, urlSafeTokenPseudonymEncoderProvider, providesObjectMapperProvider, bulkModeConfigProvider, schemaRuleUtilsProvider, sanitizerUtilsProvider);
    this.recordBulkDataSanitizerImplFactoryProvider = RecordBulkDataSanitizerImplFactory_Impl.create(recordBulkDataSanitizerImplProvider);
    this.bulkDataSanitizerFactoryImplProvider = BulkDataSanitizerFactoryImpl_Factory.create(columnarBulkDataSanitizerImplFactoryProvider, recordBulkDataSanitizerImplFactoryProvider);
    this.fileHandlerProvider = PsoxyModule_FileHandlerFactory.create(bulkDataSanitizerFactoryImplProvider);
    // Derived from the same memoized RuleSet as restRulesProvider.
    this.bulkDataRulesProvider = DoubleCheck.provider(ConfigRulesModule_BulkDataRulesFactory.create(rulesProvider));
    // Memoized StorageHandler that gathers config, the bulk sanitizer factory, the pseudonymizer,
    // bulk rules, RulesUtils, the host environment, path templates, secrets and a HashUtils.
    this.storageHandlerProvider = DoubleCheck.provider(StorageHandler_Factory.create(configServiceProvider, fileHandlerProvider, pseudonymizerProvider, bulkDataRulesProvider, rulesUtilsProvider, hostEnvironmentProvider, pathTemplateUtilsProvider, secretStoreProvider, HashUtils_Factory.create()));
    this.jwksDecoratorProvider = JwksDecorator_Factory.create(providesObjectMapperProvider);
    // Wraps the JWKS decorator factory in the JwksDecorator.Factory interface that
    // jwksDecoratorFactory() returns.
    this.factoryProvider = JwksDecorator_Factory_Impl.create(jwksDecoratorProvider);
  }

  @Override
  public LoggingConfiguration loggingConfiguration() {
    return loggingConfigurationProvider.get();
  }

  @Override
  public ApiDataRequestHandler apiDataRequestHandler() {
    // Returns a new handler per call. Every member, including a nested health-check handler, is
    // injected before the handler is returned.
    return injectApiDataRequestHandler(ApiDataRequestHandler_Factory.newInstance());
  }

  @Override
  public InboundWebhookHandler inboundWebhookHandler() {
    // The webhook sanitizer is passed as a Lazy, so it is built on first use. The public key
    // clients are a fresh set per call, and the other arguments come from memoized providers.
    return new InboundWebhookHandler(DoubleCheck.lazy(webhookSanitizerProvider), outputProvider.get(), configServiceProvider.get(), webhookCollectorModeConfigProvider.get(), networkSecurityUtilsProvider.get(), setOfPublicKeyStoreClient(), clockProvider.get());
  }

  @Override
  public BatchMergeHandler batchMergeHandler() {
    // A new BatchMergeHandler per call, sharing the memoized OutputUtils.
    return new BatchMergeHandler(outputUtilsProvider.get());
  }

  @Override
  public ObjectMapper objectMapper() {
    // Returns the shared JSON mapper, the same instance the strategies, parsers and handlers use.
    return providesObjectMapperProvider.get();
  }

  @Override
  public S3Handler injectS3Handler(S3Handler s3Handler) {
    // Fills the members of a handler the caller constructed and returns that same object.
    return injectS3Handler2(s3Handler);
  }

  @Override
  public JwksDecorator.Factory jwksDecoratorFactory() {
    return factoryProvider.get();
  }

  @Override
  public LambdaEventUtils lambdaEventUtils() {
    // Calls the module's event mapper method on every call; the container keeps no
    // LambdaEventUtils.
    return new LambdaEventUtils(AwsModule_ProvideLambdaEventMapperFactory.provideLambdaEventMapper());
  }

  @CanIgnoreReturnValue
  private RulesUtils injectRulesUtils(RulesUtils instance) {
    // The YAML mapper and the validator both come from memoized providers, so every RulesUtils
    // shares them.
    RulesUtils_MembersInjector.injectYamlMapper(instance, providesYAMLObjectMapperProvider.get());
    RulesUtils_MembersInjector.injectValidator(instance, validatorProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private HealthCheckRequestHandler injectHealthCheckRequestHandler(
      HealthCheckRequestHandler instance) {
    HealthCheckRequestHandler_MembersInjector.injectApiModeConfig(instance, apiModeConfigProvider.get());
    // Each health-check handler gets its own EnvVarsConfigService and, on the lines below, its own
    // SecretStore, RulesUtils and HashUtils.
    HealthCheckRequestHandler_MembersInjector.injectEnvVarsConfigService(instance, new EnvVarsConfigService());
    HealthCheckRequestHandler_MembersInjector.injectConfig(instance, configServiceProvider.get());
    HealthCheckRequestHandler_MembersInjector.injectSecretStore(instance, secretStore());
    // Injected as a Lazy, so building a health-check handler does not resolve the source auth
    // strategy until the handler asks for it.
    HealthCheckRequestHandler_MembersInjector.injectSourceAuthStrategy(instance, DoubleCheck.lazy(sourceAuthStrategyProvider));
    HealthCheckRequestHandler_MembersInjector.injectObjectMapper(instance, providesObjectMapperProvider.get());
    HealthCheckRequestHandler_MembersInjector.injectRulesUtils(instance, rulesUtils());
    HealthCheckRequestHandler_MembersInjector.injectHashUtils(instance, new HashUtils());
    HealthCheckRequestHandler_MembersInjector.injectProxyConstants(instance, providesProxyConstantsProvider.get());
    HealthCheckRequestHandler_MembersInjector.injectNetworkSecurityUtils(instance, networkSecurityUtilsProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private ApiDataRequestHandler injectApiDataRequestHandler(ApiDataRequestHandler instance) {
    ApiDataRequestHandler_MembersInjector.injectApiModeConfig(instance, apiModeConfigProvider.get());
    ApiDataRequestHandler_MembersInjector.injectEnvVarsConfigService(instance, new EnvVarsConfigService());
    ApiDataRequestHandler_MembersInjector.injectConfig(instance, configServiceProvider.get());
    ApiDataRequestHandler_MembersInjector.injectSecretStore(instance, secretStore());
    ApiDataRequestHandler_MembersInjector.injectRulesUtils(instance, rulesUtils());
    // Unlike the health check, this resolves the memoized source auth strategy immediately when
    // the handler is built.
    ApiDataRequestHandler_MembersInjector.injectSourceAuthStrategy(instance, sourceAuthStrategyProvider.get());
    ApiDataRequestHandler_MembersInjector.injectObjectMapper(instance, providesObjectMapperProvider.get());
    ApiDataRequestHandler_MembersInjector.injectSanitizerFactory(instance, rESTApiSanitizerFactoryProvider.get());
    ApiDataRequestHandler_MembersInjector.injectPseudonymizerImplFactory(instance, pseudonymizerImplFactoryProvider.get());
    // Rules are injected as a Lazy, so the memoized RuleSet loads only when the handler first
    // needs REST rules.
    ApiDataRequestHandler_MembersInjector.injectRules(instance, DoubleCheck.lazy(restRulesProvider));
    // Each API handler gets its own health-check handler, built with separate secret store and
    // RulesUtils objects.
    ApiDataRequestHandler_MembersInjector.injectHealthCheckRequestHandler(instance, healthCheckRequestHandler());
    ApiDataRequestHandler_MembersInjector.injectReversibleTokenizationStrategy(instance, pseudonymizationStrategyProvider.get());
    ApiDataRequestHandler_MembersInjector.injectPseudonymEncoder(instance, urlSafeTokenPseudonymEncoderProvider.get());
    ApiDataRequestHandler_MembersInjector.injectHttpTransportFactory(instance, providesHttpTransportFactoryProvider.get());
    // A Lazy over a memoized provider: the sanitized output is created only when first used, then
    // shared.
    ApiDataRequestHandler_MembersInjector.injectAsyncSanitizedDataOutput(instance, DoubleCheck.lazy(apiSanitizedDataOutputProvider));
    ApiDataRequestHandler_MembersInjector.injectApiDataSideOutput(instance, sideOutputForOriginalProvider.get());
    ApiDataRequestHandler_MembersInjector.injectApiDataSideOutputSanitized(instance, sideOutputForSanitizedProvider.get());
    ApiDataRequestHandler_MembersInjector.injectApiDataOutputUtils(instance, apiDataOutputUtils());
    ApiDataRequestHandler_MembersInjector.injectOutputUtils(instance, outputUtilsProvider.get());
    // The async handler provider is unscoped. The Lazy builds one async handler per API handler on
    // first use and then keeps it.
    ApiDataRequestHandler_MembersInjector.injectAsyncApiDataRequestHandler(instance, DoubleCheck.lazy(providesAsyncApiDataRequestHandlerProvider));
    // Passes the UUID factory itself, so the handler can draw a new random UUID for each use.
    ApiDataRequestHandler_MembersInjector.injectUuidProvider(instance, FunctionRuntimeModule_RandomUUIDFactory.create());
    ApiDataRequestHandler_MembersInjector.injectProxyConstants(instance, providesProxyConstantsProvider.get());
    ApiDataRequestHandler_MembersInjector.injectNetworkSecurityUtils(instance, networkSecurityUtilsProvider.get());
    return instance;
  }

  @CanIgnoreReturnValue
  private S3Handler injectS3Handler2(S3Handler instance) {
    // Every injected S3Handler shares the memoized StorageHandler.
    S3Handler_MembersInjector.injectStorageHandler(instance, storageHandlerProvider.get());
    // Each injection calls the storage client method again instead of reusing a stored client.
    S3Handler_MembersInjector.injectS3Client(instance, AwsModule_GetStorageClientFactory.getStorageClient());
    return instance;
  }

  // Collects optional module instances; build() supplies a default for any module left unset.
  public static final class Builder {
    private PsoxyModule psoxyModule;

    private FunctionRuntimeModule functionRuntimeModule;

    private SourceAuthModule sourceAuthModule;

    private Builder() {
    }

    /**
     * Rejects null with a NullPointerException but keeps nothing. build() passes no
     * ConfigRulesModule to the container, whose rules providers call the module's factories
     * without an instance.
     */
    @Deprecated
    public Builder configRulesModule(ConfigRulesModule configRulesModule) {
      Preconditions.checkNotNull(configRulesModule);
      return this;
    }

    /**
     * Rejects null with a NullPointerException. A module given here replaces the default that
     * build() would create.
     */
    public Builder psoxyModule(PsoxyModule psoxyModule) {
      this.psoxyModule = Preconditions.checkNotNull(psoxyModule);
      return this;
    }

    public Builder functionRuntimeModule(FunctionRuntimeModule functionRuntimeModule) {
      this.functionRuntimeModule = Preconditions.checkNotNull(functionRuntimeModule);
      return this;
    }

    public Builder sourceAuthModule(SourceAuthModule sourceAuthModule) {
      this.sourceAuthModule = Preconditions.checkNotNull(sourceAuthModule);
      return this;
    }

    /**
     * Fills each unset module with its no-argument constructor and then runs the full wiring.
     * Every call returns a new container with its own memoized instances.
     */
    public AwsContainer build() {
      if (psoxyModule == null) {
        this.psoxyModule = new PsoxyModule();
      }
      if (functionRuntimeModule == null) {
        this.functionRuntimeModule = new FunctionRuntimeModule();
      }
      if (sourceAuthModule == null) {
        this.sourceAuthModule = new SourceAuthModule();
      }
      return new DaggerAwsContainer(psoxyModule, functionRuntimeModule, sourceAuthModule);
    }
  }
}
