/*
 * A single stateless method feeds string fragments to a fresh SHA-256 digest and encodes the
 * 32-byte result.
 */
package co.ixvovik.psoxy;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Objects;

import javax.inject.Inject;

/** Plain (unkeyed) hashes, e.g. to show which salt or rules are in use without revealing them. */
public class HashUtils {

    @Inject
    public HashUtils() {
    }

    /**
     * @param fragments hashed in order, as UTF-8; null counts as ""
     * @return URL-safe base64 (no padding) of the SHA-256 of the fragments
     */
    public String hash(String... fragments) {
        try {
            // A new digest is created on every call, so concurrent callers share no state.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            for (String fragment : fragments) {
                // There is no separator between fragments, so hash("ab", "c") equals hash("a",
                // "bc").
                digest.update(Objects.toString(fragment, "").getBytes(StandardCharsets.UTF_8));
            }
            // The 32 digest bytes encode to 43 characters without padding.
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
