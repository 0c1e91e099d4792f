/*
 * Jackson form of an OAuth token response, with snake_case names written in alphabetical order.
 * Properties without a matching field go into the unmapped TreeMap. They are written back as
 * top-level properties sorted by key, and left out when the map is empty.
 */
package co.ixvovik.psoxy.gateway.impl.oauth;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.Map;
import java.util.TreeMap;

import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@NoArgsConstructor
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@JsonPropertyOrder(alphabetic = true)
public class CanonicalOAuthAccessTokenResponseDto {

    String accessToken;
    String refreshToken;
    String tokenType;
    Integer expiresIn;

    @Getter(onMethod_ = {@JsonAnyGetter})
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private Map<String, Object> unmapped = new TreeMap<>();
    @JsonAnySetter
    public void set(String name, Object value) {
        // A repeated name replaces the earlier value.
        unmapped.put(name, value);
    }
}
