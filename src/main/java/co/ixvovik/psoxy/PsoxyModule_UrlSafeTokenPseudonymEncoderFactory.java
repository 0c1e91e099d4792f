/*
 * Supplies UrlSafeTokenPseudonymEncoder by calling PsoxyModule.urlSafeTokenPseudonymEncoder, which
 * takes no dependencies, so the factory holds only the module instance.
 */
package co.ixvovik.psoxy;

import com.avaulta.gateway.pseudonyms.impl.UrlSafeTokenPseudonymEncoder;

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
public final class PsoxyModule_UrlSafeTokenPseudonymEncoderFactory implements Factory<UrlSafeTokenPseudonymEncoder> {
  private final PsoxyModule module;

  public PsoxyModule_UrlSafeTokenPseudonymEncoderFactory(PsoxyModule module) {
    this.module = module;
  }

  @Override
  public UrlSafeTokenPseudonymEncoder get() {
    // Calls the module method on each get(); whether the same encoder comes back each time depends
    // on the module method and on how the binding is scoped.
    return urlSafeTokenPseudonymEncoder(module);
  }

  public static PsoxyModule_UrlSafeTokenPseudonymEncoderFactory create(PsoxyModule module) {
    return new PsoxyModule_UrlSafeTokenPseudonymEncoderFactory(module);
  }

  public static UrlSafeTokenPseudonymEncoder urlSafeTokenPseudonymEncoder(PsoxyModule instance) {
    // A null return from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.urlSafeTokenPseudonymEncoder());
  }
}
