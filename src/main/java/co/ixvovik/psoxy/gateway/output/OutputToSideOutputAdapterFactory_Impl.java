/*
 * Implements the assisted factory interface by forwarding each create to
 * OutputToApiDataSideOutputAdapter_Factory; the static create wraps one implementation as a
 * provider for the graph.
 */
package co.ixvovik.psoxy.gateway.output;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts OutputToSideOutputAdapterFactory to the delegate. Each create call yields a new adapter.
 */
@DaggerGenerated
public final class OutputToSideOutputAdapterFactory_Impl implements OutputToSideOutputAdapterFactory {
  private final OutputToApiDataSideOutputAdapter_Factory delegateFactory;

  /**
   * Package-private, so other packages get instances only via the static create.
   */
  OutputToSideOutputAdapterFactory_Impl(OutputToApiDataSideOutputAdapter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OutputToApiDataSideOutputAdapter create(Output wrappedOutput) {
    // Delegates to get(Output), which fetches the helper from its provider every time.
    return delegateFactory.get(wrappedOutput);
  }

  // The returned Provider always hands back this one factory object.
  public static Provider<OutputToSideOutputAdapterFactory> create(
      OutputToApiDataSideOutputAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new OutputToSideOutputAdapterFactory_Impl(delegateFactory));
  }
}
