package co.ixvovik.psoxy.gateway;

import com.google.api.client.http.HttpRequest;
import com.google.auth.Credentials;

import java.io.IOException;

/** How the proxy authenticates to the source API; the one used is chosen by config. */
public interface SourceAuthStrategy {

    /** the value of config SOURCE_AUTH_STRATEGY_IDENTIFIER that selects this strategy */
    String getConfigIdentifier();

    /** credentials to put on requests to the source (as request metadata headers) */
    Credentials getCredentials();

    /** last chance to change the request to the source, e.g. to put a credential in its body */
    default void prepareRequest(HttpRequest request) throws IOException {
    }
}
