/*
 * Assigns the sqsClient and objectMapper fields of an ApiDataRequestViaSQS that already exists.
 * injectMembers resolves the ObjectMapper provider on each call but passes the SQS client provider
 * through unresolved. ApiDataRequestViaSQS_Factory also calls the static inject methods directly,
 * so both paths set the fields in the same way.
 */
package co.ixvovik.psoxy.aws;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import software.amazon.awssdk.services.sqs.SqsClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiDataRequestViaSQS_MembersInjector implements MembersInjector<ApiDataRequestViaSQS> {
  private final Provider<SqsClient> sqsClientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public ApiDataRequestViaSQS_MembersInjector(Provider<SqsClient> sqsClientProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.sqsClientProvider = sqsClientProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static MembersInjector<ApiDataRequestViaSQS> create(Provider<SqsClient> sqsClientProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new ApiDataRequestViaSQS_MembersInjector(sqsClientProvider, objectMapperProvider);
  }

  @Override
  public void injectMembers(ApiDataRequestViaSQS instance) {
    injectSqsClient(instance, sqsClientProvider);
    injectObjectMapper(instance, objectMapperProvider.get());
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.aws.ApiDataRequestViaSQS.sqsClient")
  public static void injectSqsClient(ApiDataRequestViaSQS instance,
      Provider<SqsClient> sqsClient) {
    // The field is written directly, which requires it to be visible from this package, and any
    // earlier value is overwritten.
    instance.sqsClient = sqsClient;
  }

  @InjectedFieldSignature("co.ixvovik.psoxy.aws.ApiDataRequestViaSQS.objectMapper")
  public static void injectObjectMapper(ApiDataRequestViaSQS instance, ObjectMapper objectMapper) {
    // This is the same direct assignment, and a null mapper is stored as is, since nothing checks
    // it here.
    instance.objectMapper = objectMapper;
  }
}
