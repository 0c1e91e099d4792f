/*
 * Supplies the HostEnvironment binding by passing an AwsEnvironment, taken from its provider on
 * each get(), to AwsModule.hostEnvironment. Nothing is cached here, so every get() reaches the
 * module method again. A null result is rejected with a NullPointerException by
 * checkNotNullFromProvides.
 */
package co.ixvovik.psoxy.aws;

import co.ixvovik.psoxy.gateway.HostEnvironment;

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
public final class AwsModule_HostEnvironmentFactory implements Factory<HostEnvironment> {
  // Resolved lazily: the AwsEnvironment is not requested until get() runs.
  private final Provider<AwsEnvironment> awsEnvironmentProvider;

  public AwsModule_HostEnvironmentFactory(Provider<AwsEnvironment> awsEnvironmentProvider) {
    this.awsEnvironmentProvider = awsEnvironmentProvider;
  }

  @Override
  public HostEnvironment get() {
    return hostEnvironment(awsEnvironmentProvider.get());
  }

  public static AwsModule_HostEnvironmentFactory create(
      Provider<AwsEnvironment> awsEnvironmentProvider) {
    return new AwsModule_HostEnvironmentFactory(awsEnvironmentProvider);
  }

  public static HostEnvironment hostEnvironment(AwsEnvironment awsEnvironment) {
    return Preconditions.checkNotNullFromProvides(AwsModule.hostEnvironment(awsEnvironment));
  }
}
