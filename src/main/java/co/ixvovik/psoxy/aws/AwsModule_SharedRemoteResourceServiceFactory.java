/*
 * Builds the shared ResourceService from the environment-variable config service, the host
 * environment and an S3Client through AwsModule.sharedRemoteResourceService. Its inputs match the
 * remote resource service's exactly, and only the module method called differs, so any difference
 * between the two services is decided in AwsModule. Every get() asks all three providers again and
 * null-checks what the module returns.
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
public final class AwsModule_SharedRemoteResourceServiceFactory implements Factory<ResourceService> {
  private final Provider<EnvVarsConfigService> envVarsConfigServiceProvider;

  // Resolved second, after the config service, matching the module method's parameter order.
  private final Provider<HostEnvironment> hostEnvironmentProvider;

  private final Provider<S3Client> s3ClientProvider;

  public AwsModule_SharedRemoteResourceServiceFactory(
      Provider<EnvVarsConfigService> envVarsConfigServiceProvider,
      Provider<HostEnvironment> hostEnvironmentProvider, Provider<S3Client> s3ClientProvider) {
    this.envVarsConfigServiceProvider = envVarsConfigServiceProvider;
    this.hostEnvironmentProvider = hostEnvironmentProvider;
    this.s3ClientProvider = s3ClientProvider;
  }

  @Override
  public ResourceService get() {
    return sharedRemoteResourceService(envVarsConfigServiceProvider.get(), hostEnvironmentProvider.get(), s3ClientProvider.get());
  }

  public static AwsModule_SharedRemoteResourceServiceFactory create(
      Provider<EnvVarsConfigService> envVarsConfigServiceProvider,
      Provider<HostEnvironment> hostEnvironmentProvider, Provider<S3Client> s3ClientProvider) {
    return new AwsModule_SharedRemoteResourceServiceFactory(envVarsConfigServiceProvider, hostEnvironmentProvider, s3ClientProvider);
  }

  // Static form for callers holding resolved values: it skips the providers but keeps the
  // NullPointerException on a null result.
  public static ResourceService sharedRemoteResourceService(
      EnvVarsConfigService envVarsConfigService, HostEnvironment hostEnvironment,
      S3Client s3Client) {
    return Preconditions.checkNotNullFromProvides(AwsModule.sharedRemoteResourceService(envVarsConfigService, hostEnvironment, s3Client));
  }
}
