/*
 * Builds a ResourceService from the environment-variable config service, the host environment and
 * an S3Client via AwsModule.remoteResourceService. The shared variant takes the same three inputs
 * but calls sharedRemoteResourceService, so the two bindings differ only in which module method
 * runs. Each get() resolves all three providers afresh and null-checks the result.
 */
package co.ixvovik.psoxy.aws;

import co.ixvovik.psoxy.gateway.HostEnvironment;
import co.ixvovik.psoxy.gateway.impl.EnvVarsConfigService;

import com.avaulta.gateway.resources.ResourceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import software.amazon.awssdk.services.s3.S3Client;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AwsModule_RemoteResourceServiceFactory implements Factory<ResourceService> {
  private final Provider<EnvVarsConfigService> envVarsConfigServiceProvider;

  private final Provider<HostEnvironment> hostEnvironmentProvider;

  // The S3Client comes from its own binding, and this factory neither creates nor closes it.
  private final Provider<S3Client> s3ClientProvider;

  public AwsModule_RemoteResourceServiceFactory(
      Provider<EnvVarsConfigService> envVarsConfigServiceProvider,
      Provider<HostEnvironment> hostEnvironmentProvider, Provider<S3Client> s3ClientProvider) {
    this.envVarsConfigServiceProvider = envVarsConfigServiceProvider;
    this.hostEnvironmentProvider = hostEnvironmentProvider;
    this.s3ClientProvider = s3ClientProvider;
  }

  @Override
  public ResourceService get() {
    return remoteResourceService(envVarsConfigServiceProvider.get(), hostEnvironmentProvider.get(), s3ClientProvider.get());
  }

  public static AwsModule_RemoteResourceServiceFactory create(
      Provider<EnvVarsConfigService> envVarsConfigServiceProvider,
      Provider<HostEnvironment> hostEnvironmentProvider, Provider<S3Client> s3ClientProvider) {
    return new AwsModule_RemoteResourceServiceFactory(envVarsConfigServiceProvider, hostEnvironmentProvider, s3ClientProvider);
  }

  // Direct-call form for when the three values are already at hand; the null check still applies.
  public static ResourceService remoteResourceService(EnvVarsConfigService envVarsConfigService,
      HostEnvironment hostEnvironment, S3Client s3Client) {
    return Preconditions.checkNotNullFromProvides(AwsModule.remoteResourceService(envVarsConfigService, hostEnvironment, s3Client));
  }
}
