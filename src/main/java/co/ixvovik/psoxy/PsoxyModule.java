/*
 * Dagger module that wires the core services from config and secrets. Every tokenization strategy
 * is keyed from the SALT or ENCRYPTION_KEY secret read through SecretStore. Each named variant
 * appends a fixed suffix to that secret, so its tokens differ from the default ones for the same
 * input, and each reversible strategy wraps a deterministic strategy of the same purpose. One
 * ObjectMapper backs both JsonPath providers. For source auth and OAuth token handling,
 * implementations contributed to sets elsewhere are chosen through pick by matching a configured
 * name, and an unknown name throws when the binding is first provided.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.ApiModeConfig;
import co.ixvovik.psoxy.gateway.BulkModeConfig;
import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.SecretStore;
import co.ixvovik.psoxy.gateway.SourceAuthStrategy;
import co.ixvovik.psoxy.gateway.auth.Base64KeyClient;
import co.ixvovik.psoxy.gateway.impl.EnvVarsConfigService;
import co.ixvovik.psoxy.gateway.impl.oauth.OAuthRefreshTokenSourceAuthStrategy;
import co.ixvovik.psoxy.storage.BulkDataSanitizerFactory;
import co.ixvovik.psoxy.storage.impl.BulkDataSanitizerFactoryImpl;
import com.avaulta.gateway.pseudonyms.impl.Base64UrlSha256HashPseudonymEncoder;
import com.avaulta.gateway.pseudonyms.impl.UrlSafeTokenPseudonymEncoder;
import com.avaulta.gateway.rules.JsonSchemaFilterUtils;
import com.avaulta.gateway.rules.JsonSchemaValidationUtils;
import com.avaulta.gateway.rules.ParameterSchemaUtils;
import com.avaulta.gateway.rules.PathTemplateUtils;
import com.avaulta.gateway.tokens.DeterministicTokenizationStrategy;
import com.avaulta.gateway.tokens.ReversibleTokenizationStrategy;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.yaml.YAMLFactory;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.spi.json.JacksonJsonProvider;
import com.jayway.jsonpath.spi.mapper.JacksonMappingProvider;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;
import java.util.Base64;
import java.util.Set;
import java.util.function.Function;
import java.util.logging.Logger;

/**
 * Core bindings: JSON/YAML mappers, tokenization strategies, pseudonym encoders, the pseudonymizer,
 * rule utilities and the choice of source auth strategy / token request builder / response parser.
 */
@Module
public class PsoxyModule {

    public PsoxyModule() {
    }

    /**
     * Not scoped, so each injection point gets a new client.
     */
    @Provides
    Base64KeyClient base64KeyClient() {
        return new Base64KeyClient();
    }

    @Provides @Singleton
    Base64UrlSha256HashPseudonymEncoder base64UrlSha256HashPseudonymEncoder() {
        return new Base64UrlSha256HashPseudonymEncoder();
    }

    /**
     * Static and singleton: bulk settings are parsed from config once per component.
     */
    @Provides @Singleton
    static BulkModeConfig bulkModeConfig(ConfigService configService) {
        return BulkModeConfig.fromConfig(configService);
    }

    /**
     * Unqualified binding keyed by the SALT secret as is; the default reversible strategy below
     * wraps it.
     */
    @Provides @Singleton
    DeterministicTokenizationStrategy deterministicPseudonymStrategy(SecretStore secretStore) {
        return new DeterministicTokenizationStrategy(secretStore.getConfigPropertyOrError(ConfigService.SALT));
    }

    @Provides @Singleton @Named("emailDomains")
    DeterministicTokenizationStrategy deterministicTokenizationStrategyEmailDomains(SecretStore secretStore) {
        // same secret salt, extended per purpose, so the variants' tokens differ
        return new DeterministicTokenizationStrategy(secretStore.getConfigPropertyOrError(ConfigService.SALT) + "emailDomains");
    }

    @Provides @Singleton @Named("ipHashStrategy")
    DeterministicTokenizationStrategy deterministicTokenizationStrategy(SecretStore secretStore) {
        // Salt plus "ipHash", so IP tokens differ from both the default and the email-domain
        // tokens for the same input.
        return new DeterministicTokenizationStrategy(secretStore.getConfigPropertyOrError(ConfigService.SALT) + "ipHash");
    }

    @Provides @Singleton @Named("emailDomains")
    ReversibleTokenizationStrategy emailDomainsEncryptionStrategy(SecretStore secretStore,
            @Named("emailDomains") DeterministicTokenizationStrategy deterministicTokenizationStrategy) {
        // The AES key comes from the encryption key plus "emailDomains" and is paired with the
        // email-domain deterministic strategy, so both halves of this variant use the same suffix.
        return new ReversibleTokenizationStrategy(ReversibleTokenizationStrategy.aesKey(
            secretStore.getConfigPropertyOrError(ConfigService.ENCRYPTION_KEY) + "emailDomains"), deterministicTokenizationStrategy);
    }

    /**
     * Binds the interface to its implementation; this provider is unscoped, so whether instances
     * are shared depends on how BulkDataSanitizerFactoryImpl itself is bound.
     */
    @Provides
    static BulkDataSanitizerFactory fileHandler(BulkDataSanitizerFactoryImpl fileHandlerStrategy) {
        return fileHandlerStrategy;
    }

    @Provides @Singleton @Named("ipEncryptionStrategy")
    ReversibleTokenizationStrategy ipEncryptionStrategy(SecretStore secretStore,
            @Named("ipHashStrategy") DeterministicTokenizationStrategy deterministicTokenizationStrategy) {
        // The key suffix here is "ipEncryption", while its deterministic partner uses "ipHash";
        // changing either string changes the tokens produced for the same IP.
        return new ReversibleTokenizationStrategy(ReversibleTokenizationStrategy.aesKey(
            secretStore.getConfigPropertyOrError(ConfigService.ENCRYPTION_KEY) + "ipEncryption"), deterministicTokenizationStrategy);
    }

    /**
     * Both JsonPath providers share the singleton ObjectMapper, so its JavaTimeModule applies to
     * path reads and typed mapping alike.
     */
    @Provides @Singleton
    JacksonJsonProvider jacksonJsonProvider(ObjectMapper objectMapper) {
        return new JacksonJsonProvider(objectMapper);
    }

    @Provides @Singleton
    JacksonMappingProvider jacksonMappingProvider(ObjectMapper objectMapper) {
        return new JacksonMappingProvider(objectMapper);
    }

    @Provides @Singleton
    JsonFactory jsonFactory() {
        // Shared default instance from the Google API client library; no new factory is created.
        return JacksonFactory.getDefaultInstance();
    }

    @Provides @Singleton
    JsonSchemaValidationUtils jsonSchemaValidationUtils(ObjectMapper objectMapper) {
        return new JsonSchemaValidationUtils(objectMapper);
    }

    @Provides @Singleton
    static Logger logger() {
        // One logger named for the package, shared by everything that injects Logger.
        return Logger.getLogger(PsoxyModule.class.getPackageName());
    }

    @Provides @Singleton
    ParameterSchemaUtils parameterSchemaUtils() {
        return new ParameterSchemaUtils();
    }

    @Provides @Singleton
    PathTemplateUtils pathTemplateUtils() {
        return new PathTemplateUtils();
    }

    @Provides
    Base64.Encoder provideBase64Encoder() {
        // URL-safe without padding: encoded values can go into URLs and object keys as they are
        return Base64.getUrlEncoder().withoutPadding();
    }

    @Provides @Singleton
    Configuration providesJSONConfiguration(JacksonJsonProvider jacksonJsonProvider,
            JacksonMappingProvider jacksonMappingProvider) {
        // JsonPath configuration built on the two Jackson providers above, so JsonPath parses and
        // maps with the same mapper.
        return Configuration.builder().jsonProvider(jacksonJsonProvider).mappingProvider(jacksonMappingProvider).build();
    }

    @Provides @Singleton
    ObjectMapper providesObjectMapper() {
        // Default JSON mapper; the JavaTimeModule lets java.time values be read and written.
        return new ObjectMapper().registerModule(new JavaTimeModule());
    }

    @Provides @Singleton @Named("ForYAML")
    ObjectMapper providesYAMLObjectMapper() {
        // YAML counterpart of the JSON mapper, selected with @Named("ForYAML").
        return new ObjectMapper(new YAMLFactory()).registerModule(new JavaTimeModule());
    }

    @Provides @Singleton
    ReversibleTokenizationStrategy pseudonymizationStrategy(SecretStore secretStore,
            DeterministicTokenizationStrategy deterministicTokenizationStrategy) {
        // Default reversible strategy: the AES key comes from ENCRYPTION_KEY with no suffix,
        // paired with the unqualified deterministic strategy.
        return new ReversibleTokenizationStrategy(ReversibleTokenizationStrategy.aesKey(
            secretStore.getConfigPropertyOrError(ConfigService.ENCRYPTION_KEY)), deterministicTokenizationStrategy);
    }

    @Provides
    Pseudonymizer pseudonymizer(PseudonymizerImplFactory factory, ConfigService config) {
        // Unscoped: options are read from config and a new PseudonymizerImpl is built each time a
        // Pseudonymizer is injected.
        return factory.create(Pseudonymizer.ConfigurationOptions.fromConfig(config));
    }

    @Provides @Singleton
    JsonSchemaFilterUtils schemaRuleUtils(EnvVarsConfigService envVarsConfigService) {
        return new JsonSchemaFilterUtils();
    }

    @Provides @Singleton
    static SourceAuthStrategy sourceAuthStrategy(ApiModeConfig apiModeConfig,
            Set<SourceAuthStrategy> sourceAuthStrategies) {
        // Picks, from every SourceAuthStrategy contributed to the set, the one whose
        // getConfigIdentifier equals the configured identifier; as a singleton, the choice is made
        // once per component.
        return pick(sourceAuthStrategies, SourceAuthStrategy::getConfigIdentifier,
            ConfigService.SOURCE_AUTH_STRATEGY_IDENTIFIER, apiModeConfig.getSourceAuthStrategyIdentifier());
    }

    @Provides
    static OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder tokenRequestPayloadBuilder(ConfigService configService,
            Set<OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder> payloadBuilders) {
        // The grant type is required config; for example, a value of
        // aws_workload_identity_federation selects the builder whose getGrantType returns that
        // string.
        return pick(payloadBuilders, OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder::getGrantType,
            ConfigService.GRANT_TYPE, configService.getConfigPropertyOrError(ConfigService.GRANT_TYPE));
    }

    @Provides
    static OAuthRefreshTokenSourceAuthStrategy.TokenResponseParser tokenResponseParser(ConfigService configService,
            Set<OAuthRefreshTokenSourceAuthStrategy.TokenResponseParser> tokenParser,
            OAuthRefreshTokenSourceAuthStrategy.TokenResponseParserImpl defaultParser) {
        // TOKEN_RESPONSE_TYPE is optional: when it is absent the default TokenResponseParserImpl
        // is used, and when it is present it must name a parser in the set, or pick throws.
        return configService.getConfigPropertyAsOptional(ConfigService.TOKEN_RESPONSE_TYPE)
            .map(name -> pick(tokenParser, OAuthRefreshTokenSourceAuthStrategy.TokenResponseParser::getName,
                ConfigService.TOKEN_RESPONSE_TYPE, name))
            .orElse(defaultParser);
    }

    /** the candidate whose name is the configured value; refused, listing the known names, if none is */
    static <T> T pick(Set<T> candidates, Function<T, String> name, String property, String value) {
        // If two candidates report the same name, findFirst on a Set may return either one. The
        // error message lists all known names sorted, so candidates named b and a show as [a, b].
        return candidates.stream().filter(c -> name.apply(c).equals(value)).findFirst()
            .orElseThrow(() -> new IllegalStateException("Unknown " + property + " '" + value + "'; known: "
                + candidates.stream().map(name).sorted().toList()));
    }

    @Provides @Singleton
    UrlSafeTokenPseudonymEncoder urlSafeTokenPseudonymEncoder() {
        return new UrlSafeTokenPseudonymEncoder();
    }
}
