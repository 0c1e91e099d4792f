/*
 * Dagger assisted factory that makes a ParameterStoreConfigService for the instance id passed to
 * create.
 */
package co.ixvovik.psoxy.aws;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ParameterStoreConfigServiceFactory {
    ParameterStoreConfigService create(String instanceId);
}
