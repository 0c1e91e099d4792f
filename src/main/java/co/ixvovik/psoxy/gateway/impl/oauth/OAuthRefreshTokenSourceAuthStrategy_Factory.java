/*
 * Builds an OAuthRefreshTokenSourceAuthStrategy with its no-argument constructor, then sets six
 * fields. Config, secret store, clock, object mapper and random number generator are fetched from
 * their providers at build time, while the refresh handler is passed in as a Lazy. Each build uses
 * the static setters of the strategy's members injector, so this factory and that injector fill
 * the fields in the same order and the same way.
 */
package co.ixvovik.psoxy.gateway.impl.oauth;

import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.SecretStore;
import co.ixvovik.psoxy.utils.RandomNumberGenerator;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.auth.oauth2.OAuth2CredentialsWithRefresh;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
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
public final class OAuthRefreshTokenSourceAuthStrategy_Factory implements Factory<OAuthRefreshTokenSourceAuthStrategy> {
  private final Provider<ConfigService> configProvider;

  private final Provider<SecretStore> secretStoreProvider;

  private final Provider<Clock> clockProvider;

  // Kept as a Provider rather than a value, so that get() can wrap it in a Lazy instead of asking
  // it for a handler up front.
  private final Provider<OAuth2CredentialsWithRefresh.OAuth2RefreshHandler> refreshHandlerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<RandomNumberGenerator> randomNumberGeneratorProvider;

  public OAuthRefreshTokenSourceAuthStrategy_Factory(Provider<ConfigService> configProvider,
      Provider<SecretStore> secretStoreProvider, Provider<Clock> clockProvider,
      Provider<OAuth2CredentialsWithRefresh.OAuth2RefreshHandler> refreshHandlerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<RandomNumberGenerator> randomNumberGeneratorProvider) {
    this.configProvider = configProvider;
    this.secretStoreProvider = secretStoreProvider;
    this.clockProvider = clockProvider;
    this.refreshHandlerProvider = refreshHandlerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.randomNumberGeneratorProvider = randomNumberGeneratorProvider;
  }

  @Override
  public OAuthRefreshTokenSourceAuthStrategy get() {
    // All six fields are written only after the constructor has returned, so nothing in the
    // constructor may rely on them being set.
    OAuthRefreshTokenSourceAuthStrategy instance = newInstance();
    OAuthRefreshTokenSourceAuthStrategy_MembersInjector.injectConfig(instance, configProvider.get());
    OAuthRefreshTokenSourceAuthStrategy_MembersInjector.injectSecretStore(instance, secretStoreProvider.get());
    OAuthRefreshTokenSourceAuthStrategy_MembersInjector.injectClock(instance, clockProvider.get());
    // DoubleCheck.lazy wraps the provider so that no refresh handler is requested while the
    // strategy is built. The handler is requested on the strategy's first Lazy.get(), and later
    // get() calls on that Lazy return the same cached handler.
    OAuthRefreshTokenSourceAuthStrategy_MembersInjector.injectRefreshHandlerProvider(instance, DoubleCheck.lazy(refreshHandlerProvider));
    OAuthRefreshTokenSourceAuthStrategy_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    OAuthRefreshTokenSourceAuthStrategy_MembersInjector.injectRandomNumberGenerator(instance, randomNumberGeneratorProvider.get());
    return instance;
  }

  public static OAuthRefreshTokenSourceAuthStrategy_Factory create(
      Provider<ConfigService> configProvider, Provider<SecretStore> secretStoreProvider,
      Provider<Clock> clockProvider,
      Provider<OAuth2CredentialsWithRefresh.OAuth2RefreshHandler> refreshHandlerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<RandomNumberGenerator> randomNumberGeneratorProvider) {
    return new OAuthRefreshTokenSourceAuthStrategy_Factory(configProvider, secretStoreProvider, clockProvider, refreshHandlerProvider, objectMapperProvider, randomNumberGeneratorProvider);
  }

  public static OAuthRefreshTokenSourceAuthStrategy newInstance() {
    return new OAuthRefreshTokenSourceAuthStrategy();
  }
}
