/*
 * Implements SecretsManagerSecretStoreFactory by forwarding each namespace to a
 * SecretsManagerSecretStore_Factory. That factory constructs the store and sets its client and
 * environment config fields. The static create wraps one implementation in a Provider that always
 * returns that same object.
 */
package co.ixvovik.psoxy.aws;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SecretsManagerSecretStoreFactory_Impl implements SecretsManagerSecretStoreFactory {
  private final SecretsManagerSecretStore_Factory delegateFactory;

  SecretsManagerSecretStoreFactory_Impl(SecretsManagerSecretStore_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SecretsManagerSecretStore create(String namespace) {
    return delegateFactory.get(namespace);
  }

  public static Provider<SecretsManagerSecretStoreFactory> create(
      SecretsManagerSecretStore_Factory delegateFactory) {
    return InstanceFactory.create(new SecretsManagerSecretStoreFactory_Impl(delegateFactory));
  }
}
