/*
 * Dagger factory for ProxyConstants. get() resolves the ConfigService, then calls the static
 * module method, which returns ProxyConstants.fromBuild(). A null from the module becomes a
 * NullPointerException.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.ProxyConstants;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Reads the ProxyConstants from the ConfigService; a null result fails here with
 * NullPointerException.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FunctionRuntimeModule_ProvidesProxyConstantsFactory implements Factory<ProxyConstants> {
  // Resolved on every get(). Whether that yields a single ConfigService depends on that binding's
  // scope, which is @Singleton in the module.
  private final Provider<ConfigService> configServiceProvider;

  public FunctionRuntimeModule_ProvidesProxyConstantsFactory(Provider<ConfigService> configServiceProvider) {
    this.configServiceProvider = configServiceProvider;
  }

  @Override
  public ProxyConstants get() {
    return providesProxyConstants(configServiceProvider.get());
  }

  public static FunctionRuntimeModule_ProvidesProxyConstantsFactory create(Provider<ConfigService> configServiceProvider) {
    return new FunctionRuntimeModule_ProvidesProxyConstantsFactory(configServiceProvider);
  }

  // Public and static, so a caller holding a ConfigService can get the value without building this
  // factory.
  public static ProxyConstants providesProxyConstants(ConfigService configService) {
    return Preconditions.checkNotNullFromProvides(FunctionRuntimeModule.providesProxyConstants(configService));
  }
}
