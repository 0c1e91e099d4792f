/*
 * Supplies the TokenResponseParser by passing a GithubAccessTokenResponseParserImpl from its
 * provider through SourceAuthModule.githubResponseParser. create() and the constructor only store
 * the module and the provider. The lookup happens in get(), which hands off to the static
 * githubResponseParser helper.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.impl.oauth.GithubAccessTokenResponseParserImpl;
import co.ixvovik.psoxy.gateway.impl.oauth.OAuthRefreshTokenSourceAuthStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SourceAuthModule_GithubResponseParserFactory implements Factory<OAuthRefreshTokenSourceAuthStrategy.TokenResponseParser> {
  private final SourceAuthModule module;

  private final Provider<GithubAccessTokenResponseParserImpl> instanceProvider;

  public SourceAuthModule_GithubResponseParserFactory(SourceAuthModule module,
      Provider<GithubAccessTokenResponseParserImpl> instanceProvider) {
    this.module = module;
    this.instanceProvider = instanceProvider;
  }

  @Override
  public OAuthRefreshTokenSourceAuthStrategy.TokenResponseParser get() {
    // Each call fetches a value from instanceProvider again, so reuse of the parser depends on
    // that provider's scoping, not on this class.
    return githubResponseParser(module, instanceProvider.get());
  }

  public static SourceAuthModule_GithubResponseParserFactory create(SourceAuthModule module,
      Provider<GithubAccessTokenResponseParserImpl> instanceProvider) {
    return new SourceAuthModule_GithubResponseParserFactory(module, instanceProvider);
  }

  public static OAuthRefreshTokenSourceAuthStrategy.TokenResponseParser githubResponseParser(
      SourceAuthModule instance, GithubAccessTokenResponseParserImpl githubAccessTokenResponseParser) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.githubResponseParser(githubAccessTokenResponseParser));
  }
}
