/*
 * Lets callers build a WebhookSanitizerImpl for webhook rules they supply at run time.
 */
package co.ixvovik.psoxy.impl;

import com.avaulta.gateway.rules.WebhookCollectionRules;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface WebhookSanitizerImplFactory {

    WebhookSanitizerImpl create(WebhookCollectionRules rules);
}
