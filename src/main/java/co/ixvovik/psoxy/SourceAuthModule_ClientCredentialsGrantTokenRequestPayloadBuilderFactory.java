/*
 * Turns SourceAuthModule.clientCredentialsGrantTokenRequestPayloadBuilder into a Factory for the
 * TokenRequestBuilder used with client-credentials grants. get() takes a
 * ClientCredentialsGrantTokenRequestBuilder from the injected provider and passes it, with the
 * stored module, to the static helper. The helper calls the module method and rejects a null
 * result.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.impl.oauth.ClientCredentialsGrantTokenRequestBuilder;
import co.ixvovik.psoxy.gateway.impl.oauth.OAuthRefreshTokenSourceAuthStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SourceAuthModule_ClientCredentialsGrantTokenRequestPayloadBuilderFactory implements Factory<OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder> {
  private final SourceAuthModule module;

  /**
   * Nothing is taken from this provider until get() runs, so creating the factory does not build
   * the dependency.
   */
  private final Provider<ClientCredentialsGrantTokenRequestBuilder> clientCredentialsGrantTokenRequestBuilderProvider;

  public SourceAuthModule_ClientCredentialsGrantTokenRequestPayloadBuilderFactory(
      SourceAuthModule module,
      Provider<ClientCredentialsGrantTokenRequestBuilder> clientCredentialsGrantTokenRequestBuilderProvider) {
    this.module = module;
    this.clientCredentialsGrantTokenRequestBuilderProvider = clientCredentialsGrantTokenRequestBuilderProvider;
  }

  @Override
  public OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder get() {
    // Nothing is cached here: every call asks the provider again and runs the module method again.
    // Whether instances are shared depends on how the provider and the module are scoped.
    return clientCredentialsGrantTokenRequestPayloadBuilder(module, clientCredentialsGrantTokenRequestBuilderProvider.get());
  }

  public static SourceAuthModule_ClientCredentialsGrantTokenRequestPayloadBuilderFactory create(
      SourceAuthModule module,
      Provider<ClientCredentialsGrantTokenRequestBuilder> clientCredentialsGrantTokenRequestBuilderProvider) {
    return new SourceAuthModule_ClientCredentialsGrantTokenRequestPayloadBuilderFactory(module, clientCredentialsGrantTokenRequestBuilderProvider);
  }

  public static OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder clientCredentialsGrantTokenRequestPayloadBuilder(
      SourceAuthModule instance,
      ClientCredentialsGrantTokenRequestBuilder clientCredentialsGrantTokenRequestBuilder) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.clientCredentialsGrantTokenRequestPayloadBuilder(clientCredentialsGrantTokenRequestBuilder));
  }
}
