/*
 * Provides an S3Client from the no-argument AwsModule.getStorageClient method, with no injected
 * dependencies.
 */
package co.ixvovik.psoxy.aws;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import software.amazon.awssdk.services.s3.S3Client;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AwsModule_GetStorageClientFactory implements Factory<S3Client> {
  @Override
  public S3Client get() {
    return getStorageClient();
  }

  public static AwsModule_GetStorageClientFactory create() {
    // The factory is stateless, so a single instance, created when the holder class is first
    // loaded, is shared.
    return InstanceHolder.INSTANCE;
  }

  public static S3Client getStorageClient() {
    // The module method runs on every call, and a null result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AwsModule.getStorageClient());
  }

  private static final class InstanceHolder {
    private static final AwsModule_GetStorageClientFactory INSTANCE = new AwsModule_GetStorageClientFactory();
  }
}
