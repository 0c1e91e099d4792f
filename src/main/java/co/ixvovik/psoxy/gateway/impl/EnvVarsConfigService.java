/*
 * Reads configuration properties directly from process environment variables. An unset variable
 * gives an empty Optional, and the name is used exactly as passed.
 */
package co.ixvovik.psoxy.gateway.impl;

import co.ixvovik.psoxy.gateway.ConfigService;

import java.util.Optional;

import javax.inject.Inject;

/** Config from the function's environment variables; read-only. */
public class EnvVarsConfigService implements ConfigService {

    @Inject
    public EnvVarsConfigService() {
    }

    @Override
    public Optional<String> getConfigPropertyAsOptional(String name) {
        return Optional.ofNullable(System.getenv(name));
    }
}
