/*
 * Configures processing of a bulk file of JSON records: its line format, an optional schema filter
 * and an ordered list of transforms.
 */
package com.avaulta.gateway.rules;

import com.avaulta.gateway.rules.transforms.Transform;
import com.fasterxml.jackson.annotation.JsonInclude;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/** Rules for a file of JSON records: each record is filtered by schema (if any), then transformed. */
@Data
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class RecordRules implements RuleSet {

    public enum Format {
        /** one JSON object per line */
        NDJSON,
    }

    /**
     * Builder.Default makes builders start from NDJSON too, not just the no-arg constructor;
     * NDJSON is the only format defined.
     */
    @Builder.Default
    Format format = Format.NDJSON;

    /** if set, each record keeps only what this schema allows */
    JsonSchemaFilterUtils.JsonSchemaFilter schema;

    /** applied to each record, in order */
    @Builder.Default
    List<Transform> transforms = List.of();
}
