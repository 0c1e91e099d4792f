/*
 * Validates string parameter values against a small schema of type, pattern and allowed values.
 * The checks run in that order, and all of them must pass. validateAll runs validate on every
 * value of every parameter that has a schema.
 */
package com.avaulta.gateway.rules;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;
import java.util.Map;

/** Checks parameter values (query or path parameters, as strings) against simple schemas. */
public class ParameterSchemaUtils {

    @Data
    @Builder(toBuilder = true)
    @NoArgsConstructor
    @AllArgsConstructor
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class ParameterSchema {
        /** string (default), integer, number or boolean */
        String type;
        /** regex the whole value must match */
        String pattern;
        /** if set, the value must be one of these */
        @JsonProperty("enum")
        List<String> enumValues;
    }

    /** @return whether value satisfies schema (null schema = any value) */
    public boolean validate(ParameterSchema schema, String value) {
        if (schema == null) {
            return true;
        }
        // With a schema present, a null value always fails.
        if (value == null) {
            return false;
        }
        if (schema.getType() != null && !isOfType(value, schema.getType())) {
            return false;
        }
        // String.matches needs the whole value to fit, and the pattern is recompiled on every
        // call.
        if (schema.getPattern() != null && !value.matches(schema.getPattern())) {
            return false;
        }
        return schema.getEnumValues() == null || schema.getEnumValues().contains(value);
    }

    /**
     * @return whether every parameter that has a schema satisfies it; parameters without a schema
     * pass, and a missing parameter is not checked
     */
    public boolean validateAll(Map<String, ParameterSchema> schemas, Map<String, List<String>> params) {
        if (schemas == null) {
            return true;
        }
        return params.entrySet().stream()
            .filter(e -> schemas.containsKey(e.getKey()))
            .allMatch(e -> e.getValue().stream().allMatch(v -> validate(schemas.get(e.getKey()), v)));
    }

    boolean isOfType(String value, String type) {
        switch (type) {
            case "string": return true;
            // There is no sign or range allowance beyond the digits: "+5" and "1e3" fail, while a
            // 30-digit value passes.
            case "integer": return value.matches("-?\\d+");
            // Accepts "1.5" and "-2e10"; rejects ".5" and "1.".
            case "number": return value.matches("-?\\d+(\\.\\d+)?([eE][-+]?\\d+)?");
            // Case-sensitive, so "TRUE" fails.
            case "boolean": return value.equals("true") || value.equals("false");
            default: throw new IllegalArgumentException("Unknown parameter type: " + type);
        }
    }
}
