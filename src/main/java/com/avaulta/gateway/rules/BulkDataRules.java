/*
 * Maps object-key templates to the rules for the files they match, so a caller can choose one
 * RuleSet per object.
 */
package com.avaulta.gateway.rules;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Rules for a bucket of files: path template of the object key (e.g. `export/{date}/users.csv`,
 * matched with PathTemplateUtils against the key as is) -> ColumnarRules or RecordRules; the kind
 * is deduced from the fields given. The first matching template (in file order) wins.
 */
@Data
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
public class BulkDataRules implements RuleSet {

    /**
     * The default map keeps insertion order, which first-match lookup relies on. Jackson deduces
     * each value's class from the properties it carries, so those properties must fit exactly one
     * of ColumnarRules or RecordRules.
     */
    @Builder.Default
    @JsonTypeInfo(use = JsonTypeInfo.Id.DEDUCTION)
    @JsonSubTypes({@JsonSubTypes.Type(ColumnarRules.class), @JsonSubTypes.Type(RecordRules.class)})
    Map<String, RuleSet> fileRules = new LinkedHashMap<>();
}
