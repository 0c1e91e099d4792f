/*
 * Builds BackgroundThreadAsyncHandler instances for Dagger by taking an ApiDataRequestHandler and
 * an ExecutorService from their providers and passing both to the handler's constructor. create
 * wraps the two providers once. Each later get() asks both providers again, so whether handlers
 * share one executor depends on how those providers are scoped.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.impl.ApiDataRequestHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

@DaggerGenerated
public final class BackgroundThreadAsyncHandler_Factory implements Factory<BackgroundThreadAsyncHandler> {
  private final Provider<ApiDataRequestHandler> apiDataRequestHandlerProvider;

  private final Provider<ExecutorService> executorServiceProvider;

  public BackgroundThreadAsyncHandler_Factory(
      Provider<ApiDataRequestHandler> apiDataRequestHandlerProvider,
      Provider<ExecutorService> executorServiceProvider) {
    this.apiDataRequestHandlerProvider = apiDataRequestHandlerProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public BackgroundThreadAsyncHandler get() {
    return newInstance(apiDataRequestHandlerProvider.get(), executorServiceProvider.get());
  }

  public static BackgroundThreadAsyncHandler_Factory create(
      Provider<ApiDataRequestHandler> apiDataRequestHandlerProvider,
      Provider<ExecutorService> executorServiceProvider) {
    return new BackgroundThreadAsyncHandler_Factory(apiDataRequestHandlerProvider, executorServiceProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a handler directly, without going
   * through any provider.
   */
  public static BackgroundThreadAsyncHandler newInstance(ApiDataRequestHandler apiDataRequestHandler,
      ExecutorService executorService) {
    return new BackgroundThreadAsyncHandler(apiDataRequestHandler, executorService);
  }
}
