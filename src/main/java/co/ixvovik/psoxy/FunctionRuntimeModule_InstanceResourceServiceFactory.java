/*
 * Supplies the instance ResourceService by resolving a remote ResourceService and handing it to
 * FunctionRuntimeModule.instanceResourceService. Input and result share one type, so only the
 * module method shows how they differ.
 */
package co.ixvovik.psoxy;

import com.avaulta.gateway.resources.ResourceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FunctionRuntimeModule_InstanceResourceServiceFactory implements Factory<ResourceService> {
  private final Provider<ResourceService> remoteResourceServiceProvider;

  public FunctionRuntimeModule_InstanceResourceServiceFactory(
      Provider<ResourceService> remoteResourceServiceProvider) {
    this.remoteResourceServiceProvider = remoteResourceServiceProvider;
  }

  @Override
  public ResourceService get() {
    return instanceResourceService(remoteResourceServiceProvider.get());
  }

  public static FunctionRuntimeModule_InstanceResourceServiceFactory create(
      Provider<ResourceService> remoteResourceServiceProvider) {
    return new FunctionRuntimeModule_InstanceResourceServiceFactory(remoteResourceServiceProvider);
  }

  /**
   * Throws a NullPointerException when the module method returns null, rather than passing null on
   * to anything that injects the instance service.
   */
  public static ResourceService instanceResourceService(ResourceService remoteResourceService) {
    return Preconditions.checkNotNullFromProvides(FunctionRuntimeModule.instanceResourceService(remoteResourceService));
  }
}
