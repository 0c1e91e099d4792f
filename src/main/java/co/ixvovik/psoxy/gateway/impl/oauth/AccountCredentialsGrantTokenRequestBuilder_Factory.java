/*
 * Supplies AccountCredentialsGrantTokenRequestBuilder objects to Dagger. Each get() call makes a
 * new builder with the no-argument constructor. It then assigns the builder's config and secret
 * store fields through the static setters of
 * AccountCredentialsGrantTokenRequestBuilder_MembersInjector, drawing one value from each provider
 * per call.
 */
package co.ixvovik.psoxy.gateway.impl.oauth;

import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.SecretStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountCredentialsGrantTokenRequestBuilder_Factory implements Factory<AccountCredentialsGrantTokenRequestBuilder> {
  private final Provider<ConfigService> configProvider;

  private final Provider<SecretStore> secretStoreProvider;

  public AccountCredentialsGrantTokenRequestBuilder_Factory(Provider<ConfigService> configProvider,
      Provider<SecretStore> secretStoreProvider) {
    this.configProvider = configProvider;
    this.secretStoreProvider = secretStoreProvider;
  }

  @Override
  public AccountCredentialsGrantTokenRequestBuilder get() {
    // The fields are assigned only after construction, so config and secretStore are still unset
    // while the builder's constructor runs.
    AccountCredentialsGrantTokenRequestBuilder instance = newInstance();
    AccountCredentialsGrantTokenRequestBuilder_MembersInjector.injectConfig(instance, configProvider.get());
    AccountCredentialsGrantTokenRequestBuilder_MembersInjector.injectSecretStore(instance, secretStoreProvider.get());
    return instance;
  }

  public static AccountCredentialsGrantTokenRequestBuilder_Factory create(
      Provider<ConfigService> configProvider, Provider<SecretStore> secretStoreProvider) {
    return new AccountCredentialsGrantTokenRequestBuilder_Factory(configProvider, secretStoreProvider);
  }

  // Returns a builder with no fields set, so callers that skip get() must inject the config and
  // secret store themselves.
  public static AccountCredentialsGrantTokenRequestBuilder newInstance() {
    return new AccountCredentialsGrantTokenRequestBuilder();
  }
}
