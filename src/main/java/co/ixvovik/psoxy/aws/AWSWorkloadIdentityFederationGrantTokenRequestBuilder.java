/*
 * Token request builder selected when GRANT_TYPE is aws_workload_identity_federation; AwsModule
 * adds it to the builder set. Each buildPayload call gets a fresh OpenID token from Cognito and
 * hands it to the client-assertion payload shared with ClientCredentialsGrantTokenRequestBuilder.
 */
package co.ixvovik.psoxy.aws;

import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.impl.oauth.ClientCredentialsGrantTokenRequestBuilder;
import co.ixvovik.psoxy.gateway.impl.oauth.OAuthRefreshTokenSourceAuthStrategy;
import com.google.api.client.http.HttpContent;
import software.amazon.awssdk.services.cognitoidentity.CognitoIdentityClient;

import java.util.Map;

import javax.inject.Inject;

import lombok.RequiredArgsConstructor;

/**
 * client_credentials grant whose client assertion is an OpenID token that Cognito issues
 * (GetOpenIdTokenForDeveloperIdentity) for the configured identity pool and developer login; the
 * source trusts that token by federation, so no client secret is needed.
 */
@RequiredArgsConstructor(onConstructor_ = @Inject)
class AWSWorkloadIdentityFederationGrantTokenRequestBuilder implements OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder {

    final ConfigService configService;
    final CognitoIdentityClient cognitoIdentityClient;

    @Override
    public String getGrantType() {
        return "aws_workload_identity_federation";
    }

    @Override
    public HttpContent buildPayload() {
        // One Cognito call per token request. IDENTITY_POOL_ID, DEVELOPER_PROVIDER_NAME and
        // DEVELOPER_USER_ID are read on every call, and the last two form the single logins entry
        // as provider name to user id.
        String openIdToken = cognitoIdentityClient.getOpenIdTokenForDeveloperIdentity(r -> r
            .identityPoolId(configService.getConfigPropertyOrError(ConfigService.IDENTITY_POOL_ID))
            .logins(Map.of(configService.getConfigPropertyOrError(ConfigService.DEVELOPER_PROVIDER_NAME),
                configService.getConfigPropertyOrError(ConfigService.DEVELOPER_USER_ID))))
            .token();
        return ClientCredentialsGrantTokenRequestBuilder.clientAssertionPayload(configService, openIdToken);
    }
}
