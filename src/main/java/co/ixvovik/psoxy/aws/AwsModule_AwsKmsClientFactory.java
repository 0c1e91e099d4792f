/*
 * Provides a KmsClient by resolving AwsEnvironment from the injected provider and passing it to
 * AwsModule.awsKmsClient.
 */
package co.ixvovik.psoxy.aws;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import software.amazon.awssdk.services.kms.KmsClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AwsModule_AwsKmsClientFactory implements Factory<KmsClient> {
  private final Provider<AwsEnvironment> awsEnvironmentProvider;

  public AwsModule_AwsKmsClientFactory(Provider<AwsEnvironment> awsEnvironmentProvider) {
    this.awsEnvironmentProvider = awsEnvironmentProvider;
  }

  @Override
  public KmsClient get() {
    // The environment is resolved again on each get, and the module method is invoked each time.
    return awsKmsClient(awsEnvironmentProvider.get());
  }

  public static AwsModule_AwsKmsClientFactory create(
      Provider<AwsEnvironment> awsEnvironmentProvider) {
    return new AwsModule_AwsKmsClientFactory(awsEnvironmentProvider);
  }

  public static KmsClient awsKmsClient(AwsEnvironment awsEnvironment) {
    // A null client is turned into a NullPointerException, so callers of get never see null.
    return Preconditions.checkNotNullFromProvides(AwsModule.awsKmsClient(awsEnvironment));
  }
}
