package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.SecretStore;
import co.ixvovik.psoxy.utils.email.EmailAddressParser;

import com.avaulta.gateway.pseudonyms.impl.UrlSafeTokenPseudonymEncoder;
import com.avaulta.gateway.tokens.DeterministicTokenizationStrategy;
import com.avaulta.gateway.tokens.ReversibleTokenizationStrategy;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class PseudonymizerImplTest {

    final PsoxyModule module = new PsoxyModule();
    final UrlSafeTokenPseudonymEncoder encoder = module.urlSafeTokenPseudonymEncoder();

    static SecretStore secrets(String salt, String key) {
        Map<String, String> values = new HashMap<>(Map.of(ConfigService.PSOXY_SALT, salt, ConfigService.PSOXY_ENCRYPTION_KEY, key));
        return new SecretStore() {
            public Optional<String> getConfigPropertyAsOptional(String name) {
                return Optional.ofNullable(values.get(name));
            }

            public void putConfigProperty(String name, String value) {
                values.put(name, value);
            }
        };
    }

    /** as the container wires it: PseudonymizerImpl_Factory -> PseudonymizerImplFactory_Impl -> PsoxyModule.pseudonymizer */
    PseudonymizerImplFactory factory(SecretStore secretStore) {
        DeterministicTokenizationStrategy deterministic = module.deterministicPseudonymStrategy(secretStore);
        ReversibleTokenizationStrategy reversible = module.pseudonymizationStrategy(secretStore, deterministic);
        EmailAddressParser parser = new EmailAddressParser();
        return PseudonymizerImplFactory_Impl.create(PseudonymizerImpl_Factory.create(HashUtils::new,
            () -> reversible, () -> deterministic,
            () -> module.deterministicTokenizationStrategyEmailDomains(secretStore),
            () -> module.emailDomainsEncryptionStrategy(secretStore, module.deterministicTokenizationStrategyEmailDomains(secretStore)),
            () -> encoder, () -> parser)).get();
    }

    Pseudonymizer pseudonymizer(SecretStore secretStore, Map<String, String> config) {
        return module.pseudonymizer(factory(secretStore), name -> Optional.ofNullable(config.get(name)));
    }

    Pseudonymizer pseudonymizer(Map<String, String> config) {
        return pseudonymizer(secrets("salt", "key"), config);
    }

    @Test
    void sameInputSamePseudonym_otherSaltOtherPseudonym() {
        Pseudonymizer p = pseudonymizer(Map.of());
        Pseudonymizer.PseudonymizedIdentity alice = p.pseudonymize("alice@acme.com");
        assertEquals(alice, pseudonymizer(Map.of()).pseudonymize("alice@acme.com"));
        assertEquals("acme.com", alice.getDomain());
        assertNull(alice.getReversible());
        assertNotEquals(alice.getHash(), p.pseudonymize("bob@acme.com").getHash());
        assertNotEquals(alice.getHash(), pseudonymizer(secrets("salt2", "key"), Map.of()).pseudonymize("alice@acme.com").getHash());
        // scope from the options
        assertNotEquals(alice.getHash(), factory(secrets("salt", "key")).create(p.getOptions().toBuilder()
            .pseudonymizationSalt("other-source").build()).pseudonymize("alice@acme.com").getHash());
        assertEquals(p.pseudonymize("12345").getHash(), p.pseudonymize(12345).getHash());
        assertNull(p.pseudonymize("12345").getDomain());
        assertNull(p.pseudonymize(null));
    }

    @Test
    void reversibleRoundTripThroughUrl() {
        SecretStore secretStore = secrets("salt", "key");
        Pseudonymizer p = pseudonymizer(secretStore, Map.of());
        String reversible = p.pseudonymize("Alice.Smith@acme.com", true).getReversible();
        assertTrue(encoder.canBeDecoded(reversible));
        assertEquals(reversible, p.pseudonymize("Alice.Smith@acme.com", true).getReversible());
        assertNotEquals(reversible, p.pseudonymize("alice.smith@acme.com", true).getReversible());

        ReversibleTokenizationStrategy strategy = module.pseudonymizationStrategy(secretStore, module.deterministicPseudonymStrategy(secretStore));
        assertEquals("Alice.Smith@acme.com", strategy.getOriginalDatum(encoder.decode(reversible)));

        // a token of another key (or any other prefixed text) stays as it is
        String foreign = pseudonymizer(secrets("salt", "key2"), Map.of()).pseudonymize("bob@acme.com", true).getReversible();
        String url = "/v1/users/" + reversible + "/messages?from=" + reversible + "&to=" + foreign + "&q=p~x";
        assertEquals("/v1/users/Alice.Smith@acme.com/messages?from=Alice.Smith@acme.com&to=" + foreign + "&q=p~x",
            encoder.decodeAndReverseAllContainedKeyedPseudonyms(url, strategy));
        assertThrows(IllegalArgumentException.class, () -> strategy.getOriginalDatum(encoder.decode(foreign)));
        assertThrows(IllegalArgumentException.class, () -> encoder.decode("alice"));
    }

    @Test
    void emailCanonicalization() {
        Pseudonymizer strict = pseudonymizer(Map.of());
        assertEquals(strict.pseudonymize("alice.smith@acme.com").getHash(), strict.pseudonymize(" Alice.Smith@ACME.com").getHash());
        assertNotEquals(strict.pseudonymize("alice.smith@acme.com").getHash(), strict.pseudonymize("alicesmith@acme.com").getHash());

        Pseudonymizer ignoreDots = pseudonymizer(Map.of(ConfigService.EMAIL_CANONICALIZATION, "ignore_dots"));
        assertEquals(EmailCanonicalization.IGNORE_DOTS, ignoreDots.getOptions().getEmailCanonicalization());
        assertEquals(ignoreDots.pseudonymize("a.lice.smith@acme.com").getHash(), ignoreDots.pseudonymize("AliceSmith@acme.com").getHash());
        assertEquals("acme.com", ignoreDots.pseudonymize("alice.smith@acme.com").getDomain());

        EmailAddressParser parser = new EmailAddressParser();
        assertEquals("alicesmith@acme.com", parser.canonicalize("Alice.Smith@Acme.COM", EmailCanonicalization.IGNORE_DOTS));
        assertFalse(parser.isValidAddress("alice@localhost"));
        assertFalse(parser.isValidAddress("Alice <alice@acme.com>"));
        assertThrows(IllegalArgumentException.class, () -> parser.canonicalize("alice", EmailCanonicalization.STRICT));
    }

    @Test
    void emailDomainHandling() {
        SecretStore secretStore = secrets("salt", "key");
        String preserve = pseudonymizer(Map.of()).pseudonymize("alice@Acme.com").getDomain();
        assertEquals("acme.com", preserve);

        Pseudonymizer encrypt = pseudonymizer(secretStore, Map.of(ConfigService.EMAIL_DOMAIN_HANDLING, "encrypt"));
        String encrypted = encrypt.pseudonymize("alice@acme.com").getDomain();
        assertEquals(encrypted, encrypt.pseudonymize("bob@acme.com").getDomain());
        ReversibleTokenizationStrategy domains = module.emailDomainsEncryptionStrategy(secretStore, module.deterministicTokenizationStrategyEmailDomains(secretStore));
        assertEquals("acme.com", domains.getOriginalDatum(encoder.decode(encrypted)));
        ReversibleTokenizationStrategy main = module.pseudonymizationStrategy(secretStore, module.deterministicPseudonymStrategy(secretStore));
        assertThrows(IllegalArgumentException.class, () -> main.getOriginalDatum(encoder.decode(encrypted)));

        Pseudonymizer tokenize = pseudonymizer(Map.of(ConfigService.EMAIL_DOMAIN_HANDLING, "TOKENIZE"));
        String token = tokenize.pseudonymize("alice@acme.com").getDomain();
        assertEquals(token, tokenize.pseudonymize("bob@ACME.com").getDomain());
        assertNotEquals(token, tokenize.pseudonymize("bob@acme.org").getDomain());
        assertFalse(token.contains("acme") || encoder.canBeDecoded(token));

        Pseudonymizer redact = pseudonymizer(Map.of(ConfigService.EMAIL_DOMAIN_HANDLING, "Redact"));
        assertNull(redact.pseudonymize("alice@acme.com").getDomain());
        // the hash never depends on how the domain is shown
        assertEquals(redact.pseudonymize("alice@acme.com").getHash(), tokenize.pseudonymize("alice@acme.com").getHash());
    }

    @Test
    void unknownConfigValuesRefused() {
        assertThrows(IllegalArgumentException.class, () -> pseudonymizer(Map.of(ConfigService.EMAIL_DOMAIN_HANDLING, "HIDE")));
        assertThrows(IllegalArgumentException.class, () -> pseudonymizer(Map.of(ConfigService.EMAIL_CANONICALIZATION, "LOOSE")));
    }
}
