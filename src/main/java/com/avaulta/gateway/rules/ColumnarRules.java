package com.avaulta.gateway.rules;

import com.fasterxml.jackson.annotation.JsonInclude;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;
import java.util.Map;

/**
 * Rules for a CSV file: columns are matched by header name, case-insensitively. Renames apply
 * last, to the output header.
 */
@Data
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class ColumnarRules implements RuleSet {

    /** columns whose values are replaced by pseudonyms */
    @Builder.Default
    List<String> columnsToPseudonymize = List.of();

    /** columns dropped from the output */
    @Builder.Default
    List<String> columnsToRedact = List.of();

    /** old header -> new header */
    @Builder.Default
    Map<String, String> columnsToRename = Map.of();
}
