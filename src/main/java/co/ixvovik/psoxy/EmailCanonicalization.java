/*
 * Lists email canonicalization modes and parses config values to them without regard to case, for
 * example "ignore_dots" gives IGNORE_DOTS.
 */
package co.ixvovik.psoxy;

/** How email addresses are canonicalized. */
public enum EmailCanonicalization {
    STRICT,
    IGNORE_DOTS;

    public static EmailCanonicalization parseConfigPropertyValue(String s) {
        return EmailCanonicalization.valueOf(s.toUpperCase());
    }
}
