/*
 * Supplies PathTemplateUtils by calling PsoxyModule.pathTemplateUtils, which has no dependencies.
 * Each get() runs the module method again through the null-checking static helper.
 */
package co.ixvovik.psoxy;

import com.avaulta.gateway.rules.PathTemplateUtils;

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
public final class PsoxyModule_PathTemplateUtilsFactory implements Factory<PathTemplateUtils> {
  // This is held so the instance method can be called, and it must not be null.
  private final PsoxyModule module;

  public PsoxyModule_PathTemplateUtilsFactory(PsoxyModule module) {
    this.module = module;
  }

  @Override
  public PathTemplateUtils get() {
    return pathTemplateUtils(module);
  }

  public static PsoxyModule_PathTemplateUtilsFactory create(PsoxyModule module) {
    return new PsoxyModule_PathTemplateUtilsFactory(module);
  }

  public static PathTemplateUtils pathTemplateUtils(PsoxyModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.pathTemplateUtils());
  }
}
