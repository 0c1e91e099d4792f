/*
 * Wraps a JWT-authorized resource so that a GET whose path ends with the JWKS path returns that
 * resource's accepted public keys as a JSON Web Key Set. Every other request goes straight to the
 * wrapped resource. Instances come from the assisted Factory, which supplies the resource, while
 * objectMapper is injected. Each key is published as RSA with signature use and RS256, with its
 * map key as kid and its modulus and exponent in base64url.
 */
package co.ixvovik.psoxy.gateway.impl;

import co.ixvovik.psoxy.gateway.HttpEventRequest;
import co.ixvovik.psoxy.gateway.HttpEventResponse;
import co.ixvovik.psoxy.gateway.auth.JwtAuthorizedResource;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lombok.SneakyThrows;

/** Answers the JWKS request with the decorated resource's accepted public keys; passes any other request to it. */
public class JwksDecorator {

    public static final String JWKS_PATH = "/.well-known/jwks.json";

    @AssistedFactory
    public interface Factory {
        JwksDecorator create(JwtAuthorizedResource jwtAuthorizedResource);
    }

    @Inject
    ObjectMapper objectMapper;

    final JwtAuthorizedResource jwtAuthorizedResource;

    @AssistedInject
    JwksDecorator(@Assisted JwtAuthorizedResource jwtAuthorizedResource) {
        this.jwtAuthorizedResource = jwtAuthorizedResource;
    }

    @SneakyThrows
    public HttpEventResponse handle(HttpEventRequest request) {
        // Matching on endsWith serves the key set under any path prefix, such as
        // /hook/.well-known/jwks.json. A POST to that path goes to the resource instead.
        if (!"GET".equalsIgnoreCase(request.getHttpMethod()) || !request.getPath().endsWith(JWKS_PATH)) {
            return jwtAuthorizedResource.handle(request);
        }
        // For a resource that loads its keys lazily, such as the webhook handler, this call can be
        // the first load, so a key store failure surfaces on this request.
        List<Map<String, String>> keys = jwtAuthorizedResource.getAcceptedPublicKeys().entrySet().stream()
            .map(e -> Map.of("kty", "RSA", "use", "sig", "alg", "RS256", "kid", e.getKey(),
                "n", base64url(e.getValue().getModulus()), "e", base64url(e.getValue().getPublicExponent())))
            .toList();
        // @SneakyThrows lets a JSON serialization error escape unchecked, even though the method
        // declares no exception.
        return HttpEventResponse.builder()
            .statusCode(200)
            .header("Content-Type", "application/json")
            .body(objectMapper.writeValueAsString(Map.of("keys", keys)))
            .build();
    }

    /** unsigned big-endian, as JWK wants */
    static String base64url(BigInteger value) {
        // toByteArray gives two's complement and adds a leading zero byte when the top bit is set.
        // For example, 255 gives {0x00, 0xFF}; dropping that byte leaves the unsigned {0xFF},
        // which encodes as "_w". A lone zero byte (value 0) is kept.
        byte[] bytes = value.toByteArray();
        if (bytes.length > 1 && bytes[0] == 0) {
            bytes = Arrays.copyOfRange(bytes, 1, bytes.length);
        }
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
