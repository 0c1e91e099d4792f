/*
 * Writes the S3 client Provider into an existing S3Output's s3ClientProvider field. injectMembers
 * does this with the provider it holds, and S3Output_Factory calls the static setter directly
 * right after constructing an output.
 */
package co.ixvovik.psoxy.aws;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import software.amazon.awssdk.services.s3.S3Client;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class S3Output_MembersInjector implements MembersInjector<S3Output> {
  private final Provider<S3Client> s3ClientProvider;

  public S3Output_MembersInjector(Provider<S3Client> s3ClientProvider) {
    this.s3ClientProvider = s3ClientProvider;
  }

  public static MembersInjector<S3Output> create(Provider<S3Client> s3ClientProvider) {
    return new S3Output_MembersInjector(s3ClientProvider);
  }

  @Override
  public void injectMembers(S3Output instance) {
    // Stores the provider object itself without calling get, so injecting an S3Output never
    // creates an S3Client at this point.
    injectS3ClientProvider(instance, s3ClientProvider);
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.aws.S3Output.s3ClientProvider")
  public static void injectS3ClientProvider(S3Output instance,
      Provider<S3Client> s3ClientProvider) {
    instance.s3ClientProvider = s3ClientProvider;
  }
}
