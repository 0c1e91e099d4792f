/*
 * Declares a Dagger assisted factory that builds a RecordBulkDataSanitizerImpl from
 * caller-supplied RecordRules.
 */
package co.ixvovik.psoxy.storage.impl;

import com.avaulta.gateway.rules.RecordRules;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface RecordBulkDataSanitizerImplFactory {
  RecordBulkDataSanitizerImpl create(RecordRules rules);
}
