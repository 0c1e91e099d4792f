/*
 * Creates JwksDecorator instances that need a JwtAuthorizedResource supplied at call time, then
 * sets each one's objectMapper field from the stored provider.
 */
package co.ixvovik.psoxy.gateway.impl;

import co.ixvovik.psoxy.gateway.auth.JwtAuthorizedResource;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class JwksDecorator_Factory {
  private final Provider<ObjectMapper> objectMapperProvider;

  public JwksDecorator_Factory(Provider<ObjectMapper> objectMapperProvider) {
    this.objectMapperProvider = objectMapperProvider;
  }

  public JwksDecorator get(JwtAuthorizedResource jwtAuthorizedResource) {
    // The decorator is constructed before objectMapper is assigned, so its constructor must not
    // rely on that field, which has not yet been injected at that point.
    JwksDecorator instance = newInstance(jwtAuthorizedResource);
    JwksDecorator_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    return instance;
  }

  public static JwksDecorator_Factory create(Provider<ObjectMapper> objectMapperProvider) {
    return new JwksDecorator_Factory(objectMapperProvider);
  }

  public static JwksDecorator newInstance(JwtAuthorizedResource jwtAuthorizedResource) {
    return new JwksDecorator(jwtAuthorizedResource);
  }
}
