/*
 * Adapts JwksDecorator.Factory to JwksDecorator_Factory: create(resource) delegates to
 * get(resource), so each call returns a new decorator with its objectMapper injected.
 */
package co.ixvovik.psoxy.gateway.impl;

import co.ixvovik.psoxy.gateway.auth.JwtAuthorizedResource;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class JwksDecorator_Factory_Impl implements JwksDecorator.Factory {
  private final JwksDecorator_Factory delegateFactory;

  JwksDecorator_Factory_Impl(JwksDecorator_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public JwksDecorator create(JwtAuthorizedResource jwtAuthorizedResource) {
    return delegateFactory.get(jwtAuthorizedResource);
  }

  public static Provider<JwksDecorator.Factory> create(JwksDecorator_Factory delegateFactory) {
    // InstanceFactory wraps this single adapter, so every get() on the returned Provider hands
    // back the same object.
    return InstanceFactory.create(new JwksDecorator_Factory_Impl(delegateFactory));
  }
}
