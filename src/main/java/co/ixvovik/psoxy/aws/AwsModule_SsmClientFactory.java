/*
 * Supplies the SsmClient by handing the AwsEnvironment to AwsModule.ssmClient each time get()
 * runs. The factory keeps no client and rejects a null result with a NullPointerException.
 */
package co.ixvovik.psoxy.aws;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import software.amazon.awssdk.services.ssm.SsmClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AwsModule_SsmClientFactory implements Factory<SsmClient> {
  // The AwsEnvironment is requested only inside get(), so constructing this factory triggers no
  // environment lookup.
  private final Provider<AwsEnvironment> awsEnvironmentProvider;

  public AwsModule_SsmClientFactory(Provider<AwsEnvironment> awsEnvironmentProvider) {
    this.awsEnvironmentProvider = awsEnvironmentProvider;
  }

  @Override
  public SsmClient get() {
    return ssmClient(awsEnvironmentProvider.get());
  }

  public static AwsModule_SsmClientFactory create(
      Provider<AwsEnvironment> awsEnvironmentProvider) {
    return new AwsModule_SsmClientFactory(awsEnvironmentProvider);
  }

  public static SsmClient ssmClient(AwsEnvironment awsEnvironment) {
    return Preconditions.checkNotNullFromProvides(AwsModule.ssmClient(awsEnvironment));
  }
}
