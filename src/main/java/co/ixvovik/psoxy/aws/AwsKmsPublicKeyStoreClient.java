/*
 * Turns key references into RSA public keys. Only references with the aws-kms: prefix are handled:
 * each distinct one is fetched from KMS, and its DER public key is parsed by
 * PublicKeyStoreClient.rsaPublicKey.
 */
package co.ixvovik.psoxy.aws;

import co.ixvovik.psoxy.gateway.auth.PublicKeyStoreClient;

import java.security.interfaces.RSAPublicKey;
import java.util.Collection;
import java.util.Map;
import java.util.stream.Collectors;

import javax.inject.Inject;

import lombok.RequiredArgsConstructor;
import lombok.SneakyThrows;
import software.amazon.awssdk.services.kms.KmsClient;
import software.amazon.awssdk.services.kms.model.GetPublicKeyResponse;

/** Public keys of KMS asymmetric keys, referenced in config as `aws-kms:<key id, ARN or alias>`. */
@RequiredArgsConstructor(onConstructor_ = @Inject)
class AwsKmsPublicKeyStoreClient implements PublicKeyStoreClient {

    static final String PREFIX = "aws-kms:";

    final KmsClient kmsClient;

    @Override
    public Map<String, RSAPublicKey> getPublicKeys(Collection<String> keyRefs) {
        // References without the prefix are dropped here, and the KMS key id is the rest of the
        // string after the prefix; there is one KMS call per distinct reference.
        return keyRefs.stream()
            .filter(ref -> ref.startsWith(PREFIX))
            .distinct()
            .map(ref -> kmsClient.getPublicKey(r -> r.keyId(ref.substring(PREFIX.length()))))
            .collect(Collectors.toMap(GetPublicKeyResponse::keyId, AwsKmsPublicKeyStoreClient::toKey, (a, b) -> a));
    }

    @SneakyThrows
    static RSAPublicKey toKey(GetPublicKeyResponse response) {
        return PublicKeyStoreClient.rsaPublicKey(response.publicKey().asByteArray());
    }
}
