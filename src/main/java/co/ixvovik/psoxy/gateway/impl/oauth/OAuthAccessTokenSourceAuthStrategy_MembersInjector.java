/*
 * Sets the clock and secretStore fields of an existing OAuthAccessTokenSourceAuthStrategy from two
 * stored providers. injectMembers reads each provider once per call and passes the values to
 * static setters. The strategy's factory calls the same setters after construction, so both paths
 * write the fields the same way.
 */
package co.ixvovik.psoxy.gateway.impl.oauth;

import co.ixvovik.psoxy.gateway.SecretStore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import java.time.Clock;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OAuthAccessTokenSourceAuthStrategy_MembersInjector implements MembersInjector<OAuthAccessTokenSourceAuthStrategy> {
  private final Provider<Clock> clockProvider;

  private final Provider<SecretStore> secretStoreProvider;

  public OAuthAccessTokenSourceAuthStrategy_MembersInjector(Provider<Clock> clockProvider,
      Provider<SecretStore> secretStoreProvider) {
    this.clockProvider = clockProvider;
    this.secretStoreProvider = secretStoreProvider;
  }

  public static MembersInjector<OAuthAccessTokenSourceAuthStrategy> create(
      Provider<Clock> clockProvider, Provider<SecretStore> secretStoreProvider) {
    return new OAuthAccessTokenSourceAuthStrategy_MembersInjector(clockProvider, secretStoreProvider);
  }

  @Override
  public void injectMembers(OAuthAccessTokenSourceAuthStrategy instance) {
    // Clock is set before secretStore. If the secret store provider throws, the instance keeps its
    // old secretStore and only its clock is replaced.
    injectClock(instance, clockProvider.get());
    injectSecretStore(instance, secretStoreProvider.get());
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.oauth.OAuthAccessTokenSourceAuthStrategy.clock")
  public static void injectClock(OAuthAccessTokenSourceAuthStrategy instance, Clock clock) {
    instance.clock = clock;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.gateway.impl.oauth.OAuthAccessTokenSourceAuthStrategy.secretStore")
  public static void injectSecretStore(OAuthAccessTokenSourceAuthStrategy instance,
      SecretStore secretStore) {
    // The value is assigned with no check, so a null secret store is stored as is, and a null
    // instance throws NullPointerException.
    instance.secretStore = secretStore;
  }
}
