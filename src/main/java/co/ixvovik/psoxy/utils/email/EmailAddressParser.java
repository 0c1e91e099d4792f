/*
 * Recognizes plain email addresses with one regex and splits them at the single '@' into local
 * part and domain. It also reduces a local part to a lower-cased canonical form. isValidAddress
 * only reports whether parse found a match. The parser holds no mutable state, so one instance can
 * serve all callers.
 */
package co.ixvovik.psoxy.utils.email;

import co.ixvovik.psoxy.EmailCanonicalization;

import java.util.Locale;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.Value;

/** Splits an email address into local part and domain, and canonicalizes it. */
@Singleton
public class EmailAddressParser {

    /** local part without '@', whitespace, quotes or brackets; a domain with at least one dot */
    static final Pattern EMAIL = Pattern.compile(
        "([^@\\s\"<>(),;:\\[\\]]+)@([A-Za-z0-9-]+(?:\\.[A-Za-z0-9-]+)+)");

    @Inject
    public EmailAddressParser() {
    }

    @Value
    public static class EmailAddress {
        String localPart;
        String domain;
    }

    /** @return the address split at '@' (as given, trimmed); empty if s is not an email address */
    public Optional<EmailAddress> parse(String s) {
        if (s == null) {
            return Optional.empty();
        }
        Matcher matcher = EMAIL.matcher(s.trim());
        return matcher.matches()
            ? Optional.of(new EmailAddress(matcher.group(1), matcher.group(2)))
            : Optional.empty();
    }

    public boolean isValidAddress(String s) {
        return parse(s).isPresent();
    }

    /** lower-cased; IGNORE_DOTS also drops dots from the local part */
    public String canonicalizeLocalPart(String localPart, EmailCanonicalization canonicalization) {
        String lower = localPart.toLowerCase(Locale.ROOT);
        // E.g. "Jo.Doe" becomes "jodoe" with IGNORE_DOTS and "jo.doe" with any other value.
        return canonicalization == EmailCanonicalization.IGNORE_DOTS ? lower.replace(".", "") : lower;
    }
}
