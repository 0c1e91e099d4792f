/*
 * ConfigService that can also store a value under a property name.
 */
package co.ixvovik.psoxy.gateway;

/**
 * Config service holding secret values (salts, keys, tokens); secrets can be written back, e.g.
 * refreshed tokens.
 */
public interface SecretStore extends ConfigService {

    void putConfigProperty(String name, String value);
}
