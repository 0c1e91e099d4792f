/*
 * Dagger factory for HashUtils. get() calls newInstance(), which runs the @Inject no-arg
 * constructor, so each get() returns a new HashUtils.
 */
package co.ixvovik.psoxy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HashUtils_Factory implements Factory<HashUtils> {
  @Override
  public HashUtils get() {
    return newInstance();
  }

  public static HashUtils_Factory create() {
    // One shared, stateless factory; get() still builds a new HashUtils each time.
    return InstanceHolder.INSTANCE;
  }

  public static HashUtils newInstance() {
    return new HashUtils();
  }

  // Initialized on the first create(), following JVM class-initialization rules.
  private static final class InstanceHolder {
    private static final HashUtils_Factory INSTANCE = new HashUtils_Factory();
  }
}
