/*
 * Supplies TokenResponseParserImpl objects: get() fetches an ObjectMapper from its provider and
 * passes it to the parser's constructor, returning a new parser on each call.
 */
package co.ixvovik.psoxy.gateway.impl.oauth;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new default TokenResponseParserImpl on every get(), through its constructor.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OAuthRefreshTokenSourceAuthStrategy_TokenResponseParserImpl_Factory implements Factory<OAuthRefreshTokenSourceAuthStrategy.TokenResponseParserImpl> {
  // Read on every get(), so each parser receives whatever ObjectMapper the provider returns at
  // that moment.
  private final Provider<ObjectMapper> objectMapperProvider;

  public OAuthRefreshTokenSourceAuthStrategy_TokenResponseParserImpl_Factory(
      Provider<ObjectMapper> objectMapperProvider) {
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public OAuthRefreshTokenSourceAuthStrategy.TokenResponseParserImpl get() {
    return newInstance(objectMapperProvider.get());
  }

  // Wraps the provider in a factory; the provider is not called until get().
  public static OAuthRefreshTokenSourceAuthStrategy_TokenResponseParserImpl_Factory create(
      Provider<ObjectMapper> objectMapperProvider) {
    return new OAuthRefreshTokenSourceAuthStrategy_TokenResponseParserImpl_Factory(objectMapperProvider);
  }

  // Constructs directly from a ready ObjectMapper, for callers that already hold one and need no
  // provider.
  public static OAuthRefreshTokenSourceAuthStrategy.TokenResponseParserImpl newInstance(
      ObjectMapper objectMapper) {
    return new OAuthRefreshTokenSourceAuthStrategy.TokenResponseParserImpl(objectMapper);
  }
}
