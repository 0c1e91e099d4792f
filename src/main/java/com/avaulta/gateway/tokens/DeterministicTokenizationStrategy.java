/*
 * Derives a fixed-length salted hash of a value, so equal inputs map to equal tokens without the
 * value being recoverable. The overloads differ only in whether a canonicalization runs first.
 * ReversibleTokenizationStrategy takes its IVs from these tokens.
 */
package com.avaulta.gateway.tokens;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.function.Function;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

/**
 * Same input, same secret -> same token; not reversible. The token is the SHA-256 of the
 * canonicalized input followed by the secret salt (32 bytes).
 */
@RequiredArgsConstructor
public class DeterministicTokenizationStrategy {

    /** secret salt; tokens of equal inputs match only under the same salt */
    @NonNull
    final String salt;

    /**
     * @param identifier     value to tokenize
     * @param canonicalization applied to identifier before tokenizing, e.g. lower-casing emails
     * @return token bytes
     */
    public byte[] getToken(String identifier, Function<String, String> canonicalization) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(canonicalization.apply(identifier).getBytes(StandardCharsets.UTF_8));
            // digest(salt) adds the salt and finishes, so the result is SHA-256 of the canonical
            // input followed by the salt, always 32 bytes.
            return digest.digest(salt.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }

    public byte[] getToken(String identifier) {
        return getToken(identifier, Function.identity());
    }
}
