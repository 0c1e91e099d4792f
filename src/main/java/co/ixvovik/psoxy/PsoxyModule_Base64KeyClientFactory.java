/*
 * Exposes PsoxyModule's base64KeyClient method as a Dagger Factory, calling that method on the
 * held module instance each time get is invoked.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.auth.Base64KeyClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PsoxyModule_Base64KeyClientFactory implements Factory<Base64KeyClient> {
  private final PsoxyModule module;

  public PsoxyModule_Base64KeyClientFactory(PsoxyModule module) {
    this.module = module;
  }

  @Override
  public Base64KeyClient get() {
    return base64KeyClient(module);
  }

  public static PsoxyModule_Base64KeyClientFactory create(PsoxyModule module) {
    return new PsoxyModule_Base64KeyClientFactory(module);
  }

  /**
   * Throws a NullPointerException if the module method returns null, since this binding may not be
   * null.
   */
  public static Base64KeyClient base64KeyClient(PsoxyModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.base64KeyClient());
  }
}
