/*
 * Encrypts a value into a token that this class can decrypt back, using AES-GCM under a key that
 * aesKey makes from a secret string. The IV is cut from the deterministic token of the canonical
 * value, so the same value, salt and key always give the same bytes. Decryption needs only the
 * key, because the IV travels at the front of the token. Failures caused by the token itself
 * surface as IllegalArgumentException, which callers such as UrlSafeTokenPseudonymEncoder catch.
 */
package com.avaulta.gateway.tokens;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.function.Function;

import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

/**
 * Tokens that the proxy itself can reverse (with its secret key); deterministic for equal input.
 * AES-GCM, with the 12-byte IV taken from the deterministic token of the same (canonicalized)
 * value, so equal inputs give equal tokens; token = IV + ciphertext + tag.
 */
@RequiredArgsConstructor
public class ReversibleTokenizationStrategy {

    static final int IV_LENGTH = 12, TAG_BITS = 128;

    @NonNull
    final SecretKey key;

    /** derives the IV */
    @NonNull
    final DeterministicTokenizationStrategy deterministicTokenizationStrategy;

    /** AES-256 key as the SHA-256 of the given secret, so any secret string (or passphrase) will do */
    public static SecretKey aesKey(String secret) {
        try {
            return new SecretKeySpec(MessageDigest.getInstance("SHA-256")
                .digest(secret.getBytes(StandardCharsets.UTF_8)), "AES");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** encrypts canonicalization.apply(originalDatum), which getOriginalDatum then returns */
    public byte[] getReversibleToken(String originalDatum, Function<String, String> canonicalization) {
        // Canonicalizing once and using the result for both IV and ciphertext means
        // getOriginalDatum returns the canonical form, e.g. lower-cased.
        String datum = canonicalization.apply(originalDatum);
        // A different salt changes every new token, but old ones still decrypt, since decryption
        // reads the IV from the token.
        byte[] iv = Arrays.copyOf(deterministicTokenizationStrategy.getToken(datum), IV_LENGTH);
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, iv));
            byte[] cipherText = cipher.doFinal(datum.getBytes(StandardCharsets.UTF_8));
            return ByteBuffer.allocate(IV_LENGTH + cipherText.length).put(iv).put(cipherText).array();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public byte[] getReversibleToken(String originalDatum) {
        return getReversibleToken(originalDatum, Function.identity());
    }

    /** @throws IllegalArgumentException if the token is not one of this strategy's */
    public String getOriginalDatum(byte[] reversibleToken) {
        // 12 + 16 = 28 bytes is the shortest possible token, which an empty value gives; anything
        // shorter cannot hold both IV and tag.
        if (reversibleToken.length < IV_LENGTH + TAG_BITS / Byte.SIZE) {
            throw new IllegalArgumentException("Reversible token too short to be one of this strategy's");
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, reversibleToken, 0, IV_LENGTH));
            return new String(cipher.doFinal(reversibleToken, IV_LENGTH, reversibleToken.length - IV_LENGTH),
                StandardCharsets.UTF_8);
        } catch (AEADBadTagException e) {
            throw new IllegalArgumentException("Reversible token not issued with this key", e);
        } catch (GeneralSecurityException e) {
            // Any other failure points at the cipher setup, not at the token.
            throw new IllegalStateException(e);
        }
    }
}
