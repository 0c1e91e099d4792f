/*
 * Builds token endpoint requests for the account_credentials grant. The form body carries the
 * grant type and the configured account id. HTTP Basic authentication uses the client id from
 * config and the client secret from the secret store. All values are read on each call.
 */
package co.ixvovik.psoxy.gateway.impl.oauth;

import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.SecretStore;
import com.google.api.client.http.HttpContent;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.http.UrlEncodedContent;

import java.util.Map;

import javax.inject.Inject;

import lombok.NoArgsConstructor;

/** account_credentials grant: account id (config ACCOUNT_ID) in the body, client id/secret as Authorization: Basic. */
@NoArgsConstructor(onConstructor_ = @Inject)
public class AccountCredentialsGrantTokenRequestBuilder implements OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder {

    @Inject
    ConfigService config;

    @Inject
    SecretStore secretStore;

    @Override
    public String getGrantType() {
        return "account_credentials";
    }

    @Override
    public HttpContent buildPayload() {
        // The body is URL-encoded, for example grant_type=account_credentials&account_id=42.
        // Map.of fixes no order for the two fields.
        return new UrlEncodedContent(Map.of("grant_type", "account_credentials",
            "account_id", config.getConfigPropertyOrError(ConfigService.ACCOUNT_ID)));
    }

    @Override
    public void addHeaders(HttpHeaders httpHeaders) {
        // The client id is read from config, while the secret comes from the secret store.
        httpHeaders.setBasicAuthentication(config.getConfigPropertyOrError(ConfigService.CLIENT_ID),
            secretStore.getConfigPropertyOrError(ConfigService.CLIENT_SECRET));
    }
}
