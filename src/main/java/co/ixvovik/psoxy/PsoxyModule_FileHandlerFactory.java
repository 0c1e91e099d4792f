/*
 * Exposes a BulkDataSanitizerFactoryImpl under its BulkDataSanitizerFactory interface by passing
 * it through the static PsoxyModule.fileHandler method. Because that method is static, this
 * factory needs no module instance, only a provider for the implementation.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.storage.BulkDataSanitizerFactory;
import co.ixvovik.psoxy.storage.impl.BulkDataSanitizerFactoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PsoxyModule_FileHandlerFactory implements Factory<BulkDataSanitizerFactory> {
  // Each get() asks this provider for an implementation, so any reuse of one instance across calls
  // comes from the provider.
  private final Provider<BulkDataSanitizerFactoryImpl> fileHandlerStrategyProvider;

  public PsoxyModule_FileHandlerFactory(
      Provider<BulkDataSanitizerFactoryImpl> fileHandlerStrategyProvider) {
    this.fileHandlerStrategyProvider = fileHandlerStrategyProvider;
  }

  @Override
  public BulkDataSanitizerFactory get() {
    return fileHandler(fileHandlerStrategyProvider.get());
  }

  public static PsoxyModule_FileHandlerFactory create(
      Provider<BulkDataSanitizerFactoryImpl> fileHandlerStrategyProvider) {
    return new PsoxyModule_FileHandlerFactory(fileHandlerStrategyProvider);
  }

  public static BulkDataSanitizerFactory fileHandler(
      BulkDataSanitizerFactoryImpl fileHandlerStrategy) {
    // This invokes PsoxyModule statically, and the non-null check turns a null return into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(PsoxyModule.fileHandler(fileHandlerStrategy));
  }
}
