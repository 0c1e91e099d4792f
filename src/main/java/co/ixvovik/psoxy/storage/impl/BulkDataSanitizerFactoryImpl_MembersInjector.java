/*
 * Assigns the two sanitizer-factory fields of an already constructed BulkDataSanitizerFactoryImpl.
 * injectMembers pulls one value from each stored provider and passes it to the matching static
 * setter. The companion factory's get calls those same static setters directly, so both paths
 * write the fields the same way. The setters write package-visible fields, which is why this class
 * sits in the same package as the target.
 */
package co.ixvovik.psoxy.storage.impl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BulkDataSanitizerFactoryImpl_MembersInjector implements MembersInjector<BulkDataSanitizerFactoryImpl> {
  private final Provider<ColumnarBulkDataSanitizerImplFactory> columnarBulkDataSanitizerImplFactoryProvider;

  private final Provider<RecordBulkDataSanitizerImplFactory> recordBulkDataSanitizerImplFactoryProvider;

  public BulkDataSanitizerFactoryImpl_MembersInjector(
      Provider<ColumnarBulkDataSanitizerImplFactory> columnarBulkDataSanitizerImplFactoryProvider,
      Provider<RecordBulkDataSanitizerImplFactory> recordBulkDataSanitizerImplFactoryProvider) {
    this.columnarBulkDataSanitizerImplFactoryProvider = columnarBulkDataSanitizerImplFactoryProvider;
    this.recordBulkDataSanitizerImplFactoryProvider = recordBulkDataSanitizerImplFactoryProvider;
  }

  public static MembersInjector<BulkDataSanitizerFactoryImpl> create(
      Provider<ColumnarBulkDataSanitizerImplFactory> columnarBulkDataSanitizerImplFactoryProvider,
      Provider<RecordBulkDataSanitizerImplFactory> recordBulkDataSanitizerImplFactoryProvider) {
    return new BulkDataSanitizerFactoryImpl_MembersInjector(columnarBulkDataSanitizerImplFactoryProvider, recordBulkDataSanitizerImplFactoryProvider);
  }

  @Override
  public void injectMembers(BulkDataSanitizerFactoryImpl instance) {
    // Order is columnar then record, and each provider is asked once per call, so injecting the
    // same instance twice overwrites both fields with fresh provider results.
    injectColumnarBulkDataSanitizerImplFactory(instance, columnarBulkDataSanitizerImplFactoryProvider.get());
    injectRecordBulkDataSanitizerImplFactory(instance, recordBulkDataSanitizerImplFactoryProvider.get());
  }

  /**
   * The annotation names the fully qualified field this setter writes; a null argument is stored
   * as is, since the assignment does no check.
   */
  @InjectedFieldSignature("co.ixvovik.psoxy.storage.impl.BulkDataSanitizerFactoryImpl.columnarBulkDataSanitizerImplFactory")
  public static void injectColumnarBulkDataSanitizerImplFactory(
      BulkDataSanitizerFactoryImpl instance,
      ColumnarBulkDataSanitizerImplFactory columnarBulkDataSanitizerImplFactory) {
    instance.columnarBulkDataSanitizerImplFactory = columnarBulkDataSanitizerImplFactory;
  }

  /**
   * Same plain field store as above, for the record factory field.
   */
  @InjectedFieldSignature("co.ixvovik.psoxy.storage.impl.BulkDataSanitizerFactoryImpl.recordBulkDataSanitizerImplFactory")
  public static void injectRecordBulkDataSanitizerImplFactory(
      BulkDataSanitizerFactoryImpl instance,
      RecordBulkDataSanitizerImplFactory recordBulkDataSanitizerImplFactory) {
    instance.recordBulkDataSanitizerImplFactory = recordBulkDataSanitizerImplFactory;
  }
}
