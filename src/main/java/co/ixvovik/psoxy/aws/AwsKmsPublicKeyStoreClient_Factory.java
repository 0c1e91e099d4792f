/*
 * Creates AwsKmsPublicKeyStoreClient objects around a KmsClient taken from the injected provider.
 * create only stores the provider, while get resolves it and calls newInstance, which invokes the
 * constructor.
 */
package co.ixvovik.psoxy.aws;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import software.amazon.awssdk.services.kms.KmsClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AwsKmsPublicKeyStoreClient_Factory implements Factory<AwsKmsPublicKeyStoreClient> {
  private final Provider<KmsClient> kmsClientProvider;

  public AwsKmsPublicKeyStoreClient_Factory(Provider<KmsClient> kmsClientProvider) {
    this.kmsClientProvider = kmsClientProvider;
  }

  @Override
  public AwsKmsPublicKeyStoreClient get() {
    // Each call returns a new store client, which shares a KmsClient with others only if the
    // provider returns the same one.
    return newInstance(kmsClientProvider.get());
  }

  public static AwsKmsPublicKeyStoreClient_Factory create(Provider<KmsClient> kmsClientProvider) {
    return new AwsKmsPublicKeyStoreClient_Factory(kmsClientProvider);
  }

  public static AwsKmsPublicKeyStoreClient newInstance(KmsClient kmsClient) {
    return new AwsKmsPublicKeyStoreClient(kmsClient);
  }
}
