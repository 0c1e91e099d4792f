/*
 * A resource exposes both its handler and its accepted keys, keyed by id, so that signature
 * checking can stay separate from request handling.
 */
package co.ixvovik.psoxy.gateway.auth;

import co.ixvovik.psoxy.gateway.HttpEventRequest;
import co.ixvovik.psoxy.gateway.HttpEventResponse;

import java.security.interfaces.RSAPublicKey;
import java.util.Map;

/** An HTTP resource that accepts only requests bearing a JWT signed by one of its keys. */
public interface JwtAuthorizedResource {

    HttpEventResponse handle(HttpEventRequest request);

    /** @return public keys whose signatures this resource accepts, by key id */
    Map<String, RSAPublicKey> getAcceptedPublicKeys();
}
