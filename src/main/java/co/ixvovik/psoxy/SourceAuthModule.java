/*
 * Contributes each available source auth strategy, OAuth token request builder and token response
 * parser to a Dagger multibound set. Each provider only returns its injected instance, so
 * construction and scope follow the implementation class. Adding an implementation takes one
 * @IntoSet provider here, and its identifier, grant type or name must differ from the existing
 * ones, since pick takes whichever match a Set yields first.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.SourceAuthStrategy;
import co.ixvovik.psoxy.gateway.impl.BasicAuthStrategy;
import co.ixvovik.psoxy.gateway.impl.ClaudeAuthStrategy;
import co.ixvovik.psoxy.gateway.impl.GoogleCloudPlatformServiceAccountKeyAuthStrategy;
import co.ixvovik.psoxy.gateway.impl.WindsurfServiceKeyAuthStrategy;
import co.ixvovik.psoxy.gateway.impl.oauth.AccountCredentialsGrantTokenRequestBuilder;
import co.ixvovik.psoxy.gateway.impl.oauth.CertificateGrantTokenRequestBuilder;
import co.ixvovik.psoxy.gateway.impl.oauth.ClientCredentialsGrantTokenRequestBuilder;
import co.ixvovik.psoxy.gateway.impl.oauth.GithubAccessTokenResponseParserImpl;
import co.ixvovik.psoxy.gateway.impl.oauth.OAuthAccessTokenSourceAuthStrategy;
import co.ixvovik.psoxy.gateway.impl.oauth.OAuthRefreshTokenSourceAuthStrategy;
import co.ixvovik.psoxy.gateway.impl.oauth.RefreshTokenRequestViaQueryParameterBuilder;
import co.ixvovik.psoxy.gateway.impl.oauth.RefreshTokenTokenRequestBuilder;
import com.google.auth.oauth2.OAuth2CredentialsWithRefresh;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

/**
 * Source auth strategies, OAuth token request builders and token response parsers, each
 * contributed to its set; the choice among them is made in PsoxyModule from config.
 */
@Module
public class SourceAuthModule {

    public SourceAuthModule() {
    }

    /**
     * Token request builders, matched by getGrantType against the required GRANT_TYPE config;
     * AwsModule adds one more to this set.
     */
    @Provides @IntoSet
    OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder accountCredentialsGrantTokenRequestPayloadBuilder(AccountCredentialsGrantTokenRequestBuilder refreshTokenPayloadBuilder) {
        return refreshTokenPayloadBuilder;
    }

    @Provides @IntoSet
    OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder certificateCredentialsGrantTokenRequestPayloadBuilder(CertificateGrantTokenRequestBuilder certificateGrantTokenRequestBuilder) {
        return certificateGrantTokenRequestBuilder;
    }

    @Provides @IntoSet
    OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder clientCredentialsGrantTokenRequestPayloadBuilder(ClientCredentialsGrantTokenRequestBuilder clientCredentialsGrantTokenRequestBuilder) {
        return clientCredentialsGrantTokenRequestBuilder;
    }

    @Provides @IntoSet
    OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder refreshTokenPayloadBuilder(RefreshTokenTokenRequestBuilder refreshTokenPayloadBuilder) {
        return refreshTokenPayloadBuilder;
    }

    @Provides @IntoSet
    OAuthRefreshTokenSourceAuthStrategy.TokenRequestBuilder refreshTokenRequestViaQueryParameterBuilder(RefreshTokenRequestViaQueryParameterBuilder requestBuilder) {
        return requestBuilder;
    }

    /**
     * Response parsers, matched by getName only when TOKEN_RESPONSE_TYPE is set;
     * TokenResponseParserImpl is also injected directly as the fallback when it is not.
     */
    @Provides @IntoSet
    OAuthRefreshTokenSourceAuthStrategy.TokenResponseParser githubResponseParser(GithubAccessTokenResponseParserImpl githubAccessTokenResponseParser) {
        return githubAccessTokenResponseParser;
    }

    @Provides @IntoSet
    OAuthRefreshTokenSourceAuthStrategy.TokenResponseParser tokenResponseParser(OAuthRefreshTokenSourceAuthStrategy.TokenResponseParserImpl impl) {
        return impl;
    }

    /**
     * Source auth strategies, matched by getConfigIdentifier against the identifier from
     * ApiModeConfig.
     */
    @Provides @IntoSet
    SourceAuthStrategy providesOAuthAccessTokenSourceAuthStrategy(OAuthAccessTokenSourceAuthStrategy oAuthAccessTokenSourceAuthStrategy) {
        return oAuthAccessTokenSourceAuthStrategy;
    }

    @Provides @IntoSet
    SourceAuthStrategy providesOAuthRefreshTokenSourceAuthStrategy(OAuthRefreshTokenSourceAuthStrategy oAuthRefreshTokenSourceAuthStrategy) {
        return oAuthRefreshTokenSourceAuthStrategy;
    }

    @Provides @IntoSet
    SourceAuthStrategy providesSourceAuthStrategy(GoogleCloudPlatformServiceAccountKeyAuthStrategy googleCloudPlatformServiceAccountKeyAuthStrategy) {
        return googleCloudPlatformServiceAccountKeyAuthStrategy;
    }

    @Provides @IntoSet
    SourceAuthStrategy providesBasicAuthStrategy(BasicAuthStrategy basicAuthStrategy) {
        return basicAuthStrategy;
    }

    @Provides @IntoSet
    SourceAuthStrategy providesClaudeAuthStrategy(ClaudeAuthStrategy strategy) {
        return strategy;
    }

    @Provides @IntoSet
    SourceAuthStrategy providesWindsurfServiceKeyAuthStrategy(WindsurfServiceKeyAuthStrategy windsurfServiceKeyAuthStrategy) {
        return windsurfServiceKeyAuthStrategy;
    }

    /**
     * Not a set entry: the single refresh handler that OAuth2CredentialsWithRefresh calls when it
     * needs a new access token.
     */
    @Provides
    OAuth2CredentialsWithRefresh.OAuth2RefreshHandler providesOAuth2RefreshHandler(OAuthRefreshTokenSourceAuthStrategy.TokenRefreshHandlerImpl refreshHandler) {
        return refreshHandler;
    }
}
