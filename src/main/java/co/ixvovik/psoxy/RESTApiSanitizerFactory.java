/*
 * Assisted factory: callers supply RESTRules and a Pseudonymizer at run time and receive a
 * RESTApiSanitizerImpl built with them.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.impl.RESTApiSanitizerImpl;
import co.ixvovik.psoxy.rules.RESTRules;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface RESTApiSanitizerFactory {
    RESTApiSanitizerImpl create(RESTRules rules, Pseudonymizer pseudonymizer);
}
