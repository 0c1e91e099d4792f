/*
 * Declares a Dagger assisted factory that builds a ColumnarBulkDataSanitizerImpl from
 * caller-supplied ColumnarRules.
 */
package co.ixvovik.psoxy.storage.impl;

import com.avaulta.gateway.rules.ColumnarRules;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ColumnarBulkDataSanitizerImplFactory {
  ColumnarBulkDataSanitizerImpl create(ColumnarRules rules);
}
