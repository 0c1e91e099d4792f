/*
 * Supplies the ObjectMapper for Lambda events from AwsModule.provideLambdaEventMapper, which takes
 * no inputs. Because of that the factory needs no providers, and one shared factory object serves
 * all callers.
 */
package co.ixvovik.psoxy.aws;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AwsModule_ProvideLambdaEventMapperFactory implements Factory<ObjectMapper> {
  @Override
  public ObjectMapper get() {
    return provideLambdaEventMapper();
  }

  public static AwsModule_ProvideLambdaEventMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObjectMapper provideLambdaEventMapper() {
    return Preconditions.checkNotNullFromProvides(AwsModule.provideLambdaEventMapper());
  }

  // INSTANCE is created when create() first touches this holder, and JVM class initialization
  // makes that happen once, even across threads.
  private static final class InstanceHolder {
    private static final AwsModule_ProvideLambdaEventMapperFactory INSTANCE = new AwsModule_ProvideLambdaEventMapperFactory();
  }
}
