/*
 * Supplies ApiDataOutputUtils to Dagger's graph. The static create stores four providers, get
 * resolves three of them at call time and forwards to newInstance, and newInstance calls the
 * constructor directly for callers that already hold the values.
 */
package co.ixvovik.psoxy.gateway.output;

import co.ixvovik.psoxy.gateway.ApiModeConfig;
import co.ixvovik.psoxy.gateway.ConfigService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Base64;
import java.util.UUID;

import javax.inject.Provider;

/**
 * Builds a new ApiDataOutputUtils on every get(). The UUID provider itself is handed on, not a
 * value drawn from it, so the instance draws a fresh UUID whenever it needs one.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiDataOutputUtils_Factory implements Factory<ApiDataOutputUtils> {
  private final Provider<ApiModeConfig> apiModeConfigProvider;

  private final Provider<ConfigService> configProvider;

  // Kept as a provider and never resolved here; the built instance calls get on it itself.
  private final Provider<UUID> uuidProvider;

  private final Provider<Base64.Encoder> base64EncoderProvider;

  public ApiDataOutputUtils_Factory(Provider<ApiModeConfig> apiModeConfigProvider,
      Provider<ConfigService> configProvider, Provider<UUID> uuidProvider,
      Provider<Base64.Encoder> base64EncoderProvider) {
    this.apiModeConfigProvider = apiModeConfigProvider;
    this.configProvider = configProvider;
    this.uuidProvider = uuidProvider;
    this.base64EncoderProvider = base64EncoderProvider;
  }

  @Override
  public ApiDataOutputUtils get() {
    // Arguments follow the constructor order: mode config, config service, UUID provider, encoder.
    // The three other providers are asked again on every get, so whether instances share them is
    // up to those providers.
    return newInstance(apiModeConfigProvider.get(), configProvider.get(), uuidProvider, base64EncoderProvider.get());
  }

  public static ApiDataOutputUtils_Factory create(Provider<ApiModeConfig> apiModeConfigProvider,
      Provider<ConfigService> configProvider, Provider<UUID> uuidProvider,
      Provider<Base64.Encoder> base64EncoderProvider) {
    // Only wraps the providers; nothing is resolved until get.
    return new ApiDataOutputUtils_Factory(apiModeConfigProvider, configProvider, uuidProvider, base64EncoderProvider);
  }

  // Skips all provider lookups.
  public static ApiDataOutputUtils newInstance(ApiModeConfig apiModeConfig, ConfigService config,
      Provider<UUID> uuidProvider, Base64.Encoder base64Encoder) {
    return new ApiDataOutputUtils(apiModeConfig, config, uuidProvider, base64Encoder);
  }
}
