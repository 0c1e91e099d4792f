/*
 * Stores processed content in S3 below a bucket and path prefix fixed at construction. Each write
 * builds the object key from that prefix and the caller's key, then puts the bytes together with
 * the content's type, encoding and metadata in a single request.
 */
package co.ixvovik.psoxy.aws;

import co.ixvovik.psoxy.gateway.ProcessedContent;
import co.ixvovik.psoxy.gateway.output.Output;
import co.ixvovik.psoxy.gateway.output.OutputLocation;

import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Provider;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

import software.amazon.awssdk.core.sync.RequestBody;
import software.amazon.awssdk.services.s3.S3Client;
import software.amazon.awssdk.services.s3.model.PutObjectRequest;

/** Writes content as objects below an S3 location (s3://bucket/prefix), one object per key. */
class S3Output implements Output {

    final OutputLocation location;

    @Inject
    Provider<S3Client> s3ClientProvider;

    @AssistedInject
    S3Output(@Assisted OutputLocation location) {
        this.location = location;
    }

    /** @param key object key below the location's prefix; a random one if null */
    @Override
    public void write(String key, ProcessedContent content) {
        String prefix = location.getPathWithinBucket();
        // A slash is added only when the prefix is non-empty and lacks one: prefix "a" with key
        // "k" gives "a/k", "a/" also gives "a/k", and "" gives "k". A null key gets a new random
        // UUID on each call, so each such write lands in its own object.
        String objectKey = (prefix.isEmpty() || prefix.endsWith("/") ? prefix : prefix + "/")
            + (key == null ? UUID.randomUUID().toString() : key);
        // The client is obtained through the provider at write time, not at construction.
        s3ClientProvider.get().putObject(PutObjectRequest.builder()
                .bucket(location.getBucket())
                .key(objectKey)
                .contentType(content.getContentType())
                .contentEncoding(content.getContentEncoding())
                .metadata(content.getMetadata())
                .build(),
            RequestBody.fromBytes(content.getContent()));
    }
}
