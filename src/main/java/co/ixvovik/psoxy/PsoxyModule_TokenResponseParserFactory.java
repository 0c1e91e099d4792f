/*
 * Supplies the TokenResponseParser for OAuthRefreshTokenSourceAuthStrategy by passing a
 * ConfigService, a set of TokenResponseParser instances and a TokenResponseParserImpl to the
 * static PsoxyModule.tokenResponseParser. All three providers are resolved inside get(), in that
 * order, on every call. The value the module returns is null-checked before it is handed out.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.impl.oauth.OAuthRefreshTokenSourceAuthStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PsoxyModule_TokenResponseParserFactory implements Factory<OAuthRefreshTokenSourceAuthStrategy.TokenResponseParser> {
  private final Provider<ConfigService> configServiceProvider;

  // The whole Set of parsers is handed to the module method as a single value.
  private final Provider<Set<OAuthRefreshTokenSourceAuthStrategy.TokenResponseParser>> tokenParserProvider;

  // The concrete TokenResponseParserImpl is passed as a separate argument named defaultParser. It
  // is fetched on every get() call, whichever parser the module method ends up returning.
  private final Provider<OAuthRefreshTokenSourceAuthStrategy.TokenResponseParserImpl> defaultParserProvider;

  public PsoxyModule_TokenResponseParserFactory(Provider<ConfigService> configServiceProvider,
      Provider<Set<OAuthRefreshTokenSourceAuthStrategy.TokenResponseParser>> tokenParserProvider,
      Provider<OAuthRefreshTokenSourceAuthStrategy.TokenResponseParserImpl> defaultParserProvider) {
    this.configServiceProvider = configServiceProvider;
    this.tokenParserProvider = tokenParserProvider;
    this.defaultParserProvider = defaultParserProvider;
  }

  @Override
  public OAuthRefreshTokenSourceAuthStrategy.TokenResponseParser get() {
    return tokenResponseParser(configServiceProvider.get(), tokenParserProvider.get(), defaultParserProvider.get());
  }

  public static PsoxyModule_TokenResponseParserFactory create(
      Provider<ConfigService> configServiceProvider,
      Provider<Set<OAuthRefreshTokenSourceAuthStrategy.TokenResponseParser>> tokenParserProvider,
      Provider<OAuthRefreshTokenSourceAuthStrategy.TokenResponseParserImpl> defaultParserProvider) {
    return new PsoxyModule_TokenResponseParserFactory(configServiceProvider, tokenParserProvider, defaultParserProvider);
  }

  public static OAuthRefreshTokenSourceAuthStrategy.TokenResponseParser tokenResponseParser(ConfigService configService,
      Set<OAuthRefreshTokenSourceAuthStrategy.TokenResponseParser> tokenParser,
      OAuthRefreshTokenSourceAuthStrategy.TokenResponseParserImpl defaultParser) {
    // A null from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PsoxyModule.tokenResponseParser(configService, tokenParser, defaultParser));
  }
}
