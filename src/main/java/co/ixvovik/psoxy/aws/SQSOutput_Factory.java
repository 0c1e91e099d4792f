/*
 * Creates an SQSOutput for an OutputLocation, then writes the SQS client Provider into its
 * sqsClient field.
 */
package co.ixvovik.psoxy.aws;

import co.ixvovik.psoxy.gateway.output.OutputLocation;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import software.amazon.awssdk.services.sqs.SqsClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SQSOutput_Factory {
  private final Provider<SqsClient> sqsClientProvider;

  public SQSOutput_Factory(Provider<SqsClient> sqsClientProvider) {
    this.sqsClientProvider = sqsClientProvider;
  }

  public SQSOutput get(OutputLocation location) {
    SQSOutput instance = newInstance(location);
    // Although the field is named sqsClient, what is stored is the Provider, not a client, so no
    // SqsClient is requested while the output is built.
    SQSOutput_MembersInjector.injectSqsClient(instance, sqsClientProvider);
    return instance;
  }

  public static SQSOutput_Factory create(Provider<SqsClient> sqsClientProvider) {
    return new SQSOutput_Factory(sqsClientProvider);
  }

  public static SQSOutput newInstance(OutputLocation location) {
    return new SQSOutput(location);
  }
}
