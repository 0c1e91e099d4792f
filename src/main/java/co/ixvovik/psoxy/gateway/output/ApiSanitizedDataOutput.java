package co.ixvovik.psoxy.gateway.output;

/** Where the sanitized responses of async API requests are written, each under the key announced to the caller. */
public interface ApiSanitizedDataOutput extends Output {
}
