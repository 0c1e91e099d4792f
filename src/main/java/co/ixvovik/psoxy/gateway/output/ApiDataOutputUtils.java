/*
 * Derives where copies of API responses are written. Both key methods draw a UUID from the
 * provider on every call, and asyncOutputLocation joins the configured async destination with a
 * key; no per-call state is held.
 */
package co.ixvovik.psoxy.gateway.output;

import co.ixvovik.psoxy.gateway.ApiModeConfig;
import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.HttpEventRequest;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Provider;

/** Keys and locations under which API responses are written to outputs. */
public class ApiDataOutputUtils {

    final ApiModeConfig apiModeConfig;
    final ConfigService config;
    final Provider<UUID> uuidProvider;
    final Base64.Encoder encoder;

    @Inject
    public ApiDataOutputUtils(ApiModeConfig apiModeConfig, ConfigService config, Provider<UUID> uuidProvider,
                              Base64.Encoder encoder) {
        this.apiModeConfig = apiModeConfig;
        this.config = config;
        this.uuidProvider = uuidProvider;
        this.encoder = encoder;
    }

    /** a new key for the response of one async request */
    public String newAsyncOutputKey() {
        return uuidProvider.get().toString();
    }

    /** where, in the async output, the response written under key lands, e.g. s3://bucket/prefix/key */
    public String asyncOutputLocation(String key) {
        String destination = apiModeConfig.getAsyncOutputDestination().orElse("");
        return destination.isEmpty() ? key : destination.replaceAll("/+$", "") + "/" + key;
    }

    /** key of a side-output copy of the response to request: its path, encoded query (if any), a fresh id */
    public String sideOutputKey(HttpEventRequest request) {
        // Leading slashes are stripped first, so path /users with query a=1 gives users/<encoded
        // a=1>/<uuid>, and with no query users/<uuid>.
        String path = request.getPath().replaceAll("^/+", "");
        return path + request.getQuery().map(q -> "/" + encoder.encodeToString(q.getBytes(StandardCharsets.UTF_8))).orElse("")
            + "/" + uuidProvider.get();
    }
}
