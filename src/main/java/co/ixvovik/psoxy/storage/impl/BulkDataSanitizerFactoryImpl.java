/*
 * Chooses a bulk sanitizer from the concrete kind of a file's rules. Each kind has an assisted
 * factory, so every sanitizer gets its own rules plus the helpers the container injects.
 */
package co.ixvovik.psoxy.storage.impl;

import co.ixvovik.psoxy.storage.BulkDataSanitizerFactory;

import com.avaulta.gateway.rules.ColumnarRules;
import com.avaulta.gateway.rules.RecordRules;
import com.avaulta.gateway.rules.RuleSet;

import javax.inject.Inject;

/** Picks the sanitizer by the kind of rules: ColumnarRules -> CSV, RecordRules -> NDJSON. */
public class BulkDataSanitizerFactoryImpl implements BulkDataSanitizerFactory {

    /**
     * Both factories are set by field injection after the no-argument constructor runs, so get
     * needs a container-built instance.
     */
    @Inject
    ColumnarBulkDataSanitizerImplFactory columnarBulkDataSanitizerImplFactory;
    @Inject
    RecordBulkDataSanitizerImplFactory recordBulkDataSanitizerImplFactory;

    @Inject
    public BulkDataSanitizerFactoryImpl() {
    }

    @Override
    public BulkDataSanitizer get(RuleSet rules) {
        // Pattern matching on the kind means a rule set is sent to one factory only, the first one
        // whose test passes.
        if (rules instanceof ColumnarRules columnarRules) {
            return columnarBulkDataSanitizerImplFactory.create(columnarRules);
        } else if (rules instanceof RecordRules recordRules) {
            return recordBulkDataSanitizerImplFactory.create(recordRules);
        }
        // Reached for any other RuleSet, such as RESTRules. A null rules argument fails both
        // instanceof tests and then throws NullPointerException at getClass.
        throw new IllegalArgumentException("No bulk sanitizer for rules of kind " + rules.getClass().getSimpleName());
    }
}
