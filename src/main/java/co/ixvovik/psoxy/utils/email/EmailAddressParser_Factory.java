/*
 * Supplies EmailAddressParser objects through Dagger's Factory interface: get and newInstance
 * build a new parser on every call, while create always returns the one shared factory, which the
 * nested holder class creates lazily.
 */
package co.ixvovik.psoxy.utils.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmailAddressParser_Factory implements Factory<EmailAddressParser> {
  @Override
  public EmailAddressParser get() {
    return newInstance();
  }

  public static EmailAddressParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmailAddressParser newInstance() {
    return new EmailAddressParser();
  }

  // Holder idiom: the shared factory is created on the first create() call.
  private static final class InstanceHolder {
    private static final EmailAddressParser_Factory INSTANCE = new EmailAddressParser_Factory();
  }
}
