/*
 * Supplies GithubAccessTokenResponseParserImpl objects to Dagger. get() builds the parser with its
 * no-argument constructor. It then sets the object mapper and clock fields through the static
 * setters of its members injector, reading each provider once per call.
 */
package co.ixvovik.psoxy.gateway.impl.oauth;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GithubAccessTokenResponseParserImpl_Factory implements Factory<GithubAccessTokenResponseParserImpl> {
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<Clock> clockProvider;

  public GithubAccessTokenResponseParserImpl_Factory(Provider<ObjectMapper> objectMapperProvider,
      Provider<Clock> clockProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public GithubAccessTokenResponseParserImpl get() {
    // Until these two setters run, parseTokenResponse would fail on a null object mapper or clock.
    GithubAccessTokenResponseParserImpl instance = newInstance();
    GithubAccessTokenResponseParserImpl_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    GithubAccessTokenResponseParserImpl_MembersInjector.injectClock(instance, clockProvider.get());
    return instance;
  }

  public static GithubAccessTokenResponseParserImpl_Factory create(
      Provider<ObjectMapper> objectMapperProvider, Provider<Clock> clockProvider) {
    return new GithubAccessTokenResponseParserImpl_Factory(objectMapperProvider, clockProvider);
  }

  // Returns a parser with neither field set, for callers that inject the fields themselves.
  public static GithubAccessTokenResponseParserImpl newInstance() {
    return new GithubAccessTokenResponseParserImpl();
  }
}
