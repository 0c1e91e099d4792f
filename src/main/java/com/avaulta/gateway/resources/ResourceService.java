/*
 * Declares lookup of resources by relative path and reports a missing one as an empty Optional. It
 * also offers a static check that refuses paths that are blank, absolute, use backslashes or step
 * up a level.
 */
package com.avaulta.gateway.resources;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Optional;

/** Looks up resources (rules files, models, ...) by path. */
public interface ResourceService {

    /** @return the resource's content, or empty if there is no such resource */
    Optional<InputStream> getResource(String objectPath);

    /**
     * @throws IllegalArgumentException if the path is empty, absolute or leaves its root
     */
    static String validatePath(String objectPath) {
        if (objectPath == null || objectPath.isBlank() || objectPath.startsWith("/")
            || objectPath.contains("\\")
            || Arrays.asList(objectPath.split("/")).contains("..")) {
            throw new IllegalArgumentException("Invalid resource path: " + objectPath);
        }
        return objectPath;
    }
}
