/*
 * Constructs an ApiDataRequestViaSQS for a queue URL supplied by the caller, then fills in its
 * fields. The constructor receives only the URL. After that, the SQS client provider and a
 * resolved ObjectMapper are assigned through ApiDataRequestViaSQS_MembersInjector. An instance
 * made by newInstance alone has neither field set.
 */
package co.ixvovik.psoxy.aws;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import software.amazon.awssdk.services.sqs.SqsClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiDataRequestViaSQS_Factory {
  private final Provider<SqsClient> sqsClientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public ApiDataRequestViaSQS_Factory(Provider<SqsClient> sqsClientProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.sqsClientProvider = sqsClientProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public ApiDataRequestViaSQS get(String queueUrl) {
    ApiDataRequestViaSQS instance = newInstance(queueUrl);
    // The provider itself is stored rather than a client, so resolving the SQS client is left to
    // the instance.
    ApiDataRequestViaSQS_MembersInjector.injectSqsClient(instance, sqsClientProvider);
    // The ObjectMapper, by contrast, is resolved here, once for each built instance.
    ApiDataRequestViaSQS_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    return instance;
  }

  public static ApiDataRequestViaSQS_Factory create(Provider<SqsClient> sqsClientProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new ApiDataRequestViaSQS_Factory(sqsClientProvider, objectMapperProvider);
  }

  public static ApiDataRequestViaSQS newInstance(String queueUrl) {
    return new ApiDataRequestViaSQS(queueUrl);
  }
}
