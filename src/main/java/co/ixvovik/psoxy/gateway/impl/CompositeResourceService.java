package co.ixvovik.psoxy.gateway.impl;

import com.avaulta.gateway.resources.ResourceService;

import java.io.InputStream;
import java.util.Optional;

import lombok.Builder;
import lombok.NonNull;

/**
 * Resource service that looks up resources in the preferred service first, and falls back to the
 * fallback service if the preferred one has no such resource.
 */
@Builder
public class CompositeResourceService implements ResourceService {

    @NonNull final ResourceService preferred;
    @NonNull final ResourceService fallback;

    @Override
    public Optional<InputStream> getResource(String objectPath) {
        // The path is checked once, up front, so an invalid path fails before either service is
        // queried.
        ResourceService.validatePath(objectPath);

        Optional<InputStream> result = preferred.getResource(objectPath);
        if (result.isPresent()) {
            return result;
        } else {
            // The fallback is asked only when the preferred service returns empty. An exception
            // from the preferred service is not caught.
            return fallback.getResource(objectPath);
        }
    }
}
