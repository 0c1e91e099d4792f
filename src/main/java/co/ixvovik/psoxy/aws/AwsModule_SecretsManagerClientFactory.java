/*
 * Supplies the SecretsManagerClient by passing the AwsEnvironment, fetched on each get(), to
 * AwsModule.secretsManagerClient. Each get() calls the module method again, and this factory keeps
 * no client between calls.
 */
package co.ixvovik.psoxy.aws;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import software.amazon.awssdk.services.secretsmanager.SecretsManagerClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AwsModule_SecretsManagerClientFactory implements Factory<SecretsManagerClient> {
  private final Provider<AwsEnvironment> awsEnvironmentProvider;

  public AwsModule_SecretsManagerClientFactory(Provider<AwsEnvironment> awsEnvironmentProvider) {
    this.awsEnvironmentProvider = awsEnvironmentProvider;
  }

  @Override
  public SecretsManagerClient get() {
    return secretsManagerClient(awsEnvironmentProvider.get());
  }

  public static AwsModule_SecretsManagerClientFactory create(
      Provider<AwsEnvironment> awsEnvironmentProvider) {
    return new AwsModule_SecretsManagerClientFactory(awsEnvironmentProvider);
  }

  // Rejects a null client from the module method with a NullPointerException before any caller can
  // use it.
  public static SecretsManagerClient secretsManagerClient(AwsEnvironment awsEnvironment) {
    return Preconditions.checkNotNullFromProvides(AwsModule.secretsManagerClient(awsEnvironment));
  }
}
