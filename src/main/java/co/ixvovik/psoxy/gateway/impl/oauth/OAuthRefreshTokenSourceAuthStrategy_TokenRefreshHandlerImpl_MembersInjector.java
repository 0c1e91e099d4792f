/*
 * Injects a TokenRefreshHandlerImpl after it has been constructed. The instance holds eleven
 * providers, and injectMembers pulls one value from each, in a fixed order, and hands it to a
 * matching static setter that writes the handler's field. Nothing is read from the providers until
 * injectMembers runs, so creating this object touches none of them. The static setters can also be
 * called alone with a ready value, skipping the providers entirely. Neither the providers nor the
 * values are checked for null, so whatever is given is stored as is.
 */
package co.ixvovik.psoxy.gateway.impl.oauth;

import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.LockService;
import co.ixvovik.psoxy.gateway.SecretStore;
import co.ixvovik.psoxy.gateway.impl.EnvVarsConfigService;
import co.ixvovik.psoxy.utils.RandomNumberGenerator;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.api.client.http.HttpRequestFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import java.time.Clock;

import javax.inject.Provider;

/**
 * Sets the eleven injected fields of a TokenRefreshHandlerImpl that already exists. The fields are
 * assigned directly, so they must stay non-private and the class must stay in this package.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OAuthRefreshTokenSourceAuthStrategy_TokenRefreshHandlerImpl_MembersInjector implements MembersInjector<OAuthRefreshTokenSourceAuthStrategy.TokenRefreshHandlerImpl> {
  // Each dependency is kept as a provider rather than a value, so a provider that is not scoped
  // yields a fresh object for every handler this injector fills.
  private final Provider<ConfigService> configProvider;

  private final Provider<EnvVarsConfigService> envVarsConfigServiceProvider;

  private final Provider<SecretStore> secretStoreProvider;

  // Provides the enclosing OAuthRefreshTokenSourceAuthStrategy, so the handler gets a reference to
  // the strategy it serves.
  private final Provider<OAuthRefreshTokenSourceAuthStrategy> sourceAuthStrategyProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<HttpRequestFactory> httpRequestFactoryProvider;

  // Feeds the handler's payloadBuilder field. RefreshTokenTokenRequestBuilder and its
  // query-parameter subclass are TokenRequestBuilder implementations that fit this type.
  private final Provider<OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder> payloadBuilderProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<LockService> lockServiceProvider;

  // Feeds tokenResponseParser. TokenResponseParserImpl, built from an ObjectMapper by its own
  // factory, is one implementation of this type.
  private final Provider<OAuthRefreshTokenSourceAuthStrategy.TokenResponseParser> tokenResponseParserProvider;

  private final Provider<RandomNumberGenerator> randomNumberGeneratorProvider;

  // Only stores the providers and calls no get() here, so a provider that fails shows up only on
  // the first injectMembers call.
  public OAuthRefreshTokenSourceAuthStrategy_TokenRefreshHandlerImpl_MembersInjector(
      Provider<ConfigService> configProvider,
      Provider<EnvVarsConfigService> envVarsConfigServiceProvider,
      Provider<SecretStore> secretStoreProvider,
      Provider<OAuthRefreshTokenSourceAuthStrategy> sourceAuthStrategyProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<HttpRequestFactory> httpRequestFactoryProvider,
      Provider<OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder> payloadBuilderProvider,
      Provider<Clock> clockProvider,
      Provider<LockService> lockServiceProvider,
      Provider<OAuthRefreshTokenSourceAuthStrategy.TokenResponseParser> tokenResponseParserProvider,
      Provider<RandomNumberGenerator> randomNumberGeneratorProvider) {
    this.configProvider = configProvider;
    this.envVarsConfigServiceProvider = envVarsConfigServiceProvider;
    this.secretStoreProvider = secretStoreProvider;
    this.sourceAuthStrategyProvider = sourceAuthStrategyProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.httpRequestFactoryProvider = httpRequestFactoryProvider;
    this.payloadBuilderProvider = payloadBuilderProvider;
    this.clockProvider = clockProvider;
    this.lockServiceProvider = lockServiceProvider;
    this.tokenResponseParserProvider = tokenResponseParserProvider;
    this.randomNumberGeneratorProvider = randomNumberGeneratorProvider;
  }

  // Static entry point equivalent to the constructor, taking the providers in the same order as
  // the fields.
  public static MembersInjector<OAuthRefreshTokenSourceAuthStrategy.TokenRefreshHandlerImpl> create(
      Provider<ConfigService> configProvider,
      Provider<EnvVarsConfigService> envVarsConfigServiceProvider,
      Provider<SecretStore> secretStoreProvider,
      Provider<OAuthRefreshTokenSourceAuthStrategy> sourceAuthStrategyProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<HttpRequestFactory> httpRequestFactoryProvider,
      Provider<OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder> payloadBuilderProvider,
      Provider<Clock> clockProvider,
      Provider<LockService> lockServiceProvider,
      Provider<OAuthRefreshTokenSourceAuthStrategy.TokenResponseParser> tokenResponseParserProvider,
      Provider<RandomNumberGenerator> randomNumberGeneratorProvider) {
    return new OAuthRefreshTokenSourceAuthStrategy_TokenRefreshHandlerImpl_MembersInjector(configProvider, envVarsConfigServiceProvider, secretStoreProvider, sourceAuthStrategyProvider, objectMapperProvider, httpRequestFactoryProvider, payloadBuilderProvider, clockProvider, lockServiceProvider, tokenResponseParserProvider, randomNumberGeneratorProvider);
  }

  // Same order as the factory's get(): the strategy is fetched eagerly here too.
  @Override
  public void injectMembers(OAuthRefreshTokenSourceAuthStrategy.TokenRefreshHandlerImpl instance) {
    // Each provider is called exactly once per call to this method. If one throws, the fields set
    // before it keep their new values and those after it keep their old ones, which leaves the
    // handler partly injected.
    injectConfig(instance, configProvider.get());
    injectEnvVarsConfigService(instance, envVarsConfigServiceProvider.get());
    injectSecretStore(instance, secretStoreProvider.get());
    injectSourceAuthStrategy(instance, sourceAuthStrategyProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectHttpRequestFactory(instance, httpRequestFactoryProvider.get());
    injectPayloadBuilder(instance, payloadBuilderProvider.get());
    injectClock(instance, clockProvider.get());
    injectLockService(instance, lockServiceProvider.get());
    injectTokenResponseParser(instance, tokenResponseParserProvider.get());
    injectRandomNumberGenerator(instance, randomNumberGeneratorProvider.get());
  }

  // Writes the field directly, so the field must be visible from this package. The annotation
  // names the exact field it targets.
  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.oauth.OAuthRefreshTokenSourceAuthStrategy.TokenRefreshHandlerImpl.config")
  public static void injectConfig(OAuthRefreshTokenSourceAuthStrategy.TokenRefreshHandlerImpl instance,
      ConfigService config) {
    instance.config = config;
  }

  // Same pattern as injectConfig: a plain assignment, with no null check and no return value.
  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.oauth.OAuthRefreshTokenSourceAuthStrategy.TokenRefreshHandlerImpl.envVarsConfigService")
  public static void injectEnvVarsConfigService(OAuthRefreshTokenSourceAuthStrategy.TokenRefreshHandlerImpl instance,
      EnvVarsConfigService envVarsConfigService) {
    instance.envVarsConfigService = envVarsConfigService;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.oauth.OAuthRefreshTokenSourceAuthStrategy.TokenRefreshHandlerImpl.secretStore")
  public static void injectSecretStore(OAuthRefreshTokenSourceAuthStrategy.TokenRefreshHandlerImpl instance,
      SecretStore secretStore) {
    instance.secretStore = secretStore;
  }

  // Sets only the handler's link to the strategy; nothing here makes the strategy point back to
  // the handler.
  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.oauth.OAuthRefreshTokenSourceAuthStrategy.TokenRefreshHandlerImpl.sourceAuthStrategy")
  public static void injectSourceAuthStrategy(OAuthRefreshTokenSourceAuthStrategy.TokenRefreshHandlerImpl instance,
      OAuthRefreshTokenSourceAuthStrategy sourceAuthStrategy) {
    instance.sourceAuthStrategy = sourceAuthStrategy;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.oauth.OAuthRefreshTokenSourceAuthStrategy.TokenRefreshHandlerImpl.objectMapper")
  public static void injectObjectMapper(OAuthRefreshTokenSourceAuthStrategy.TokenRefreshHandlerImpl instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.oauth.OAuthRefreshTokenSourceAuthStrategy.TokenRefreshHandlerImpl.httpRequestFactory")
  public static void injectHttpRequestFactory(OAuthRefreshTokenSourceAuthStrategy.TokenRefreshHandlerImpl instance,
      HttpRequestFactory httpRequestFactory) {
    instance.httpRequestFactory = httpRequestFactory;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.oauth.OAuthRefreshTokenSourceAuthStrategy.TokenRefreshHandlerImpl.payloadBuilder")
  public static void injectPayloadBuilder(OAuthRefreshTokenSourceAuthStrategy.TokenRefreshHandlerImpl instance,
      OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder payloadBuilder) {
    instance.payloadBuilder = payloadBuilder;
  }

  // Takes any Clock, so a fixed clock can be handed in directly through this static setter without
  // building the full set of providers.
  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.oauth.OAuthRefreshTokenSourceAuthStrategy.TokenRefreshHandlerImpl.clock")
  public static void injectClock(OAuthRefreshTokenSourceAuthStrategy.TokenRefreshHandlerImpl instance,
      Clock clock) {
    instance.clock = clock;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.oauth.OAuthRefreshTokenSourceAuthStrategy.TokenRefreshHandlerImpl.lockService")
  public static void injectLockService(OAuthRefreshTokenSourceAuthStrategy.TokenRefreshHandlerImpl instance,
      LockService lockService) {
    instance.lockService = lockService;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.oauth.OAuthRefreshTokenSourceAuthStrategy.TokenRefreshHandlerImpl.tokenResponseParser")
  public static void injectTokenResponseParser(OAuthRefreshTokenSourceAuthStrategy.TokenRefreshHandlerImpl instance,
      OAuthRefreshTokenSourceAuthStrategy.TokenResponseParser tokenResponseParser) {
    instance.tokenResponseParser = tokenResponseParser;
  }

  // Like the clock setter, this accepts any RandomNumberGenerator instance, so a predictable one
  // can be set without going through a provider.
  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.oauth.OAuthRefreshTokenSourceAuthStrategy.TokenRefreshHandlerImpl.randomNumberGenerator")
  public static void injectRandomNumberGenerator(OAuthRefreshTokenSourceAuthStrategy.TokenRefreshHandlerImpl instance,
      RandomNumberGenerator randomNumberGenerator) {
    instance.randomNumberGenerator = randomNumberGenerator;
  }
}
