package com.avaulta.gateway.tokens;

import java.util.function.Function;

/** Same input, same secret -> same token; not reversible. */
public interface DeterministicTokenizationStrategy {

    /**
     * @param identifier     value to tokenize
     * @param canonicalization applied to identifier before tokenizing, e.g. lower-casing emails
     * @return token bytes
     */
    byte[] getToken(String identifier, Function<String, String> canonicalization);

    default byte[] getToken(String identifier) {
        return getToken(identifier, Function.identity());
    }
}
