/*
 * Supplies a TokenResponseParser by passing an instance from the injected TokenResponseParserImpl
 * provider to the module's tokenResponseParser method. get pulls a new impl from the provider on
 * each call, so whether parsers are shared depends on how that provider is scoped. The static
 * tokenResponseParser path lets a caller hand in its own module and impl without any provider.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.impl.oauth.OAuthRefreshTokenSourceAuthStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SourceAuthModule_TokenResponseParserFactory implements Factory<OAuthRefreshTokenSourceAuthStrategy.TokenResponseParser> {
  private final SourceAuthModule module;

  private final Provider<OAuthRefreshTokenSourceAuthStrategy.TokenResponseParserImpl> instanceProvider;

  public SourceAuthModule_TokenResponseParserFactory(SourceAuthModule module,
      Provider<OAuthRefreshTokenSourceAuthStrategy.TokenResponseParserImpl> instanceProvider) {
    this.module = module;
    this.instanceProvider = instanceProvider;
  }

  @Override
  public OAuthRefreshTokenSourceAuthStrategy.TokenResponseParser get() {
    return tokenResponseParser(module, instanceProvider.get());
  }

  public static SourceAuthModule_TokenResponseParserFactory create(SourceAuthModule module,
      Provider<OAuthRefreshTokenSourceAuthStrategy.TokenResponseParserImpl> instanceProvider) {
    return new SourceAuthModule_TokenResponseParserFactory(module, instanceProvider);
  }

  public static OAuthRefreshTokenSourceAuthStrategy.TokenResponseParser tokenResponseParser(
      SourceAuthModule instance, OAuthRefreshTokenSourceAuthStrategy.TokenResponseParserImpl impl) {
    // A null result from the module method is rejected here with a NullPointerException rather
    // than returned, so consumers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.tokenResponseParser(impl));
  }
}
