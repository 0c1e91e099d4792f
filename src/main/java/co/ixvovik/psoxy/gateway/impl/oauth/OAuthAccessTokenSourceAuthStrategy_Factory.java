/*
 * Builds an OAuthAccessTokenSourceAuthStrategy with its no-argument constructor, then sets its
 * clock and secretStore fields from two stored providers. It does this through the static setters
 * of the strategy's members injector.
 */
package co.ixvovik.psoxy.gateway.impl.oauth;

import co.ixvovik.psoxy.gateway.SecretStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OAuthAccessTokenSourceAuthStrategy_Factory implements Factory<OAuthAccessTokenSourceAuthStrategy> {
  private final Provider<Clock> clockProvider;

  private final Provider<SecretStore> secretStoreProvider;

  public OAuthAccessTokenSourceAuthStrategy_Factory(Provider<Clock> clockProvider,
      Provider<SecretStore> secretStoreProvider) {
    this.clockProvider = clockProvider;
    this.secretStoreProvider = secretStoreProvider;
  }

  @Override
  public OAuthAccessTokenSourceAuthStrategy get() {
    // Both fields are set only after the constructor returns, so the constructor itself sees clock
    // and secretStore as null. If a provider throws, the half-built instance is never returned.
    OAuthAccessTokenSourceAuthStrategy instance = newInstance();
    OAuthAccessTokenSourceAuthStrategy_MembersInjector.injectClock(instance, clockProvider.get());
    OAuthAccessTokenSourceAuthStrategy_MembersInjector.injectSecretStore(instance, secretStoreProvider.get());
    return instance;
  }

  public static OAuthAccessTokenSourceAuthStrategy_Factory create(Provider<Clock> clockProvider,
      Provider<SecretStore> secretStoreProvider) {
    return new OAuthAccessTokenSourceAuthStrategy_Factory(clockProvider, secretStoreProvider);
  }

  // Returns a bare instance with neither field set; only get() adds them.
  public static OAuthAccessTokenSourceAuthStrategy newInstance() {
    return new OAuthAccessTokenSourceAuthStrategy();
  }
}
