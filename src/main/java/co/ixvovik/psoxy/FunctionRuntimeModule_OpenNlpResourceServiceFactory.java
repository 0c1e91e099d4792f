/*
 * Supplies the ResourceService used for OpenNLP resources, built by
 * FunctionRuntimeModule.openNlpResourceService from an instance-level and a shared remote
 * ResourceService. The factory holds one provider for each and resolves both on every get() before
 * the module method runs.
 */
package co.ixvovik.psoxy;

import com.avaulta.gateway.resources.ResourceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FunctionRuntimeModule_OpenNlpResourceServiceFactory implements Factory<ResourceService> {
  private final Provider<ResourceService> instanceResourceServiceProvider;

  /**
   * Both providers have the same type, so only argument position tells them apart. The
   * constructor, create and get keep the instance service first and the shared remote service
   * second; swapping them would still compile but wire the wrong services.
   */
  private final Provider<ResourceService> sharedRemoteResourceServiceProvider;

  public FunctionRuntimeModule_OpenNlpResourceServiceFactory(
      Provider<ResourceService> instanceResourceServiceProvider,
      Provider<ResourceService> sharedRemoteResourceServiceProvider) {
    this.instanceResourceServiceProvider = instanceResourceServiceProvider;
    this.sharedRemoteResourceServiceProvider = sharedRemoteResourceServiceProvider;
  }

  @Override
  public ResourceService get() {
    return openNlpResourceService(instanceResourceServiceProvider.get(), sharedRemoteResourceServiceProvider.get());
  }

  public static FunctionRuntimeModule_OpenNlpResourceServiceFactory create(
      Provider<ResourceService> instanceResourceServiceProvider,
      Provider<ResourceService> sharedRemoteResourceServiceProvider) {
    return new FunctionRuntimeModule_OpenNlpResourceServiceFactory(instanceResourceServiceProvider, sharedRemoteResourceServiceProvider);
  }

  public static ResourceService openNlpResourceService(ResourceService instanceResourceService,
      ResourceService sharedRemoteResourceService) {
    return Preconditions.checkNotNullFromProvides(FunctionRuntimeModule.openNlpResourceService(instanceResourceService, sharedRemoteResourceService));
  }
}
