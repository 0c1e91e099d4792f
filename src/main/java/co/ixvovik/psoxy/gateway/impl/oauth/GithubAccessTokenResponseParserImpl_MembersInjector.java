/*
 * Sets the ObjectMapper and Clock fields of a GithubAccessTokenResponseParserImpl that has already
 * been built. injectMembers takes one value from each stored Provider and passes it to a static
 * setter, and code that already holds the values can call those setters directly. Each setter
 * writes the field directly from outside the class, so both fields must stay non-private and in
 * this package.
 */
package co.ixvovik.psoxy.gateway.impl.oauth;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import java.time.Clock;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked","rawtypes"})
public final class GithubAccessTokenResponseParserImpl_MembersInjector implements MembersInjector<GithubAccessTokenResponseParserImpl> {
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<Clock> clockProvider;

  public GithubAccessTokenResponseParserImpl_MembersInjector(
      Provider<ObjectMapper> objectMapperProvider, Provider<Clock> clockProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.clockProvider = clockProvider;
  }

  public static MembersInjector<GithubAccessTokenResponseParserImpl> create(
      Provider<ObjectMapper> objectMapperProvider, Provider<Clock> clockProvider) {
    return new GithubAccessTokenResponseParserImpl_MembersInjector(objectMapperProvider, clockProvider);
  }

  @Override
  public void injectMembers(GithubAccessTokenResponseParserImpl instance) {
    // Each call asks both providers again, so injecting the same instance twice overwrites both
    // fields with whatever the providers return at that moment. If the clock provider throws, the
    // object mapper field has already been replaced.
    injectObjectMapper(instance, objectMapperProvider.get());
    injectClock(instance, clockProvider.get());
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.oauth.GithubAccessTokenResponseParserImpl.objectMapper")
  public static void injectObjectMapper(GithubAccessTokenResponseParserImpl instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.oauth.GithubAccessTokenResponseParserImpl.clock")
  public static void injectClock(GithubAccessTokenResponseParserImpl instance, Clock clock) {
    instance.clock = clock;
  }
}
