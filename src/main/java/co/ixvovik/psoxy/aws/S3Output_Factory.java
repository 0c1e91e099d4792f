/*
 * Creates an S3Output for an OutputLocation and stores in it the S3 client Provider itself rather
 * than a client obtained from it.
 */
package co.ixvovik.psoxy.aws;

import co.ixvovik.psoxy.gateway.output.OutputLocation;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import software.amazon.awssdk.services.s3.S3Client;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class S3Output_Factory {
  private final Provider<S3Client> s3ClientProvider;

  public S3Output_Factory(Provider<S3Client> s3ClientProvider) {
    this.s3ClientProvider = s3ClientProvider;
  }

  public S3Output get(OutputLocation location) {
    S3Output instance = newInstance(location);
    // The provider is passed without calling get, unlike the parameter store factory. So no
    // S3Client is requested while building, and the output can request one later on each get call.
    S3Output_MembersInjector.injectS3ClientProvider(instance, s3ClientProvider);
    return instance;
  }

  public static S3Output_Factory create(Provider<S3Client> s3ClientProvider) {
    return new S3Output_Factory(s3ClientProvider);
  }

  public static S3Output newInstance(OutputLocation location) {
    return new S3Output(location);
  }
}
