/*
 * Builds AWSWorkloadIdentityFederationGrantTokenRequestBuilder objects from a ConfigService and a
 * CognitoIdentityClient. create only stores the two providers, so nothing is resolved until get
 * runs. get resolves both providers in order and passes the results to newInstance, which calls
 * the constructor directly.
 */
package co.ixvovik.psoxy.aws;

import co.ixvovik.psoxy.gateway.ConfigService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import software.amazon.awssdk.services.cognitoidentity.CognitoIdentityClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AWSWorkloadIdentityFederationGrantTokenRequestBuilder_Factory implements Factory<AWSWorkloadIdentityFederationGrantTokenRequestBuilder> {
  private final Provider<ConfigService> configServiceProvider;

  private final Provider<CognitoIdentityClient> cognitoIdentityClientProvider;

  public AWSWorkloadIdentityFederationGrantTokenRequestBuilder_Factory(
      Provider<ConfigService> configServiceProvider,
      Provider<CognitoIdentityClient> cognitoIdentityClientProvider) {
    this.configServiceProvider = configServiceProvider;
    this.cognitoIdentityClientProvider = cognitoIdentityClientProvider;
  }

  @Override
  public AWSWorkloadIdentityFederationGrantTokenRequestBuilder get() {
    // A new builder is made on every call, and whether builders share a config service or Cognito
    // client depends only on the scoping of the two providers.
    return newInstance(configServiceProvider.get(), cognitoIdentityClientProvider.get());
  }

  public static AWSWorkloadIdentityFederationGrantTokenRequestBuilder_Factory create(
      Provider<ConfigService> configServiceProvider,
      Provider<CognitoIdentityClient> cognitoIdentityClientProvider) {
    return new AWSWorkloadIdentityFederationGrantTokenRequestBuilder_Factory(configServiceProvider, cognitoIdentityClientProvider);
  }

  public static AWSWorkloadIdentityFederationGrantTokenRequestBuilder newInstance(
      ConfigService configService, CognitoIdentityClient cognitoIdentityClient) {
    // The argument order must match the constructor, with the config service first and the client
    // second.
    return new AWSWorkloadIdentityFederationGrantTokenRequestBuilder(configService, cognitoIdentityClient);
  }
}
