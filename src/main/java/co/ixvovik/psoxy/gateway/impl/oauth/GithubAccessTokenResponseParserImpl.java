/*
 * Turns a response carrying a token and an expires_at timestamp into the canonical OAuth DTO. The
 * body is read into AccessTokenResponseDto and the token is copied over. The absolute expiry
 * becomes seconds remaining from the injected clock, and the type is fixed as Bearer. The refresh
 * token stays null.
 */
package co.ixvovik.psoxy.gateway.impl.oauth;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.api.client.http.HttpResponse;

import java.io.IOException;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;

import javax.inject.Inject;

import lombok.Getter;
import lombok.NoArgsConstructor;

@NoArgsConstructor(onConstructor_ = @Inject)
public class GithubAccessTokenResponseParserImpl implements OAuthRefreshTokenSourceAuthStrategy.TokenResponseParser {

    @Inject
    ObjectMapper objectMapper;

    @Inject
    Clock clock;

    @Override
    public String getName() {
        return "GITHUB_ACCESS_TOKEN";
    }

    @Override
    public CanonicalOAuthAccessTokenResponseDto parseTokenResponse(HttpResponse response) throws IOException {
        AccessTokenResponseDto accessTokenResponseDto = objectMapper.readerFor(AccessTokenResponseDto.class)
                .readValue(response.getContent());
        CanonicalOAuthAccessTokenResponseDto dto = new CanonicalOAuthAccessTokenResponseDto();
        dto.accessToken = accessTokenResponseDto.getToken();

        // An expiry one hour after the clock's current instant yields 3600, and a past expiry
        // gives a negative count. A missing or non-ISO-8601 expires_at makes Instant.parse throw.
        dto.expiresIn = (int) Duration.between(clock.instant(), Instant.parse(accessTokenResponseDto.getExpiresAt())).getSeconds();
        dto.tokenType = "Bearer";
        return dto;
    }

    @JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPropertyOrder(alphabetic = true)
    @Getter
    @NoArgsConstructor
    public static class AccessTokenResponseDto {
        /**
         * Bound from the JSON property token, while expires_at maps to expiresAt and other
         * properties are ignored.
         */
        String token;
        String expiresAt;
    }

}
