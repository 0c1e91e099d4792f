/*
 * Provides the CognitoIdentityClient type that the grant token request builder factory consumes,
 * by passing the resolved AwsEnvironment to AwsModule.cognitoClient.
 */
package co.ixvovik.psoxy.aws;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import software.amazon.awssdk.services.cognitoidentity.CognitoIdentityClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AwsModule_CognitoClientFactory implements Factory<CognitoIdentityClient> {
  private final Provider<AwsEnvironment> awsEnvironmentProvider;

  public AwsModule_CognitoClientFactory(Provider<AwsEnvironment> awsEnvironmentProvider) {
    this.awsEnvironmentProvider = awsEnvironmentProvider;
  }

  @Override
  public CognitoIdentityClient get() {
    // Each get resolves the environment afresh and calls the module method again, so whether the
    // client is shared depends on the scoping of the module and provider.
    return cognitoClient(awsEnvironmentProvider.get());
  }

  public static AwsModule_CognitoClientFactory create(
      Provider<AwsEnvironment> awsEnvironmentProvider) {
    return new AwsModule_CognitoClientFactory(awsEnvironmentProvider);
  }

  public static CognitoIdentityClient cognitoClient(AwsEnvironment awsEnvironment) {
    // A null client is turned into a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(AwsModule.cognitoClient(awsEnvironment));
  }
}
