/*
 * Exposes the module's providesOAuth2RefreshHandler as a Factory of the Google auth library's
 * OAuth2RefreshHandler, built from a TokenRefreshHandlerImpl. get() resolves the implementation
 * from its provider and runs the module method on it. A null result fails at once.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.impl.oauth.OAuthRefreshTokenSourceAuthStrategy;

import com.google.auth.oauth2.OAuth2CredentialsWithRefresh;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SourceAuthModule_ProvidesOAuth2RefreshHandlerFactory implements Factory<OAuth2CredentialsWithRefresh.OAuth2RefreshHandler> {
  private final SourceAuthModule module;

  /**
   * Provides the concrete handler type, while the factory's declared type is the library
   * interface, so consumers see only OAuth2RefreshHandler.
   */
  private final Provider<OAuthRefreshTokenSourceAuthStrategy.TokenRefreshHandlerImpl> refreshHandlerProvider;

  public SourceAuthModule_ProvidesOAuth2RefreshHandlerFactory(SourceAuthModule module,
      Provider<OAuthRefreshTokenSourceAuthStrategy.TokenRefreshHandlerImpl> refreshHandlerProvider) {
    this.module = module;
    this.refreshHandlerProvider = refreshHandlerProvider;
  }

  @Override
  public OAuth2CredentialsWithRefresh.OAuth2RefreshHandler get() {
    // The provider is consulted on every call, and nothing is cached here.
    return providesOAuth2RefreshHandler(module, refreshHandlerProvider.get());
  }

  public static SourceAuthModule_ProvidesOAuth2RefreshHandlerFactory create(
      SourceAuthModule module,
      Provider<OAuthRefreshTokenSourceAuthStrategy.TokenRefreshHandlerImpl> refreshHandlerProvider) {
    return new SourceAuthModule_ProvidesOAuth2RefreshHandlerFactory(module, refreshHandlerProvider);
  }

  public static OAuth2CredentialsWithRefresh.OAuth2RefreshHandler providesOAuth2RefreshHandler(
      SourceAuthModule instance,
      OAuthRefreshTokenSourceAuthStrategy.TokenRefreshHandlerImpl refreshHandler) {
    // A null from the module method raises a NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesOAuth2RefreshHandler(refreshHandler));
  }
}
