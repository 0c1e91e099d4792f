/*
 * Provides a java.util.Base64.Encoder obtained from PsoxyModule.provideBase64Encoder. get() calls
 * the static helper, which invokes the module and rejects null.
 */
package co.ixvovik.psoxy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Base64;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PsoxyModule_ProvideBase64EncoderFactory implements Factory<Base64.Encoder> {
  private final PsoxyModule module;

  // Construction only stores the module, and no encoder is created until get() is called.
  public PsoxyModule_ProvideBase64EncoderFactory(PsoxyModule module) {
    this.module = module;
  }

  @Override
  public Base64.Encoder get() {
    return provideBase64Encoder(module);
  }

  public static PsoxyModule_ProvideBase64EncoderFactory create(PsoxyModule module) {
    return new PsoxyModule_ProvideBase64EncoderFactory(module);
  }

  public static Base64.Encoder provideBase64Encoder(PsoxyModule instance) {
    // Whatever encoder variant the module picks is returned as is, except that a null result
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBase64Encoder());
  }
}
