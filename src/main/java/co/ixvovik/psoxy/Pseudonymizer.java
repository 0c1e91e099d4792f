/*
 * Declares pseudonymization of identifiers and the value types it produces. A
 * PseudonymizedIdentity leaves its null fields out of JSON. ConfigurationOptions are read from
 * config and control how emails are canonicalized and how their domains appear.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.ConfigService;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

import lombok.Builder;
import lombok.Value;

/** Turns identifiers (emails, ids, ...) into pseudonyms, as its options say. */
public interface Pseudonymizer {

    /**
     * @param value identifier to pseudonymize; emails are recognized and treated as emails
     * @return pseudonym (JSON-serializable); null for null value
     */
    PseudonymizedIdentity pseudonymize(Object value);

    /** as pseudonymize, also carrying a reversible form (the proxy can decode) of the value */
    PseudonymizedIdentity pseudonymize(Object value, boolean includeReversible);

    /**
     * The options this instance was built with; they set email canonicalization and domain
     * handling.
     */
    ConfigurationOptions getOptions();

    /** a pseudonym as it appears in sanitized content */
    @Builder(toBuilder = true)
    @Value
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class PseudonymizedIdentity {

        /** URL-safe token of the canonical value (of an email's local part plus its domain) */
        String hash;

        /** an email's domain, as emailDomainHandling leaves it (null when redacted) */
        String domain;

        /** URL-safe encoded reversible token, when asked for; the proxy decodes it in URLs */
        String reversible;
    }

    @Builder(toBuilder = true)
    @Value
    class ConfigurationOptions implements Serializable {

        @Builder.Default
        EmailDomainHandling emailDomainHandling = EmailDomainHandling.PRESERVE;

        @Builder.Default
        EmailCanonicalization emailCanonicalization = EmailCanonicalization.STRICT;

        /** options set in config (EMAIL_CANONICALIZATION, EMAIL_DOMAIN_HANDLING); unset ones keep the defaults, unknown values throw */
        public static ConfigurationOptions fromConfig(ConfigService config) {
            ConfigurationOptionsBuilder options = builder();
            // For example, with only EMAIL_DOMAIN_HANDLING set, canonicalization stays STRICT and
            // domain handling takes the parsed value.
            config.getConfigPropertyAsOptional(ConfigService.EMAIL_CANONICALIZATION)
                .map(EmailCanonicalization::parseConfigPropertyValue).ifPresent(options::emailCanonicalization);
            config.getConfigPropertyAsOptional(ConfigService.EMAIL_DOMAIN_HANDLING)
                .map(EmailDomainHandling::parseConfigPropertyValue).ifPresent(options::emailDomainHandling);
            return options.build();
        }
    }
}
