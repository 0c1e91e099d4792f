/*
 * Turns hash bytes into URL-safe base64 text with the padding dropped; a 32-byte SHA-256 hash
 * gives 43 characters.
 */
package com.avaulta.gateway.pseudonyms.impl;

import java.util.Base64;

/** Encodes a SHA-256 hash (e.g. a deterministic token) as URL-safe base64 without padding. */
public class Base64UrlSha256HashPseudonymEncoder {

    public String encode(byte[] hash) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(hash);
    }
}
