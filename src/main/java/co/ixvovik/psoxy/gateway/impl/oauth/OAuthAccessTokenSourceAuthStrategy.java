/*
 * Wraps a fixed access token from the secret store in OAuth2 credentials. Each getCredentials call
 * creates a new credentials object holding the currently stored value. The token has no expiry, so
 * it is never judged stale, and refreshing hands back the same token instead of fetching a new
 * one.
 */
package co.ixvovik.psoxy.gateway.impl.oauth;

import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.SecretStore;
import co.ixvovik.psoxy.gateway.SourceAuthStrategy;
import com.google.auth.Credentials;
import com.google.auth.oauth2.AccessToken;
import com.google.auth.oauth2.OAuth2Credentials;

import java.time.Clock;

import javax.inject.Inject;

import lombok.NoArgsConstructor;

/** A long-lived OAuth access token from the secret store, sent as Authorization: Bearer; never refreshed. */
@NoArgsConstructor(onConstructor_ = @Inject)
public class OAuthAccessTokenSourceAuthStrategy implements SourceAuthStrategy {

    @Inject
    Clock clock;

    @Inject
    SecretStore secretStore;

    @Override
    public String getConfigIdentifier() {
        return "oauth2_access_token";
    }

    @Override
    public Credentials getCredentials() {
        // no expiration time: the token is used as is; a refresh (e.g. after a 401) keeps it
        return new OAuth2Credentials(new AccessToken(secretStore.getConfigPropertyOrError(ConfigService.ACCESS_TOKEN), null)) {
            // Without this override, OAuth2Credentials cannot produce a token on refresh. With it,
            // a caller that retries after a refresh gets the identical token.
            @Override
            public AccessToken refreshAccessToken() {
                return getAccessToken();
            }
        };
    }
}
