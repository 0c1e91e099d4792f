/*
 * Lists how email domains are handled; parsing uppercases the value, so "Tokenize" gives TOKENIZE,
 * and null is rejected.
 */
package co.ixvovik.psoxy;

import lombok.NonNull;

public enum EmailDomainHandling {
    PRESERVE,
    ENCRYPT,
    TOKENIZE,
    REDACT;

    public static EmailDomainHandling parseConfigPropertyValue(@NonNull String s) {
        return EmailDomainHandling.valueOf(s.toUpperCase());
    }

}
