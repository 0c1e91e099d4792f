/*
 * Authenticates by putting the service key from the secret store into each outgoing request's JSON
 * body as service_key, instead of into a header. For that reason getCredentials returns header
 * credentials with no headers. prepareRequest reads whatever body the request already has, so it
 * has to run after that body is set; it then replaces the content with the new JSON.
 */
package co.ixvovik.psoxy.gateway.impl;

import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.SecretStore;
import co.ixvovik.psoxy.gateway.SourceAuthStrategy;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.api.client.http.ByteArrayContent;
import com.google.api.client.http.HttpRequest;
import com.google.auth.Credentials;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

import javax.inject.Inject;

import lombok.RequiredArgsConstructor;

/** Service key from the secret store, put as service_key into the JSON body of each request. */
@RequiredArgsConstructor(onConstructor_ = @Inject)
public class WindsurfServiceKeyAuthStrategy implements SourceAuthStrategy {

    final ObjectMapper objectMapper;
    final SecretStore secretStore;

    @Override
    public String getConfigIdentifier() {
        return "windsurf_service_key";
    }

    @Override
    public Credentials getCredentials() {
        // The empty map makes these credentials report no request metadata, so they add no header.
        return new HeaderCredentials(Map.of());
    }

    @Override
    public void prepareRequest(HttpRequest request) throws IOException {
        ObjectNode body = objectMapper.createObjectNode();
        // With no content, or a length of zero, the key is sent in an otherwise empty object. A
        // length of -1, meaning unknown, is not zero, so that body is read.
        if (request.getContent() != null && request.getContent().getLength() != 0) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            request.getContent().writeTo(out);
            // The existing body has to be a JSON object; other JSON, such as an array, fails this
            // cast.
            body = (ObjectNode) objectMapper.readTree(out.toByteArray());
        }
        // put replaces any service_key the body already had.
        body.put("service_key", secretStore.getConfigPropertyOrError(ConfigService.SERVICE_KEY));
        // The new content is always labelled application/json, whatever the original content type
        // was.
        request.setContent(new ByteArrayContent("application/json", objectMapper.writeValueAsBytes(body)));
    }
}
