/*
 * Supplies credentials that add the API key from the secret store as an x-api-key header. The key
 * is looked up again on each getCredentials call, and nothing is cached here.
 */
package co.ixvovik.psoxy.gateway.impl;

import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.SecretStore;
import co.ixvovik.psoxy.gateway.SourceAuthStrategy;
import com.google.auth.Credentials;

import javax.inject.Inject;

import lombok.RequiredArgsConstructor;

/** API key from the secret store, sent as the x-api-key header. */
@RequiredArgsConstructor(onConstructor_ = @Inject)
public class ClaudeAuthStrategy implements SourceAuthStrategy {

    final SecretStore secretStore;

    @Override
    public String getConfigIdentifier() {
        return "claude_api_key";
    }

    @Override
    public Credentials getCredentials() {
        return HeaderCredentials.of("x-api-key", secretStore.getConfigPropertyOrError(ConfigService.API_KEY));
    }
}
