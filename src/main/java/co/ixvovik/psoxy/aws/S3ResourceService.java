/*
 * Looks up resources as S3 objects in one bucket, with the object key made by joining a fixed
 * prefix to the requested path. The path is validated before anything else, so an invalid path
 * fails even when no bucket is configured.
 */
package co.ixvovik.psoxy.aws;

import com.avaulta.gateway.resources.ResourceService;
import lombok.RequiredArgsConstructor;
import software.amazon.awssdk.services.s3.S3Client;
import software.amazon.awssdk.services.s3.model.GetObjectRequest;
import software.amazon.awssdk.services.s3.model.NoSuchKeyException;

import java.io.InputStream;
import java.util.Optional;

/** Resources stored as S3 objects `<prefix><path>` in a bucket; no bucket = no resources. */
@RequiredArgsConstructor
class S3ResourceService implements ResourceService {

    /** prefix of the resources shared by all instances */
    static final String SHARED_PREFIX = "shared/";

    final S3Client s3Client;
    final String bucket;
    final String prefix;

    @Override
    public Optional<InputStream> getResource(String objectPath) {
        ResourceService.validatePath(objectPath);
        if (bucket == null) {
            return Optional.empty();
        }
        try {
            // Returns the open object stream, which the caller has to close; only a missing key
            // maps to empty, and other S3 errors propagate.
            return Optional.of(s3Client.getObject(GetObjectRequest.builder().bucket(bucket).key(prefix + objectPath).build()));
        } catch (NoSuchKeyException e) {
            return Optional.empty();
        }
    }
}
