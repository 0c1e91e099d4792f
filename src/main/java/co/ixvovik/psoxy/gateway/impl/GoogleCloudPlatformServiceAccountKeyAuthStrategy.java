/*
 * Builds service-account credentials from the key JSON in the secret store and the comma-separated
 * scopes in config. They are built once and the same object is returned on later calls. Fields are
 * filled by member injection after construction, so getCredentials relies on injection having
 * finished. Fetching and refreshing tokens is left to the returned credentials, which use the
 * injected transport factory.
 */
package co.ixvovik.psoxy.gateway.impl;

import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.SecretStore;
import co.ixvovik.psoxy.gateway.SourceAuthStrategy;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.auth.Credentials;
import com.google.auth.http.HttpTransportFactory;
import com.google.auth.oauth2.GoogleCredentials;
import com.google.auth.oauth2.ServiceAccountCredentials;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.inject.Inject;

import lombok.NoArgsConstructor;

/**
 * Service account key JSON from the secret store, scopes from config; tokens come from the key's
 * token_uri through the injected HttpTransportFactory.
 */
@NoArgsConstructor(onConstructor_ = @Inject)
public class GoogleCloudPlatformServiceAccountKeyAuthStrategy implements SourceAuthStrategy {

    @Inject
    ConfigService config;

    @Inject
    SecretStore secretStore;

    @Inject
    HttpTransportFactory httpTransportFactory;

    @Inject
    ObjectMapper objectMapper;

    /**
     * Set on the first successful build and reused afterwards. If building throws, the field stays
     * null and the next call tries again.
     */
    private GoogleCredentials credentials;

    @Override
    public String getConfigIdentifier() {
        return "gcp_service_account_key";
    }

    @Override
    public synchronized Credentials getCredentials() {
        // Because the method is synchronized, two concurrent first calls cannot both parse the key
        // and overwrite this field.
        if (credentials == null) {
            String key = secretStore.getConfigPropertyOrError(ConfigService.SERVICE_ACCOUNT_KEY);
            try {
                // Scopes are split on commas together with any whitespace around them, so "a, b
                // ,c" gives [a, b, c]. Whitespace at the very start or end of the whole value is
                // kept.
                credentials = ServiceAccountCredentials.fromStream(new ByteArrayInputStream(key.getBytes(StandardCharsets.UTF_8)), httpTransportFactory)
                    .createScoped(Arrays.asList(config.getConfigPropertyOrError(ConfigService.OAUTH_SCOPES).split("\\s*,\\s*")));
            } catch (IOException e) {
                // getCredentials declares no checked exception, so a key that cannot be parsed is
                // rethrown unchecked. The credentials field stays null, and the next call retries.
                throw new UncheckedIOException("Invalid " + ConfigService.SERVICE_ACCOUNT_KEY, e);
            }
        }
        return credentials;
    }
}
