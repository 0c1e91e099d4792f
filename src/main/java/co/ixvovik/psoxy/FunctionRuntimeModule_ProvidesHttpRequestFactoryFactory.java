/*
 * Dagger factory for the HTTP request factory binding. get() resolves a transport factory and the
 * proxy constants, then passes them to the static method. That method calls the module and turns a
 * null result into a NullPointerException.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.ProxyConstants;

import com.google.api.client.http.HttpRequestFactory;
import com.google.auth.http.HttpTransportFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new HttpRequestFactory on every get(). Both dependencies are asked again each time, so
 * any sharing comes from how their providers are scoped.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FunctionRuntimeModule_ProvidesHttpRequestFactoryFactory implements Factory<HttpRequestFactory> {
  // Held as providers rather than values, so nothing is resolved until get() runs.
  private final Provider<HttpTransportFactory> transportFactoryProvider;

  private final Provider<ProxyConstants> proxyConstantsProvider;

  public FunctionRuntimeModule_ProvidesHttpRequestFactoryFactory(
      Provider<HttpTransportFactory> transportFactoryProvider,
      Provider<ProxyConstants> proxyConstantsProvider) {
    this.transportFactoryProvider = transportFactoryProvider;
    this.proxyConstantsProvider = proxyConstantsProvider;
  }

  @Override
  public HttpRequestFactory get() {
    return providesHttpRequestFactory(transportFactoryProvider.get(), proxyConstantsProvider.get());
  }

  public static FunctionRuntimeModule_ProvidesHttpRequestFactoryFactory create(
      Provider<HttpTransportFactory> transportFactoryProvider,
      Provider<ProxyConstants> proxyConstantsProvider) {
    return new FunctionRuntimeModule_ProvidesHttpRequestFactoryFactory(transportFactoryProvider, proxyConstantsProvider);
  }

  // Static, so code that already holds both dependencies can build the binding without a factory
  // instance. The null check turns a null from the module into an error at the point where it is
  // produced.
  public static HttpRequestFactory providesHttpRequestFactory(
      HttpTransportFactory transportFactory, ProxyConstants proxyConstants) {
    return Preconditions.checkNotNullFromProvides(FunctionRuntimeModule.providesHttpRequestFactory(transportFactory, proxyConstants));
  }
}
