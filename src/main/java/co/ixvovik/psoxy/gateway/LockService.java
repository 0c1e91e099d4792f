/*
 * Cluster-wide named locks that callers take with acquire and free with release, identified only
 * by a string id.
 */
package co.ixvovik.psoxy.gateway;

import java.time.Duration;

/** Named locks shared by all instances of the proxy, e.g. around token refreshes. */
public interface LockService {

    /** @return whether the lock was taken; a lock not released expires after expires */
    boolean acquire(String lockId, Duration expires);

    void release(String lockId);
}
