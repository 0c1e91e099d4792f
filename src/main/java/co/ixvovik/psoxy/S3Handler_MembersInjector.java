/*
 * Fills the storageHandler and s3Client fields of an already constructed S3Handler from their
 * providers. injectMembers fetches one value from each provider per call and assigns the fields
 * directly. This works only because those fields can be reached from this package.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.storage.StorageHandler;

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
public final class S3Handler_MembersInjector implements MembersInjector<S3Handler> {
  private final Provider<StorageHandler> storageHandlerProvider;

  private final Provider<S3Client> s3ClientProvider;

  public S3Handler_MembersInjector(Provider<StorageHandler> storageHandlerProvider,
      Provider<S3Client> s3ClientProvider) {
    this.storageHandlerProvider = storageHandlerProvider;
    this.s3ClientProvider = s3ClientProvider;
  }

  public static MembersInjector<S3Handler> create(Provider<StorageHandler> storageHandlerProvider,
      Provider<S3Client> s3ClientProvider) {
    return new S3Handler_MembersInjector(storageHandlerProvider, s3ClientProvider);
  }

  @Override
  public void injectMembers(S3Handler instance) {
    // The storage handler is fetched and set before the S3 client. If the first provider fails,
    // both fields stay untouched; if the second fails, only storageHandler has been set.
    injectStorageHandler(instance, storageHandlerProvider.get());
    injectS3Client(instance, s3ClientProvider.get());
  }

  // The annotation records which S3Handler field this static method writes.
  @InjectedFieldSignature("co.ixvovik.psoxy.S3Handler.storageHandler")
  public static void injectStorageHandler(S3Handler instance, StorageHandler storageHandler) {
    instance.storageHandler = storageHandler;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.S3Handler.s3Client")
  public static void injectS3Client(S3Handler instance, S3Client s3Client) {
    instance.s3Client = s3Client;
  }
}
