/*
 * Reuses the parent's parameters() map and its shared-token setting, and overrides only where the
 * values travel and the grant-type label.
 */
package co.ixvovik.psoxy.gateway.impl.oauth;

import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.SecretStore;
import com.google.api.client.http.EmptyContent;
import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpContent;

import javax.inject.Inject;

/** refresh_token grant with its parameters (refresh token included) in the token endpoint's query; empty body. */
public class RefreshTokenRequestViaQueryParameterBuilder extends RefreshTokenTokenRequestBuilder {

    @Inject
    public RefreshTokenRequestViaQueryParameterBuilder(ConfigService config, SecretStore secretStore) {
        super(config, secretStore);
    }

    @Override
    public String getGrantType() {
        // This label differs from the grant_type value actually sent, which parameters() still
        // sets to refresh_token.
        return "refresh_token_query_parameter";
    }

    @Override
    public HttpContent buildPayload() {
        return new EmptyContent();
    }

    @Override
    public void addQueryParameters(GenericUrl tokenEndpoint) {
        // parameters() is rebuilt on each call, so the secret store is read again each time. set()
        // replaces any query value already on the URL under the same name.
        parameters().forEach(tokenEndpoint::set);
    }
}
