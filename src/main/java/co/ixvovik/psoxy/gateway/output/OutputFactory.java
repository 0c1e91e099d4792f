/*
 * supports lets a caller find the factory for a location before create.
 */
package co.ixvovik.psoxy.gateway.output;

/** Builds an output of one kind for a location. */
public interface OutputFactory<T extends Output> {

    T create(OutputLocation location);

    boolean supports(OutputLocation location);
}
