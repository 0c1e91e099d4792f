/*
 * Extends the client-credentials assertion builder so that the JWT header also carries x5t, a
 * base64url SHA-1 hash of the DER certificate read from the secret store. Payload, claims and
 * signature are all inherited. Only the config selector and the header differ.
 */
package co.ixvovik.psoxy.gateway.impl.oauth;

import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.SecretStore;
import com.google.api.client.json.webtoken.JsonWebSignature;
import com.google.api.client.util.PemReader;

import java.io.IOException;
import java.io.StringReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.inject.Inject;

import lombok.NoArgsConstructor;

/**
 * client_credentials grant with a certificate: the JWT assertion also names, as x5t, the SHA-1
 * thumbprint of the certificate (secret CERTIFICATE) of the signing key.
 */
@NoArgsConstructor(onConstructor_ = @Inject)
public class CertificateGrantTokenRequestBuilder extends ClientCredentialsGrantTokenRequestBuilder {

    // hide the superclass's fields; injected separately
    @Inject
    ConfigService config;

    @Inject
    SecretStore secretStore;

    @Override
    public String getGrantType() {
        // This value only selects the builder through config GRANT_TYPE. The form still sends
        // grant_type=client_credentials from the inherited payload.
        return "certificate_credentials";
    }

    @Override
    protected JsonWebSignature.Header buildJwtHeader() throws IOException {
        // Only the first CERTIFICATE section is read, so in a chain the certificate of the signing
        // key must come first.
        PemReader.Section pem = PemReader.readFirstSectionAndClose(
            new StringReader(secretStore.getConfigPropertyOrError(ConfigService.CERTIFICATE)), "CERTIFICATE");
        try {
            // The hash covers the decoded DER bytes, not the PEM text. The 20-byte digest becomes
            // 27 base64url characters without padding.
            byte[] thumbprint = MessageDigest.getInstance("SHA-1").digest(pem.getBase64DecodedBytes());
            return super.buildJwtHeader().setX509Thumbprint(Base64.getUrlEncoder().withoutPadding().encodeToString(thumbprint));
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide SHA-1, so this branch is not reached on a
            // conforming runtime.
            throw new IllegalStateException(e);
        }
    }
}
