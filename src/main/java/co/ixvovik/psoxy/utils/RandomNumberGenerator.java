/*
 * Hands out uniformly random ints below a bound from one SecureRandom kept for the object's
 * lifetime; a bound of zero or less throws.
 */
package co.ixvovik.psoxy.utils;

import java.security.SecureRandom;

/** Source of random numbers (e.g. jitter, lock tokens); one per container. */
public class RandomNumberGenerator {

    private final SecureRandom random = new SecureRandom();

    /** @return a random int in [0, bound) */
    public int nextInt(int bound) {
        return random.nextInt(bound);
    }
}
