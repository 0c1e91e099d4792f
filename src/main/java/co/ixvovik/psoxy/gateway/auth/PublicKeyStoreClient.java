/*
 * Each key store resolves its own kind of config key ref into RSA public keys keyed by id, and all
 * stores share one DER decoder.
 */
package co.ixvovik.psoxy.gateway.auth;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Collection;
import java.util.Map;

/** A store of public keys against which JWT signatures are verified. */
public interface PublicKeyStoreClient {

    /**
     * @param keyRefs accepted key references from config (e.g. `aws-kms:alias/x`, `base64:MIIB...`);
     *                a store resolves those of its own kind and ignores the others
     * @return public keys of those refs, by key id
     */
    Map<String, RSAPublicKey> getPublicKeys(Collection<String> keyRefs);

    /** the RSA public key encoded as X.509 SubjectPublicKeyInfo (DER) */
    static RSAPublicKey rsaPublicKey(byte[] x509) throws GeneralSecurityException {
        // A non-RSA or malformed encoding throws InvalidKeySpecException, a
        // GeneralSecurityException, before the cast runs.
        return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(x509));
    }
}
