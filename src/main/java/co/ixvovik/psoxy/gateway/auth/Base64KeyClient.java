/*
 * Resolves only base64: key refs, decoding each one straight from the config string without
 * calling any remote store. Each key is stored under an id computed from its own bytes, so the
 * same key always gets the same id.
 */
package co.ixvovik.psoxy.gateway.auth;

import java.security.MessageDigest;
import java.security.interfaces.RSAPublicKey;
import java.util.Base64;
import java.util.Collection;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.SneakyThrows;

/** Public keys given in config as `base64:<X.509 (DER) RSA public key, base64>`. */
public class Base64KeyClient implements PublicKeyStoreClient {

    public static final String PREFIX = "base64:";

    @Override
    public Map<String, RSAPublicKey> getPublicKeys(Collection<String> keyRefs) {
        // distinct is needed because Collectors.toMap throws IllegalStateException on a repeated
        // key id.
        return keyRefs.stream()
            .filter(ref -> ref.startsWith(PREFIX))
            .map(ref -> ref.substring(PREFIX.length()))
            .distinct()
            .collect(Collectors.toMap(Base64KeyClient::keyId, Base64KeyClient::decode));
    }

    /**
     * A malformed key escapes as its checked GeneralSecurityException without being declared,
     * which fails the whole getPublicKeys call.
     */
    @SneakyThrows
    static RSAPublicKey decode(String base64) {
        return PublicKeyStoreClient.rsaPublicKey(Base64.getMimeDecoder().decode(base64));
    }

    /** key id: base64url SHA-256 of the encoded key, prefixed */
    @SneakyThrows
    static String keyId(String base64) {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(Base64.getMimeDecoder().decode(base64));
        // Sixteen base64url characters keep the first 96 bits of the digest (16 × 6).
        return PREFIX + Base64.getUrlEncoder().withoutPadding().encodeToString(hash).substring(0, 16);
    }
}
