/*
 * Supplies EnvVarsConfigService objects, which need no dependencies, through one shared factory,
 * while each get() builds a new service.
 */
package co.ixvovik.psoxy.gateway.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnvVarsConfigService_Factory implements Factory<EnvVarsConfigService> {
  @Override
  public EnvVarsConfigService get() {
    return newInstance();
  }

  public static EnvVarsConfigService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnvVarsConfigService newInstance() {
    return new EnvVarsConfigService();
  }

  // The holder defers creating the single factory until create() first touches it, and class
  // initialization makes that one-time creation thread-safe.
  private static final class InstanceHolder {
    private static final EnvVarsConfigService_Factory INSTANCE = new EnvVarsConfigService_Factory();
  }
}
