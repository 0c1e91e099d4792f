/*
 * Supplies the TokenRequestBuilder for OAuthRefreshTokenSourceAuthStrategy by passing a
 * ConfigService and a set of TokenRequestBuilder instances to the static
 * PsoxyModule.tokenRequestPayloadBuilder. Both providers are resolved on every get() call, config
 * first, and the module's result must be non-null.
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
public final class PsoxyModule_TokenRequestPayloadBuilderFactory implements Factory<OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder> {
  // Only providers are stored; because the module method is static, no PsoxyModule instance is
  // needed.
  private final Provider<ConfigService> configServiceProvider;

  // Yields the complete Set of TokenRequestBuilder objects in one call; picking one from it is
  // left to the module method.
  private final Provider<Set<OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder>> payloadBuildersProvider;

  public PsoxyModule_TokenRequestPayloadBuilderFactory(Provider<ConfigService> configServiceProvider,
      Provider<Set<OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder>> payloadBuildersProvider) {
    this.configServiceProvider = configServiceProvider;
    this.payloadBuildersProvider = payloadBuildersProvider;
  }

  @Override
  public OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder get() {
    return tokenRequestPayloadBuilder(configServiceProvider.get(), payloadBuildersProvider.get());
  }

  public static PsoxyModule_TokenRequestPayloadBuilderFactory create(
      Provider<ConfigService> configServiceProvider,
      Provider<Set<OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder>> payloadBuildersProvider) {
    return new PsoxyModule_TokenRequestPayloadBuilderFactory(configServiceProvider, payloadBuildersProvider);
  }

  public static OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder tokenRequestPayloadBuilder(ConfigService configService,
      Set<OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder> payloadBuilders) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(PsoxyModule.tokenRequestPayloadBuilder(configService, payloadBuilders));
  }
}
