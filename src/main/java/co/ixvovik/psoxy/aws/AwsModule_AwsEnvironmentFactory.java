/*
 * Supplies AwsEnvironment from the no-argument AwsModule.awsEnvironment method and has no
 * dependencies of its own.
 */
package co.ixvovik.psoxy.aws;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AwsModule_AwsEnvironmentFactory implements Factory<AwsEnvironment> {
  @Override
  public AwsEnvironment get() {
    return awsEnvironment();
  }

  public static AwsModule_AwsEnvironmentFactory create() {
    // The factory holds no state, so one shared instance serves every caller, and each get still
    // calls the module method again.
    return InstanceHolder.INSTANCE;
  }

  public static AwsEnvironment awsEnvironment() {
    return Preconditions.checkNotNullFromProvides(AwsModule.awsEnvironment());
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers building that instance until create first touches it.
     */
    private static final AwsModule_AwsEnvironmentFactory INSTANCE = new AwsModule_AwsEnvironmentFactory();
  }
}
