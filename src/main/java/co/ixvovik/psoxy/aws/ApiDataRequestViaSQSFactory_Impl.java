/*
 * Implements ApiDataRequestViaSQSFactory by forwarding each queue URL to
 * ApiDataRequestViaSQS_Factory, which builds and injects the instance.
 */
package co.ixvovik.psoxy.aws;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiDataRequestViaSQSFactory_Impl implements ApiDataRequestViaSQSFactory {
  private final ApiDataRequestViaSQS_Factory delegateFactory;

  ApiDataRequestViaSQSFactory_Impl(ApiDataRequestViaSQS_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ApiDataRequestViaSQS create(String queueUrl) {
    return delegateFactory.get(queueUrl);
  }

  public static Provider<ApiDataRequestViaSQSFactory> create(
      ApiDataRequestViaSQS_Factory delegateFactory) {
    // The wrapper is built once and held in an InstanceFactory, so every get on the returned
    // provider yields that same factory object.
    return InstanceFactory.create(new ApiDataRequestViaSQSFactory_Impl(delegateFactory));
  }
}
