/*
 * Sets the six injected fields of an existing OAuthRefreshTokenSourceAuthStrategy: config, secret
 * store, clock, refresh handler, object mapper and random number generator. injectMembers reads
 * the five plain dependencies from their providers at once, wraps the refresh handler provider in
 * a Lazy, and passes each value to a static setter. The strategy's factory calls the same setters
 * after construction. A change to a field's name or type must therefore be made in its setter, its
 * InjectedFieldSignature string, injectMembers and the factory alike.
 */
package co.ixvovik.psoxy.gateway.impl.oauth;

import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.SecretStore;
import co.ixvovik.psoxy.utils.RandomNumberGenerator;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.auth.oauth2.OAuth2CredentialsWithRefresh;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import java.time.Clock;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OAuthRefreshTokenSourceAuthStrategy_MembersInjector implements MembersInjector<OAuthRefreshTokenSourceAuthStrategy> {
  private final Provider<ConfigService> configProvider;

  private final Provider<SecretStore> secretStoreProvider;

  private final Provider<Clock> clockProvider;

  // Stored as a plain Provider. injectMembers turns it into a Lazy on each call, so the provider
  // is not asked for a handler while members are injected.
  private final Provider<OAuth2CredentialsWithRefresh.OAuth2RefreshHandler> refreshHandlerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<RandomNumberGenerator> randomNumberGeneratorProvider;

  public OAuthRefreshTokenSourceAuthStrategy_MembersInjector(Provider<ConfigService> configProvider,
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

  public static MembersInjector<OAuthRefreshTokenSourceAuthStrategy> create(
      Provider<ConfigService> configProvider, Provider<SecretStore> secretStoreProvider,
      Provider<Clock> clockProvider,
      Provider<OAuth2CredentialsWithRefresh.OAuth2RefreshHandler> refreshHandlerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<RandomNumberGenerator> randomNumberGeneratorProvider) {
    return new OAuthRefreshTokenSourceAuthStrategy_MembersInjector(configProvider, secretStoreProvider, clockProvider, refreshHandlerProvider, objectMapperProvider, randomNumberGeneratorProvider);
  }

  @Override
  public void injectMembers(OAuthRefreshTokenSourceAuthStrategy instance) {
    // The order of these calls fixes the order in which providers are asked for values. If one
    // throws, the fields before it are already overwritten and the fields after it keep their
    // earlier values.
    injectConfig(instance, configProvider.get());
    injectSecretStore(instance, secretStoreProvider.get());
    injectClock(instance, clockProvider.get());
    // The setter takes a Lazy, not a Provider. DoubleCheck.lazy asks the provider only on the
    // first Lazy.get() and returns the cached handler afterwards, with locking so that concurrent
    // first calls still see a single handler.
    injectRefreshHandlerProvider(instance, DoubleCheck.lazy(refreshHandlerProvider));
    injectObjectMapper(instance, objectMapperProvider.get());
    injectRandomNumberGenerator(instance, randomNumberGeneratorProvider.get());
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.oauth.OAuthRefreshTokenSourceAuthStrategy.config")
  public static void injectConfig(OAuthRefreshTokenSourceAuthStrategy instance,
      ConfigService config) {
    instance.config = config;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.oauth.OAuthRefreshTokenSourceAuthStrategy.secretStore")
  public static void injectSecretStore(OAuthRefreshTokenSourceAuthStrategy instance,
      SecretStore secretStore) {
    instance.secretStore = secretStore;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.oauth.OAuthRefreshTokenSourceAuthStrategy.clock")
  public static void injectClock(OAuthRefreshTokenSourceAuthStrategy instance, Clock clock) {
    instance.clock = clock;
  }

  // Despite the Provider in its name, the field receives a Lazy, which yields the same handler on
  // every get() once resolved.
  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.oauth.OAuthRefreshTokenSourceAuthStrategy.refreshHandlerProvider")
  public static void injectRefreshHandlerProvider(OAuthRefreshTokenSourceAuthStrategy instance,
      Lazy<OAuth2CredentialsWithRefresh.OAuth2RefreshHandler> refreshHandlerProvider) {
    instance.refreshHandlerProvider = refreshHandlerProvider;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.oauth.OAuthRefreshTokenSourceAuthStrategy.objectMapper")
  public static void injectObjectMapper(OAuthRefreshTokenSourceAuthStrategy instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  // Like every setter here, it writes the field with no null check, so whatever the caller passes,
  // null included, is what the strategy later holds.
  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.oauth.OAuthRefreshTokenSourceAuthStrategy.randomNumberGenerator")
  public static void injectRandomNumberGenerator(OAuthRefreshTokenSourceAuthStrategy instance,
      RandomNumberGenerator randomNumberGenerator) {
    instance.randomNumberGenerator = randomNumberGenerator;
  }
}
