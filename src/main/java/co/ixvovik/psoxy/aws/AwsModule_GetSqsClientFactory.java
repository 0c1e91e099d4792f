/*
 * Provides an SqsClient from the no-argument AwsModule.getSqsClient method, with no injected
 * dependencies.
 */
package co.ixvovik.psoxy.aws;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import software.amazon.awssdk.services.sqs.SqsClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AwsModule_GetSqsClientFactory implements Factory<SqsClient> {
  @Override
  public SqsClient get() {
    return getSqsClient();
  }

  public static AwsModule_GetSqsClientFactory create() {
    // The factory is stateless, so a single lazily created instance is shared by all callers.
    return InstanceHolder.INSTANCE;
  }

  public static SqsClient getSqsClient() {
    // The module method runs on every call, and a null result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AwsModule.getSqsClient());
  }

  private static final class InstanceHolder {
    private static final AwsModule_GetSqsClientFactory INSTANCE = new AwsModule_GetSqsClientFactory();
  }
}
