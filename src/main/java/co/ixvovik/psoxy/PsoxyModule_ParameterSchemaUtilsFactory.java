/*
 * Returns ParameterSchemaUtils from PsoxyModule.parameterSchemaUtils, which takes no arguments.
 * get() forwards to the static helper, which calls the module on every request.
 */
package co.ixvovik.psoxy;

import com.avaulta.gateway.rules.ParameterSchemaUtils;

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
public final class PsoxyModule_ParameterSchemaUtilsFactory implements Factory<ParameterSchemaUtils> {
  // This is the sole field, and the module method is always invoked on this instance.
  private final PsoxyModule module;

  public PsoxyModule_ParameterSchemaUtilsFactory(PsoxyModule module) {
    this.module = module;
  }

  @Override
  public ParameterSchemaUtils get() {
    return parameterSchemaUtils(module);
  }

  public static PsoxyModule_ParameterSchemaUtilsFactory create(PsoxyModule module) {
    return new PsoxyModule_ParameterSchemaUtilsFactory(module);
  }

  public static ParameterSchemaUtils parameterSchemaUtils(PsoxyModule instance) {
    // The module returning null results in a NullPointerException instead of a null injection.
    return Preconditions.checkNotNullFromProvides(instance.parameterSchemaUtils());
  }
}
