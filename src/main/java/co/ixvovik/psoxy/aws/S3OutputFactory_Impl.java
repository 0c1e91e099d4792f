/*
 * Implements S3OutputFactory by passing each OutputLocation unchanged to an S3Output_Factory,
 * which constructs the S3Output and sets its S3 client provider. The supports check comes from the
 * interface's default method. The static create wraps one implementation in a Provider that always
 * returns that same object.
 */
package co.ixvovik.psoxy.aws;

import co.ixvovik.psoxy.gateway.output.OutputLocation;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class S3OutputFactory_Impl implements S3OutputFactory {
  private final S3Output_Factory delegateFactory;

  S3OutputFactory_Impl(S3Output_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public S3Output create(OutputLocation location) {
    return delegateFactory.get(location);
  }

  public static Provider<S3OutputFactory> create(S3Output_Factory delegateFactory) {
    return InstanceFactory.create(new S3OutputFactory_Impl(delegateFactory));
  }
}
