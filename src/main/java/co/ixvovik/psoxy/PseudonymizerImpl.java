/*
 * Turns a value into a PseudonymizedIdentity. The value is parsed as an email; the hash is a
 * deterministic token of its canonical form; the domain goes through the configured handling; and
 * the reversible token is made from the original text. Options arrive per instance through
 * assisted injection. The strategies and encoders come from the graph, and the email-domain ones
 * are obtained lazily.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.utils.email.EmailAddressParser;

import com.avaulta.gateway.pseudonyms.impl.UrlSafeTokenPseudonymEncoder;
import com.avaulta.gateway.tokens.DeterministicTokenizationStrategy;
import com.avaulta.gateway.tokens.ReversibleTokenizationStrategy;

import java.util.Base64;
import java.util.Locale;
import java.util.Optional;

import javax.inject.Inject;
import javax.inject.Named;

import dagger.Lazy;
import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

import lombok.Getter;

/**
 * Pseudonymizes values as its options say. An email's hash covers its canonical form (local part
 * as emailCanonicalization says, lower-cased domain); its domain is kept, encrypted, tokenized or
 * dropped as emailDomainHandling says.
 */
public class PseudonymizerImpl implements Pseudonymizer {

    @Getter
    final ConfigurationOptions options;

    // injected after construction (see PseudonymizerImpl_Factory); hashUtils is part of the graph
    @Inject
    HashUtils hashUtils;
    @Inject
    ReversibleTokenizationStrategy reversibleTokenizationStrategy;
    @Inject
    DeterministicTokenizationStrategy deterministicTokenizationStrategy;
    /**
     * Lazy, so the email-domain strategies are built only the first time TOKENIZE or ENCRYPT
     * handling needs them.
     */
    @Inject
    @Named("emailDomains")
    Lazy<DeterministicTokenizationStrategy> emailDomainsTokenizationStrategy;
    @Inject
    @Named("emailDomains")
    Lazy<ReversibleTokenizationStrategy> emailDomainsEncryptionStrategy;
    @Inject
    UrlSafeTokenPseudonymEncoder urlSafePseudonymEncoder;
    @Inject
    EmailAddressParser emailAddressParser;

    @AssistedInject
    public PseudonymizerImpl(@Assisted ConfigurationOptions options) {
        this.options = options;
    }

    @Override
    public PseudonymizedIdentity pseudonymize(Object value) {
        return pseudonymize(value, false);
    }

    @Override
    public PseudonymizedIdentity pseudonymize(Object value, boolean includeReversible) {
        if (value == null) {
            return null;
        }
        String original = value.toString();
        PseudonymizedIdentity.PseudonymizedIdentityBuilder builder = PseudonymizedIdentity.builder();
        // Values that are not emails are hashed as given, with no canonicalization.
        String canonical = original;
        Optional<EmailAddressParser.EmailAddress> email = emailAddressParser.parse(original);
        if (email.isPresent()) {
            // Locale.ROOT keeps lower-casing independent of the host locale; for example,
            // "Example.COM" becomes "example.com".
            String domain = email.get().getDomain().toLowerCase(Locale.ROOT);
            canonical = emailAddressParser.canonicalizeLocalPart(email.get().getLocalPart(),
                options.getEmailCanonicalization()) + "@" + domain;
            builder.domain(pseudonymizeDomain(domain));
        }
        builder.hash(encode(deterministicTokenizationStrategy.getToken(canonical)));
        if (includeReversible) {
            // The reversible token is made from the original string, not the canonical one, so
            // decoding returns the exact input.
            builder.reversible(urlSafePseudonymEncoder.encode(
                reversibleTokenizationStrategy.getReversibleToken(original)));
        }
        return builder.build();
    }

    String pseudonymizeDomain(String domain) {
        switch (options.getEmailDomainHandling()) {
            case PRESERVE:
                return domain;
            case ENCRYPT:
                return urlSafePseudonymEncoder.encode(emailDomainsEncryptionStrategy.get().getReversibleToken(domain));
            case TOKENIZE:
                return encode(emailDomainsTokenizationStrategy.get().getToken(domain));
            // REDACT and any other value end here. The null domain is then left out of JSON by
            // NON_NULL.
            default: // REDACT
                return null;
        }
    }

    /**
     * Uses the same encoding as HashUtils: URL-safe base64 without padding.
     */
    static String encode(byte[] token) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(token);
    }
}
