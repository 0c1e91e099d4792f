/*
 * Callers supply only the wrapped Output; Dagger injects the adapter's other dependency.
 */
package co.ixvovik.psoxy.gateway.output;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface OutputToSideOutputAdapterFactory {

    OutputToApiDataSideOutputAdapter create(@Assisted Output wrappedOutput);
}
