/*
 * Builds OAuthRefreshTokenSourceAuthStrategy.TokenRefreshHandlerImpl instances. get() constructs
 * one with its no-argument constructor, then passes one value from each of eleven stored providers
 * to the matching static inject method of the handler's members injector. The dependencies are a
 * ConfigService, an EnvVarsConfigService, a SecretStore, an OAuthRefreshTokenSourceAuthStrategy,
 * an ObjectMapper, an HttpRequestFactory, a TokenRequestBuilder, a Clock, a LockService, a
 * TokenResponseParser and a RandomNumberGenerator. None is wrapped in a Lazy, so each get() asks
 * all eleven providers in turn.
 */
package co.ixvovik.psoxy.gateway.impl.oauth;

import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.LockService;
import co.ixvovik.psoxy.gateway.SecretStore;
import co.ixvovik.psoxy.gateway.impl.EnvVarsConfigService;
import co.ixvovik.psoxy.utils.RandomNumberGenerator;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.api.client.http.HttpRequestFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OAuthRefreshTokenSourceAuthStrategy_TokenRefreshHandlerImpl_Factory implements Factory<OAuthRefreshTokenSourceAuthStrategy.TokenRefreshHandlerImpl> {
  private final Provider<ConfigService> configProvider;

  // Kept separate from configProvider because the handler takes an EnvVarsConfigService as its own
  // dependency, in addition to the general ConfigService.
  private final Provider<EnvVarsConfigService> envVarsConfigServiceProvider;

  private final Provider<SecretStore> secretStoreProvider;

  // The strategy is fetched with a plain get() when the handler is built, not through a Lazy.
  // Building a handler therefore requests an OAuthRefreshTokenSourceAuthStrategy from this
  // provider at that moment.
  private final Provider<OAuthRefreshTokenSourceAuthStrategy> sourceAuthStrategyProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<HttpRequestFactory> httpRequestFactoryProvider;

  private final Provider<OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder> payloadBuilderProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<LockService> lockServiceProvider;

  private final Provider<OAuthRefreshTokenSourceAuthStrategy.TokenResponseParser> tokenResponseParserProvider;

  private final Provider<RandomNumberGenerator> randomNumberGeneratorProvider;

  // Only stores the providers and asks none of them for a value, so a factory can be created
  // before any dependency is built; values are first requested in get().
  public OAuthRefreshTokenSourceAuthStrategy_TokenRefreshHandlerImpl_Factory(
      Provider<ConfigService> configProvider,
      Provider<EnvVarsConfigService> envVarsConfigServiceProvider,
      Provider<SecretStore> secretStoreProvider,
      Provider<OAuthRefreshTokenSourceAuthStrategy> sourceAuthStrategyProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<HttpRequestFactory> httpRequestFactoryProvider,
      Provider<OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder> payloadBuilderProvider,
      Provider<Clock> clockProvider, Provider<LockService> lockServiceProvider,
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

  @Override
  public OAuthRefreshTokenSourceAuthStrategy.TokenRefreshHandlerImpl get() {
    // Eleven provider calls follow construction in a fixed order, and a provider that throws
    // aborts get(), so the partly filled handler is never returned. Nothing inside the handler's
    // constructor can see these values, because they are applied only after it returns.
    OAuthRefreshTokenSourceAuthStrategy.TokenRefreshHandlerImpl instance = newInstance();
    OAuthRefreshTokenSourceAuthStrategy_TokenRefreshHandlerImpl_MembersInjector.injectConfig(instance, configProvider.get());
    OAuthRefreshTokenSourceAuthStrategy_TokenRefreshHandlerImpl_MembersInjector.injectEnvVarsConfigService(instance, envVarsConfigServiceProvider.get());
    OAuthRefreshTokenSourceAuthStrategy_TokenRefreshHandlerImpl_MembersInjector.injectSecretStore(instance, secretStoreProvider.get());
    OAuthRefreshTokenSourceAuthStrategy_TokenRefreshHandlerImpl_MembersInjector.injectSourceAuthStrategy(instance, sourceAuthStrategyProvider.get());
    OAuthRefreshTokenSourceAuthStrategy_TokenRefreshHandlerImpl_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    // The request factory is fetched per handler like the rest, so whether handlers share one
    // HttpRequestFactory depends on what this provider returns.
    OAuthRefreshTokenSourceAuthStrategy_TokenRefreshHandlerImpl_MembersInjector.injectHttpRequestFactory(instance, httpRequestFactoryProvider.get());
    OAuthRefreshTokenSourceAuthStrategy_TokenRefreshHandlerImpl_MembersInjector.injectPayloadBuilder(instance, payloadBuilderProvider.get());
    OAuthRefreshTokenSourceAuthStrategy_TokenRefreshHandlerImpl_MembersInjector.injectClock(instance, clockProvider.get());
    OAuthRefreshTokenSourceAuthStrategy_TokenRefreshHandlerImpl_MembersInjector.injectLockService(instance, lockServiceProvider.get());
    OAuthRefreshTokenSourceAuthStrategy_TokenRefreshHandlerImpl_MembersInjector.injectTokenResponseParser(instance, tokenResponseParserProvider.get());
    OAuthRefreshTokenSourceAuthStrategy_TokenRefreshHandlerImpl_MembersInjector.injectRandomNumberGenerator(instance, randomNumberGeneratorProvider.get());
    return instance;
  }

  // Takes the eleven providers in the constructor's order and only forwards them; it neither calls
  // any provider nor builds a handler.
  public static OAuthRefreshTokenSourceAuthStrategy_TokenRefreshHandlerImpl_Factory create(
      Provider<ConfigService> configProvider,
      Provider<EnvVarsConfigService> envVarsConfigServiceProvider,
      Provider<SecretStore> secretStoreProvider,
      Provider<OAuthRefreshTokenSourceAuthStrategy> sourceAuthStrategyProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<HttpRequestFactory> httpRequestFactoryProvider,
      Provider<OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder> payloadBuilderProvider,
      Provider<Clock> clockProvider, Provider<LockService> lockServiceProvider,
      Provider<OAuthRefreshTokenSourceAuthStrategy.TokenResponseParser> tokenResponseParserProvider,
      Provider<RandomNumberGenerator> randomNumberGeneratorProvider) {
    return new OAuthRefreshTokenSourceAuthStrategy_TokenRefreshHandlerImpl_Factory(configProvider, envVarsConfigServiceProvider, secretStoreProvider, sourceAuthStrategyProvider, objectMapperProvider, httpRequestFactoryProvider, payloadBuilderProvider, clockProvider, lockServiceProvider, tokenResponseParserProvider, randomNumberGeneratorProvider);
  }

  // Returns a handler with none of the eleven values applied; only get() adds them.
  public static OAuthRefreshTokenSourceAuthStrategy.TokenRefreshHandlerImpl newInstance() {
    return new OAuthRefreshTokenSourceAuthStrategy.TokenRefreshHandlerImpl();
  }
}
