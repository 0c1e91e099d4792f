/*
 * Sets the objectMapper field of an existing JwksDecorator from a stored provider. This happens
 * either through injectMembers or through a direct call to the static injectObjectMapper with a
 * ready value, as JwksDecorator_Factory does after construction.
 */
package co.ixvovik.psoxy.gateway.impl;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class JwksDecorator_MembersInjector implements MembersInjector<JwksDecorator> {
  private final Provider<ObjectMapper> objectMapperProvider;

  public JwksDecorator_MembersInjector(Provider<ObjectMapper> objectMapperProvider) {
    this.objectMapperProvider = objectMapperProvider;
  }

  public static MembersInjector<JwksDecorator> create(
      Provider<ObjectMapper> objectMapperProvider) {
    return new JwksDecorator_MembersInjector(objectMapperProvider);
  }

  @Override
  public void injectMembers(JwksDecorator instance) {
    injectObjectMapper(instance, objectMapperProvider.get());
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.JwksDecorator.objectMapper")
  public static void injectObjectMapper(JwksDecorator instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }
}
