/*
 * Holds only the JSONPaths whose text gets sentence metadata; the list has no default, so when
 * unset it stays null.
 */
package com.avaulta.gateway.rules.augments;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * Adds sentence metadata (SentenceMetadataProcessor) of each text a JSONPath selects, as a sibling
 * property named `<property>_metadata`. Augments run before transforms, so redacted text still counts.
 */
@Data
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
public class Augment {
    List<String> jsonPaths;
}
