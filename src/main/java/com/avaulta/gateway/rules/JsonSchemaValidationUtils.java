/*
 * Walks a JSON tree alongside a JsonSchemaFilter and collects one message per violation instead of
 * stopping at the first. The public method parses the text and starts at path "$". The
 * package-private overload recurses, extending the path with ".name" or "[i]" and sharing one
 * error list. isOfType is the type test that JsonSchemaFilterUtils also uses.
 */
package com.avaulta.gateway.rules;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import lombok.RequiredArgsConstructor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Checks JSON against a JsonSchemaFilter (types, required properties, items). */
@RequiredArgsConstructor
public class JsonSchemaValidationUtils {

    final ObjectMapper objectMapper;

    /** @return descriptions of where json breaks schema; empty if it conforms */
    public List<String> validate(String json, JsonSchemaFilterUtils.JsonSchemaFilter schema) throws IOException {
        List<String> errors = new ArrayList<>();
        validate(objectMapper.readTree(json), schema, "$", errors);
        return errors;
    }

    void validate(JsonNode node, JsonSchemaFilterUtils.JsonSchemaFilter schema, String path, List<String> errors) {
        // node is null when a property is absent, so absent properties are only caught through
        // required.
        if (schema == null || node == null) {
            return;
        }
        if (!isOfType(node, schema.getType())) {
            // E.g. "$.user.age: expected integer, got STRING"; the subtree below is not checked
            // further.
            errors.add(path + ": expected " + schema.getType() + ", got " + node.getNodeType());
            return;
        }
        if (node.isObject()) {
            if (schema.getRequired() != null) {
                schema.getRequired().stream().filter(p -> !node.has(p))
                    .forEach(p -> errors.add(path + "." + p + ": required"));
            }
            if (schema.getProperties() != null) {
                // A JSON null value is a NullNode, not null, so {"a":null} fails a string schema
                // here although the filter keeps it.
                schema.getProperties().forEach((p, s) -> validate(node.get(p), s, path + "." + p, errors));
            }
        } else if (node.isArray()) {
            for (int i = 0; i < node.size(); i++) {
                validate(node.get(i), schema.getItems(), path + "[" + i + "]", errors);
            }
        }
    }

    /** @return whether node is of JSON Schema type (null type = any) */
    static boolean isOfType(JsonNode node, String type) {
        if (type == null) {
            return true;
        }
        switch (type) {
            case "object": return node.isObject();
            case "array": return node.isArray();
            case "string": return node.isTextual();
            // 1.0 is parsed as a floating-point node, so it counts as number but not as integer.
            case "integer": return node.isIntegralNumber();
            case "number": return node.isNumber();
            case "boolean": return node.isBoolean();
            case "null": return node.isNull();
            // An unknown type aborts the whole run with an exception rather than adding an error.
            default: throw new IllegalArgumentException("Unknown schema type: " + type);
        }
    }
}
