/*
 * Builds BulkDataSanitizerFactoryImpl instances for Dagger by calling the no-arg constructor and
 * then filling its two factory fields through the members-injector's static setters. The two
 * providers are stored at construction and queried on every get, so each returned instance
 * receives whatever those providers supply at that moment.
 */
package co.ixvovik.psoxy.storage.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BulkDataSanitizerFactoryImpl_Factory implements Factory<BulkDataSanitizerFactoryImpl> {
  private final Provider<ColumnarBulkDataSanitizerImplFactory> columnarBulkDataSanitizerImplFactoryProvider;

  private final Provider<RecordBulkDataSanitizerImplFactory> recordBulkDataSanitizerImplFactoryProvider;

  public BulkDataSanitizerFactoryImpl_Factory(
      Provider<ColumnarBulkDataSanitizerImplFactory> columnarBulkDataSanitizerImplFactoryProvider,
      Provider<RecordBulkDataSanitizerImplFactory> recordBulkDataSanitizerImplFactoryProvider) {
    this.columnarBulkDataSanitizerImplFactoryProvider = columnarBulkDataSanitizerImplFactoryProvider;
    this.recordBulkDataSanitizerImplFactoryProvider = recordBulkDataSanitizerImplFactoryProvider;
  }

  @Override
  public BulkDataSanitizerFactoryImpl get() {
    // Construction comes first and field injection second, so the two factories are assigned only
    // after the constructor has returned.
    BulkDataSanitizerFactoryImpl instance = newInstance();
    BulkDataSanitizerFactoryImpl_MembersInjector.injectColumnarBulkDataSanitizerImplFactory(instance, columnarBulkDataSanitizerImplFactoryProvider.get());
    BulkDataSanitizerFactoryImpl_MembersInjector.injectRecordBulkDataSanitizerImplFactory(instance, recordBulkDataSanitizerImplFactoryProvider.get());
    return instance;
  }

  public static BulkDataSanitizerFactoryImpl_Factory create(
      Provider<ColumnarBulkDataSanitizerImplFactory> columnarBulkDataSanitizerImplFactoryProvider,
      Provider<RecordBulkDataSanitizerImplFactory> recordBulkDataSanitizerImplFactoryProvider) {
    return new BulkDataSanitizerFactoryImpl_Factory(columnarBulkDataSanitizerImplFactoryProvider, recordBulkDataSanitizerImplFactoryProvider);
  }

  /**
   * Also callable on its own, but an instance made here has neither factory injected.
   */
  public static BulkDataSanitizerFactoryImpl newInstance() {
    return new BulkDataSanitizerFactoryImpl();
  }
}
