/*
 * Provides the LockService by passing a ParameterStoreConfigService, fetched from its provider on
 * every get(), to AwsModule.lockService. The parameter-store config service is the module method's
 * only input.
 */
package co.ixvovik.psoxy.aws;

import co.ixvovik.psoxy.gateway.LockService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AwsModule_LockServiceFactory implements Factory<LockService> {
  private final Provider<ParameterStoreConfigService> parameterStoreConfigServiceProvider;

  public AwsModule_LockServiceFactory(
      Provider<ParameterStoreConfigService> parameterStoreConfigServiceProvider) {
    this.parameterStoreConfigServiceProvider = parameterStoreConfigServiceProvider;
  }

  @Override
  public LockService get() {
    return lockService(parameterStoreConfigServiceProvider.get());
  }

  public static AwsModule_LockServiceFactory create(
      Provider<ParameterStoreConfigService> parameterStoreConfigServiceProvider) {
    return new AwsModule_LockServiceFactory(parameterStoreConfigServiceProvider);
  }

  public static LockService lockService(
      ParameterStoreConfigService parameterStoreConfigService) {
    // A null result from the module method fails here with a NullPointerException instead of
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(AwsModule.lockService(parameterStoreConfigService));
  }
}
