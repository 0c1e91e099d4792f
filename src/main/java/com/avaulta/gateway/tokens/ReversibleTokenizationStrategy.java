package com.avaulta.gateway.tokens;

import java.util.function.Function;

/** Tokens that the proxy itself can reverse (with its secret key); deterministic for equal input. */
public interface ReversibleTokenizationStrategy {

    byte[] getReversibleToken(String originalDatum, Function<String, String> canonicalization);

    default byte[] getReversibleToken(String originalDatum) {
        return getReversibleToken(originalDatum, Function.identity());
    }

    /** @throws IllegalArgumentException if the token is not one of this strategy's */
    String getOriginalDatum(byte[] reversibleToken);
}
