/*
 * Builds the pseudonymization and sanitizing objects from PsoxyModule provider methods and
 * generated factories, over a SecretStore backed by an in-memory map that holds a salt and an
 * encryption key. The constructor first writes the salt and key into that map. It then builds
 * three deterministic strategies and three reversible ones, each reversible one taking its
 * deterministic partner. Last come the pseudonymizer and sanitizer factories, whose suppliers hand
 * back these same instances. Tests can therefore make or reverse tokens with the public fields and
 * get the same keys the code under test uses.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.SecretStore;
import co.ixvovik.psoxy.impl.AugmentProcessor;
import co.ixvovik.psoxy.impl.RESTApiSanitizerImpl_Factory;
import co.ixvovik.psoxy.impl.SanitizerUtils;
import co.ixvovik.psoxy.rules.RulesUtils;
import co.ixvovik.psoxy.rules.RulesUtils_Factory;
import co.ixvovik.psoxy.rules.Validator;
import co.ixvovik.psoxy.utils.email.EmailAddressParser;
import com.avaulta.gateway.pseudonyms.impl.UrlSafeTokenPseudonymEncoder;
import com.avaulta.gateway.rules.*;
import com.avaulta.gateway.tokens.DeterministicTokenizationStrategy;
import com.avaulta.gateway.tokens.ReversibleTokenizationStrategy;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jayway.jsonpath.Configuration;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/** The pseudonymizing part of the graph, built by PsoxyModule and the generated factories as the container does, over in-memory secrets. */
public class Fixture {

    /**
     * Source of the mapper, JSON configuration, encoder and every strategy below.
     */
    public final PsoxyModule pm = new PsoxyModule();
    /**
     * Backs the anonymous store below, so a value stored through putConfigProperty is visible here
     * as well.
     */
    public final Map<String, String> secretValues = new HashMap<>();
    public final SecretStore secrets = new SecretStore() {
        public Optional<String> getConfigPropertyAsOptional(String name) { return Optional.ofNullable(secretValues.get(name)); }
        public void putConfigProperty(String name, String value) { secretValues.put(name, value); }
    };
    public final ObjectMapper om = pm.providesObjectMapper();
    /**
     * JsonPath reads and writes through providers built on the same ObjectMapper as the rest of
     * the graph.
     */
    public final Configuration jsonConf = pm.providesJSONConfiguration(pm.jacksonJsonProvider(om), pm.jacksonMappingProvider(om));
    public final UrlSafeTokenPseudonymEncoder encoder = pm.urlSafeTokenPseudonymEncoder();
    public final EmailAddressParser parser = new EmailAddressParser();
    /**
     * Each deterministic strategy is paired with the reversible one of the same kind built from it
     * in the constructor.
     */
    public final DeterministicTokenizationStrategy det, ipHash, domainsDet;
    public final ReversibleTokenizationStrategy rev, ipEnc, domainsRev;
    public final PseudonymizerImplFactory pseudonymizerFactory;
    public final SanitizerUtils sanitizerUtils;
    public final RESTApiSanitizerFactory sanitizerFactory;
    /**
     * Built through the generated factory, so it gets the YAML mapper and a new Validator as
     * injection would give them.
     */
    public final RulesUtils rulesUtils = RulesUtils_Factory.create(pm::providesYAMLObjectMapper, Validator::new).get();

    public Fixture() {
        // Default keys; tests compare against fixtures made with another salt or key to show that
        // pseudonyms depend on them.
        this("salt", "key");
    }

    public Fixture(String salt, String key) {
        // Must run before any strategy is built, since every strategy is built from this store.
        secretValues.putAll(Map.of(ConfigService.SALT, salt, ConfigService.ENCRYPTION_KEY, key));
        det = pm.deterministicPseudonymStrategy(secrets);
        ipHash = pm.deterministicTokenizationStrategy(secrets);
        domainsDet = pm.deterministicTokenizationStrategyEmailDomains(secrets);
        // The reversible strategies take their deterministic counterpart as an argument, so they
        // come after those three.
        rev = pm.pseudonymizationStrategy(secrets, det);
        ipEnc = pm.ipEncryptionStrategy(secrets, ipHash);
        domainsRev = pm.emailDomainsEncryptionStrategy(secrets, domainsDet);
        // Every supplier returns a field of this fixture, so a pseudonymizer made here encrypts
        // with rev and a test can reverse its tokens with the same object.
        pseudonymizerFactory = PseudonymizerImplFactory_Impl.create(PseudonymizerImpl_Factory.create(
            HashUtils::new, () -> rev, () -> det, () -> domainsDet, () -> domainsRev, () -> encoder, () -> parser)).get();
        // Shares rev, the encoder and the IP strategies with the sanitizer factory below.
        sanitizerUtils = new SanitizerUtils(jsonConf, rev, encoder, parser, ipEnc, ipHash);
        // no sentence model: rules here have no augments
        sanitizerFactory = RESTApiSanitizerFactory_Impl.create(RESTApiSanitizerImpl_Factory.create(() -> parser, () -> jsonConf,
            () -> rev, () -> encoder, JsonSchemaFilterUtils::new, ParameterSchemaUtils::new, PathTemplateUtils::new, () -> null,
            () -> sanitizerUtils, () -> new JsonSchemaValidationUtils(om), () -> ipEnc, () -> ipHash, () -> om,
            () -> new AugmentProcessor(jsonConf, null))).get();
    }

    /** as PsoxyModule.pseudonymizer: options from config */
    public Pseudonymizer pseudonymizer(ConfigService config) {
        // Builds a new pseudonymizer on each call, reading its options from the given config;
        // tests expect an unknown option value to throw IllegalArgumentException here.
        return pm.pseudonymizer(pseudonymizerFactory, config);
    }

    /**
     * Generates a new 2048-bit RSA pair on each call; the checked exception is rethrown unchecked
     * because every Java platform is required to support RSA key generation.
     */
    public static KeyPair rsaKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
