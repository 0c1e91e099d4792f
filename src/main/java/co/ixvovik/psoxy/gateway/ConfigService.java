package co.ixvovik.psoxy.gateway;

import java.util.NoSuchElementException;
import java.util.Optional;

/**
 * Source of configuration values, looked up by property name. Every property and secret name the
 * proxy reads is defined once, as a constant below.
 */
public interface ConfigService {

    // --- general / API mode ---

    // --- pseudonymization secrets and options ---

    // --- rules ---

    // --- source auth ---

    // --- outputs, bulk and webhook modes ---

    // --- AWS ---

    Optional<String> getConfigPropertyAsOptional(String name);

    default String getConfigPropertyOrError(String name) {
        return getConfigPropertyAsOptional(name)
            .orElseThrow(() -> new NoSuchElementException("Missing config property: " + name));
    }

    default boolean supportsWriting() {
        return false;
    }

    default void putConfigProperty(String name, String value) {
        throw new UnsupportedOperationException("Config service does not support writing");
    }
}
