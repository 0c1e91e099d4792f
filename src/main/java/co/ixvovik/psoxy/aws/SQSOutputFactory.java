/*
 * Declares the factory that builds an SQSOutput for an OutputLocation. Its supports method answers
 * true only when the location's kind equals LocationKind.SQS.
 */
package co.ixvovik.psoxy.aws;

import co.ixvovik.psoxy.gateway.output.OutputFactory;
import co.ixvovik.psoxy.gateway.output.OutputLocation;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;

/**
 * factory for {@link SQSOutput}
 *
 */
@AssistedFactory
public interface SQSOutputFactory extends OutputFactory<SQSOutput> {

    @Override
    SQSOutput create(@Assisted OutputLocation location);

    @Override
    default boolean supports(OutputLocation location) {
        // Comparing from the constant's side makes a null kind yield false, while a null location
        // would still throw NullPointerException.
        return OutputLocation.LocationKind.SQS.equals(location.getKind());
    }

}
