/*
 * Fills the config and secret store fields of an AccountCredentialsGrantTokenRequestBuilder that
 * already exists. injectMembers reads each provider once and hands the values to the static
 * setters. The factory also calls those setters directly after it creates a new builder. The
 * setters write the fields by direct assignment, so those fields cannot be private to the builder.
 */
package co.ixvovik.psoxy.gateway.impl.oauth;

import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.SecretStore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountCredentialsGrantTokenRequestBuilder_MembersInjector implements MembersInjector<AccountCredentialsGrantTokenRequestBuilder> {
  private final Provider<ConfigService> configProvider;

  private final Provider<SecretStore> secretStoreProvider;

  public AccountCredentialsGrantTokenRequestBuilder_MembersInjector(
      Provider<ConfigService> configProvider, Provider<SecretStore> secretStoreProvider) {
    this.configProvider = configProvider;
    this.secretStoreProvider = secretStoreProvider;
  }

  public static MembersInjector<AccountCredentialsGrantTokenRequestBuilder> create(
      Provider<ConfigService> configProvider, Provider<SecretStore> secretStoreProvider) {
    return new AccountCredentialsGrantTokenRequestBuilder_MembersInjector(configProvider, secretStoreProvider);
  }

  @Override
  public void injectMembers(AccountCredentialsGrantTokenRequestBuilder instance) {
    // Config is set before the secret store, and each call reads both providers again and
    // reassigns both fields.
    injectConfig(instance, configProvider.get());
    injectSecretStore(instance, secretStoreProvider.get());
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.oauth.AccountCredentialsGrantTokenRequestBuilder.config")
  public static void injectConfig(AccountCredentialsGrantTokenRequestBuilder instance,
      ConfigService config) {
    // Overwrites any earlier value, and a null from the provider is stored as it is.
    instance.config = config;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.oauth.AccountCredentialsGrantTokenRequestBuilder.secretStore")
  public static void injectSecretStore(AccountCredentialsGrantTokenRequestBuilder instance,
      SecretStore secretStore) {
    instance.secretStore = secretStore;
  }
}
