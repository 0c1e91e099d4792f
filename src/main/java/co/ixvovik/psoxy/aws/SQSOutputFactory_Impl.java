/*
 * Implements SQSOutputFactory by handing each OutputLocation unchanged to an SQSOutput_Factory,
 * which constructs the SQSOutput and sets its SQS client provider. The supports check is the
 * interface's default. The static create wraps one implementation in a Provider that returns that
 * same object every time.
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
public final class SQSOutputFactory_Impl implements SQSOutputFactory {
  private final SQSOutput_Factory delegateFactory;

  SQSOutputFactory_Impl(SQSOutput_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SQSOutput create(OutputLocation location) {
    return delegateFactory.get(location);
  }

  public static Provider<SQSOutputFactory> create(SQSOutput_Factory delegateFactory) {
    return InstanceFactory.create(new SQSOutputFactory_Impl(delegateFactory));
  }
}
