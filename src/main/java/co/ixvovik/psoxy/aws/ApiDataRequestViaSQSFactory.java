/*
 * Lets callers build an ApiDataRequestViaSQS for a queue URL chosen at call time.
 */
package co.ixvovik.psoxy.aws;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;

// NOTE: this is used
@AssistedFactory
@SuppressWarnings("unused")
public interface ApiDataRequestViaSQSFactory {
    ApiDataRequestViaSQS create(@Assisted String queueUrl);
}
