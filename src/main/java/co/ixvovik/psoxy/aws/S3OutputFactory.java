/*
 * Declares the factory that builds an S3Output for an OutputLocation. Its supports method answers
 * true only when the location's kind equals LocationKind.S3.
 */
package co.ixvovik.psoxy.aws;

import co.ixvovik.psoxy.gateway.output.OutputFactory;
import co.ixvovik.psoxy.gateway.output.OutputLocation;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;

/**
 * factory for {@link S3Output}
 */
@AssistedFactory
public interface S3OutputFactory extends OutputFactory<S3Output> {

    @Override
    S3Output create(@Assisted OutputLocation location);

    @Override
    default boolean supports(OutputLocation location) {
        // Calling equals on the constant makes a null kind yield false, while a null location
        // still throws.
        return OutputLocation.LocationKind.S3.equals(location.getKind());
    }

}
