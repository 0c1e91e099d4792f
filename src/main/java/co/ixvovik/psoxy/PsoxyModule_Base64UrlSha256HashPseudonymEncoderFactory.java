/*
 * Adapts PsoxyModule's base64UrlSha256HashPseudonymEncoder method to a Dagger Factory; each get
 * calls it again on the held module, so any reuse of one encoder instance is up to that module
 * method or a scope outside this class.
 */
package co.ixvovik.psoxy;

import com.avaulta.gateway.pseudonyms.impl.Base64UrlSha256HashPseudonymEncoder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PsoxyModule_Base64UrlSha256HashPseudonymEncoderFactory implements Factory<Base64UrlSha256HashPseudonymEncoder> {
  private final PsoxyModule module;

  public PsoxyModule_Base64UrlSha256HashPseudonymEncoderFactory(PsoxyModule module) {
    this.module = module;
  }

  @Override
  public Base64UrlSha256HashPseudonymEncoder get() {
    return base64UrlSha256HashPseudonymEncoder(module);
  }

  public static PsoxyModule_Base64UrlSha256HashPseudonymEncoderFactory create(PsoxyModule module) {
    return new PsoxyModule_Base64UrlSha256HashPseudonymEncoderFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException on a null result.
   */
  public static Base64UrlSha256HashPseudonymEncoder base64UrlSha256HashPseudonymEncoder(
      PsoxyModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.base64UrlSha256HashPseudonymEncoder());
  }
}
