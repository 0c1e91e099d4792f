/*
 * Prunes a Jackson tree to the shape a JsonSchemaFilter allows, recursing through object
 * properties and array items. Type checks reuse JsonSchemaValidationUtils.isOfType, so both
 * classes read `type` the same way. JsonSchemaFilter is also the schema model that validation and
 * RecordRules use.
 */
package com.avaulta.gateway.rules;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;
import java.util.Map;

/**
 * Filters JSON to what a schema allows: objects keep only the properties the schema lists, arrays
 * have their items filtered by `items`, and a value whose JSON type differs from `type` becomes null.
 */
public class JsonSchemaFilterUtils {

    /** a subset of JSON Schema: type, properties, items, required */
    @Data
    @Builder(toBuilder = true)
    @NoArgsConstructor
    @AllArgsConstructor
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class JsonSchemaFilter {
        /** object, array, string, integer, number, boolean, null; unset = any type */
        String type;
        /** for objects: the allowed properties and their schemas */
        Map<String, JsonSchemaFilter> properties;
        /** for arrays: the schema of each item */
        JsonSchemaFilter items;
        /** for objects: properties that must be present (validation only) */
        List<String> required;
    }

    /** @return a filtered copy of node; null schema = node unchanged */
    public JsonNode filterBySchema(JsonNode node, JsonSchemaFilter schema) {
        // A missing node or JSON null passes through whatever the type. With no schema the same
        // subtree is returned, shared with the input rather than copied.
        if (schema == null || node == null || node.isNull()) {
            return node;
        }
        // An unknown type string throws IllegalArgumentException here instead of filtering.
        if (!JsonSchemaValidationUtils.isOfType(node, schema.getType())) {
            return JsonNodeFactory.instance.nullNode();
        }
        if (node.isObject()) {
            ObjectNode filtered = JsonNodeFactory.instance.objectNode();
            if (schema.getProperties() != null) {
                // Output keys follow the schema's property order. Properties that are listed but
                // absent stay absent, and input properties that are not listed are dropped. E.g.
                // {"a":1,"b":"x"} under properties {a: {type: string}} gives {"a":null}.
                schema.getProperties().forEach((name, propertySchema) -> {
                    if (node.has(name)) {
                        filtered.set(name, filterBySchema(node.get(name), propertySchema));
                    }
                });
            }
            return filtered;
        } else if (node.isArray()) {
            ArrayNode filtered = JsonNodeFactory.instance.arrayNode();
            // With items unset, every element is kept as is.
            node.forEach(item -> filtered.add(filterBySchema(item, schema.getItems())));
            return filtered;
        }
        return node;
    }
}
