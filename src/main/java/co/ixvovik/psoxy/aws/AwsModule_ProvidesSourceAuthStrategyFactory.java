/*
 * Binds OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder by passing an
 * AWSWorkloadIdentityFederationGrantTokenRequestBuilder through
 * AwsModule.providesSourceAuthStrategy. Code that asks for the generic TokenRequestBuilder gets
 * whatever the module method builds from the AWS-specific builder. The builder provider is asked
 * again on every get().
 */
package co.ixvovik.psoxy.aws;

import co.ixvovik.psoxy.gateway.impl.oauth.OAuthRefreshTokenSourceAuthStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AwsModule_ProvidesSourceAuthStrategyFactory implements Factory<OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder> {
  private final Provider<AWSWorkloadIdentityFederationGrantTokenRequestBuilder> tokenRequestBuilderProvider;

  public AwsModule_ProvidesSourceAuthStrategyFactory(
      Provider<AWSWorkloadIdentityFederationGrantTokenRequestBuilder> tokenRequestBuilderProvider) {
    this.tokenRequestBuilderProvider = tokenRequestBuilderProvider;
  }

  @Override
  public OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder get() {
    return providesSourceAuthStrategy(tokenRequestBuilderProvider.get());
  }

  public static AwsModule_ProvidesSourceAuthStrategyFactory create(
      Provider<AWSWorkloadIdentityFederationGrantTokenRequestBuilder> tokenRequestBuilderProvider) {
    return new AwsModule_ProvidesSourceAuthStrategyFactory(tokenRequestBuilderProvider);
  }

  // A null from the module method becomes a NullPointerException here, while the builder argument
  // itself is passed on without a check.
  public static OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder providesSourceAuthStrategy(
      AWSWorkloadIdentityFederationGrantTokenRequestBuilder tokenRequestBuilder) {
    return Preconditions.checkNotNullFromProvides(AwsModule.providesSourceAuthStrategy(tokenRequestBuilder));
  }
}
