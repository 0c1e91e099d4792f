/*
 * Builds a fixed Authorization header for HTTP Basic authentication from a user id and a password
 * held in the secret store. Both values are read from the secret store on every getCredentials
 * call, and nothing is cached in this class.
 */
package co.ixvovik.psoxy.gateway.impl;

import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.SecretStore;
import co.ixvovik.psoxy.gateway.SourceAuthStrategy;
import com.google.auth.Credentials;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.inject.Inject;

import lombok.RequiredArgsConstructor;

/** Authorization: Basic from user and password (or API token) in the secret store. */
@RequiredArgsConstructor(onConstructor_ = @Inject)
public class BasicAuthStrategy implements SourceAuthStrategy {

    final SecretStore secretStore;

    @Override
    public String getConfigIdentifier() {
        return "basic_auth";
    }

    @Override
    public Credentials getCredentials() {
        // The user id and password are joined with a colon, so user u with password p becomes
        // "u:p". That string is UTF-8 encoded, Base64 encoded and sent after "Basic ".
        String userPassword = secretStore.getConfigPropertyOrError(ConfigService.BASIC_AUTH_USER_ID) + ":"
            + secretStore.getConfigPropertyOrError(ConfigService.BASIC_AUTH_PASSWORD);
        return HeaderCredentials.of("Authorization",
            "Basic " + Base64.getEncoder().encodeToString(userPassword.getBytes(StandardCharsets.UTF_8)));
    }
}
