/*
 * Checks pseudonymizers built by Fixture with options read from a plain map. It covers whether the
 * same input gives the same hash and whether the salt changes it, and it covers reversible tokens
 * and how they are reversed inside URL text. It also covers how email addresses are canonicalized
 * and the four ways an email domain can be shown. An absent option falls back to its default, and
 * an unknown value fails when the pseudonymizer is built.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.ConfigService;

import com.avaulta.gateway.pseudonyms.impl.UrlSafeTokenPseudonymEncoder;

import java.util.Map;
import java.util.Optional;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class PseudonymizerImplTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets its own fixture with
     * salt "salt" and key "key".
     */
    final Fixture fixture = new Fixture();
    final UrlSafeTokenPseudonymEncoder encoder = fixture.encoder;

    /**
     * Static so a test can pass a fixture with other keys; a name missing from the map gives an
     * empty Optional, so that option takes its default.
     */
    static Pseudonymizer pseudonymizer(Fixture fixture, Map<String, String> config) {
        return fixture.pseudonymizer(name -> Optional.ofNullable(config.get(name)));
    }

    Pseudonymizer pseudonymizer(Map<String, String> config) {
        return pseudonymizer(fixture, config);
    }

    @Test
    void sameInputSamePseudonym_otherSaltOtherPseudonym() {
        Pseudonymizer p = pseudonymizer(Map.of());
        Pseudonymizer.PseudonymizedIdentity alice = p.pseudonymize("alice@acme.com");
        // A second pseudonymizer over the same fixture gives an equal identity, so the result
        // depends only on the input and the keys.
        assertEquals(alice, pseudonymizer(Map.of()).pseudonymize("alice@acme.com"));
        // Without the reversible flag, no reversible token is produced.
        assertNull(alice.getReversible());
        assertNotEquals(alice.getHash(), p.pseudonymize("bob@acme.com").getHash());
        // Same address, different salt: the hash differs.
        assertNotEquals(alice.getHash(), pseudonymizer(new Fixture("other-salt", "key"), Map.of()).pseudonymize("alice@acme.com").getHash());
        // A number and its decimal string hash alike.
        assertEquals(p.pseudonymize("12345").getHash(), p.pseudonymize(12345).getHash());
        // Input with no domain part yields a null domain.
        assertNull(p.pseudonymize("12345").getDomain());
    }

    @Test
    void reversibleRoundTripThroughUrl() {
        Pseudonymizer p = pseudonymizer(Map.of());
        // The second argument asks for a reversible token as well.
        String reversible = p.pseudonymize("Alice.Smith@acme.com", true).getReversible();
        // Reversible tokens are repeatable for the same key, so the same address always maps to
        // the same text.
        assertEquals(reversible, p.pseudonymize("Alice.Smith@acme.com", true).getReversible());

        // a token of another key (or any other prefixed text) stays as it is
        String foreign = pseudonymizer(new Fixture("salt", "key2"), Map.of()).pseudonymize("bob@acme.com", true).getReversible();
        String url = "/v1/users/" + reversible + "/messages?from=" + reversible + "&to=" + foreign + "&q=p~x";
        // Both tokens of the fixture's key are replaced by the address exactly as it was given,
        // case included; the token made with key2 is left in place.
        assertEquals("/v1/users/Alice.Smith@acme.com/messages?from=Alice.Smith@acme.com&to=" + foreign + "&q=p~x",
            encoder.decodeAndReverseAllContainedKeyedPseudonyms(url, fixture.rev));
    }

    @Test
    void truncatedReversibleInUrlStaysAsItIs() {
        // Keeping 30 characters leaves a token that cannot be reversed, and the URL must come back
        // unchanged.
        String truncated = pseudonymizer(Map.of()).pseudonymize("alice@acme.com", true).getReversible().substring(0, 30);
        assertEquals("/v1/users/" + truncated, encoder.decodeAndReverseAllContainedKeyedPseudonyms("/v1/users/" + truncated, fixture.rev));
    }

    @Test
    void emailCanonicalization() {
        Pseudonymizer strict = pseudonymizer(Map.of());
        // Under the default, leading space and letter case do not change the hash.
        assertEquals(strict.pseudonymize("alice.smith@acme.com").getHash(), strict.pseudonymize(" Alice.Smith@ACME.com").getHash());
        // The default keeps dots in the local part significant.
        assertNotEquals(strict.pseudonymize("alice.smith@acme.com").getHash(), strict.pseudonymize("alicesmith@acme.com").getHash());

        Pseudonymizer ignoreDots = pseudonymizer(Map.of(ConfigService.EMAIL_CANONICALIZATION, "ignore_dots"));
        // With "ignore_dots", dots and case in the local part are both dropped before hashing.
        assertEquals(ignoreDots.pseudonymize("a.lice.smith@acme.com").getHash(), ignoreDots.pseudonymize("AliceSmith@acme.com").getHash());
        // An unrecognized value fails when the pseudonymizer is built, before any address is
        // processed.
        assertThrows(IllegalArgumentException.class, () -> pseudonymizer(Map.of(ConfigService.EMAIL_CANONICALIZATION, "LOOSE")));
    }

    @Test
    void emailDomainHandling() {
        // The default keeps the domain readable but lower-cased.
        assertEquals("acme.com", pseudonymizer(Map.of()).pseudonymize("alice@Acme.com").getDomain());

        Pseudonymizer encrypt = pseudonymizer(Map.of(ConfigService.EMAIL_DOMAIN_HANDLING, "encrypt"));
        String encrypted = encrypt.pseudonymize("alice@acme.com").getDomain();
        // The encrypted domain is the same for every address in that domain.
        assertEquals(encrypted, encrypt.pseudonymize("bob@acme.com").getDomain());
        // The encoded domain decodes and decrypts back to the plain domain with domainsRev.
        assertEquals("acme.com", fixture.domainsRev.getOriginalDatum(encoder.decode(encrypted)));

        // Option values are matched without regard to case: "encrypt", "TOKENIZE" and "Redact" are
        // all accepted.
        Pseudonymizer tokenize = pseudonymizer(Map.of(ConfigService.EMAIL_DOMAIN_HANDLING, "TOKENIZE"));
        String token = tokenize.pseudonymize("alice@acme.com").getDomain();
        assertEquals(token, tokenize.pseudonymize("bob@ACME.com").getDomain());
        assertNotEquals(token, tokenize.pseudonymize("bob@acme.org").getDomain());
        // The token neither shows the domain nor decodes as a reversible token.
        assertFalse(token.contains("acme") || encoder.canBeDecoded(token));

        Pseudonymizer redact = pseudonymizer(Map.of(ConfigService.EMAIL_DOMAIN_HANDLING, "Redact"));
        // Redaction leaves no domain at all.
        assertNull(redact.pseudonymize("alice@acme.com").getDomain());
        // the hash never depends on how the domain is shown
        assertEquals(redact.pseudonymize("alice@acme.com").getHash(), tokenize.pseudonymize("alice@acme.com").getHash());
        assertThrows(IllegalArgumentException.class, () -> pseudonymizer(Map.of(ConfigService.EMAIL_DOMAIN_HANDLING, "HIDE")));
    }
}
