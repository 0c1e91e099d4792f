/*
 * Writes the SQS client Provider into an existing SQSOutput's sqsClient field. injectMembers uses
 * the provider held here, and SQSOutput_Factory calls the static setter directly right after
 * construction.
 */
package co.ixvovik.psoxy.aws;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import software.amazon.awssdk.services.sqs.SqsClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SQSOutput_MembersInjector implements MembersInjector<SQSOutput> {
  private final Provider<SqsClient> sqsClientProvider;

  public SQSOutput_MembersInjector(Provider<SqsClient> sqsClientProvider) {
    this.sqsClientProvider = sqsClientProvider;
  }

  public static MembersInjector<SQSOutput> create(Provider<SqsClient> sqsClientProvider) {
    return new SQSOutput_MembersInjector(sqsClientProvider);
  }

  @Override
  public void injectMembers(SQSOutput instance) {
    injectSqsClient(instance, sqsClientProvider);
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.aws.SQSOutput.sqsClient")
  public static void injectSqsClient(SQSOutput instance, Provider<SqsClient> sqsClient) {
    instance.sqsClient = sqsClient;
  }
}
