/*
 * Builds the body of a refresh_token request from stored credentials. parameters() collects the
 * values, buildPayload() form-encodes them, and useSharedToken() always answers true.
 */
package co.ixvovik.psoxy.gateway.impl.oauth;

import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.SecretStore;
import com.google.api.client.http.HttpContent;
import com.google.api.client.http.UrlEncodedContent;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import lombok.RequiredArgsConstructor;

/**
 * refresh_token grant: the refresh token (secret REFRESH_TOKEN), client id and, if any, client
 * secret in the form body. The token is shared, as the endpoint may rotate the refresh token.
 */
@RequiredArgsConstructor(onConstructor_ = @Inject)
public class RefreshTokenTokenRequestBuilder implements OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder {

    /**
     * Set once by the injected constructor that Lombok generates for these final fields. The
     * query-parameter subclass also reads them through parameters().
     */
    final ConfigService config;
    final SecretStore secretStore;

    @Override
    public String getGrantType() {
        return "refresh_token";
    }

    @Override
    public HttpContent buildPayload() {
        return new UrlEncodedContent(parameters());
    }

    @Override
    public boolean useSharedToken() {
        return true;
    }

    /**
     * Built anew on every call, so the next request picks up a refresh token that has changed in
     * the secret store. LinkedHashMap keeps the encoded order grant_type, refresh_token,
     * client_id, client_secret.
     */
    Map<String, String> parameters() {
        Map<String, String> parameters = new LinkedHashMap<>();
        parameters.put("grant_type", "refresh_token");
        parameters.put("refresh_token", secretStore.getConfigPropertyOrError(ConfigService.REFRESH_TOKEN));
        parameters.put("client_id", config.getConfigPropertyOrError(ConfigService.CLIENT_ID));
        // When no client secret is stored, the key is left out entirely rather than sent empty.
        secretStore.getConfigPropertyAsOptional(ConfigService.CLIENT_SECRET).ifPresent(s -> parameters.put("client_secret", s));
        return parameters;
    }
}
