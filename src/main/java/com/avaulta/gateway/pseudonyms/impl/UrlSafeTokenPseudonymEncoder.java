/*
 * Packs reversible token bytes into a prefixed base64url string and unpacks them again. It also
 * rewrites text by replacing each embedded encoded token with the value it decrypts to. encode and
 * decode are inverses. The rewriting method finds candidates with ENCODED, decodes each one and
 * asks the given ReversibleTokenizationStrategy for the original. It keeps the matched text
 * whenever either step throws IllegalArgumentException.
 */
package com.avaulta.gateway.pseudonyms.impl;

import com.avaulta.gateway.tokens.ReversibleTokenizationStrategy;

import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Encodes a reversible token so it can travel in a URL: PREFIX + URL-safe base64 (no padding).
 * Only URL-unreserved characters are used, so the encoded token needs no escaping in a path or
 * query.
 */
public class UrlSafeTokenPseudonymEncoder {

    /** marks an encoded reversible token; '~' never occurs in URL-safe base64 */
    public static final String PREFIX = "p~";

    /**
     * The run of base64url characters is greedy and stops at the first other character, so in
     * "/users/p~x_Y-z/messages" only "p~x_Y-z" is taken.
     */
    static final Pattern ENCODED = Pattern.compile(Pattern.quote(PREFIX) + "[A-Za-z0-9_-]+");

    public String encode(byte[] reversibleToken) {
        return PREFIX + Base64.getUrlEncoder().withoutPadding().encodeToString(reversibleToken);
    }

    /** @throws IllegalArgumentException if encoded does not carry the prefix or is not base64url */
    public byte[] decode(String encoded) {
        if (!canBeDecoded(encoded)) {
            throw new IllegalArgumentException("Not an encoded reversible token");
        }
        // canBeDecoded only checks the prefix, so bad characters or a bad length after it make the
        // JDK decoder throw IllegalArgumentException too; callers see one exception type either
        // way.
        return Base64.getUrlDecoder().decode(encoded.substring(PREFIX.length()));
    }

    public boolean canBeDecoded(String possiblyEncoded) {
        return possiblyEncoded != null && possiblyEncoded.startsWith(PREFIX);
    }

    /**
     * Replaces every encoded token found in text (e.g. a URL) with the original value that
     * reversibleTokenizationStrategy gives for it; prefixed text that is not a token of this
     * strategy is left as is.
     */
    public String decodeAndReverseAllContainedKeyedPseudonyms(String text,
                                                              ReversibleTokenizationStrategy reversibleTokenizationStrategy) {
        Matcher matcher = ENCODED.matcher(text);
        StringBuilder result = new StringBuilder();
        while (matcher.find()) {
            String replacement;
            try {
                replacement = reversibleTokenizationStrategy.getOriginalDatum(decode(matcher.group()));
            } catch (IllegalArgumentException e) {
                replacement = matcher.group();
            }
            // quoteReplacement stops a dollar sign or backslash in the original value from being
            // read as a group reference.
            matcher.appendReplacement(result, Matcher.quoteReplacement(replacement));
        }
        return matcher.appendTail(result).toString();
    }
}
