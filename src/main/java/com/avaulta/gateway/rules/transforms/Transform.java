/*
 * Models the value transforms a rules file can name: an abstract base holding the JSONPaths, plus
 * one subclass per kind that adds its own options. Jackson picks the subclass from the `method`
 * property and fills in the remaining fields. The classes hold configuration only, with no logic.
 * SuperBuilder with toBuilder lets a copy change single fields, and equality covers the base
 * jsonPaths as well as each subclass's fields. Pseudonymize.includeReversible is a primitive, so
 * it defaults to false when omitted.
 */
package com.avaulta.gateway.rules.transforms;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

import java.util.List;

/**
 * A change applied to every value a JSONPath selects in a JSON document. In rules (YAML/JSON) the
 * kind is given by `method`, e.g. `{method: pseudonymize, jsonPaths: ["$..email"]}`.
 */
@Data
@SuperBuilder(toBuilder = true)
@NoArgsConstructor
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "method")
@JsonSubTypes({
    // These names are the only accepted `method` values. A transform with another method, or none,
    // fails to load, and renaming one breaks existing rules files.
    @JsonSubTypes.Type(value = Transform.Redact.class, name = "redact"),
    @JsonSubTypes.Type(value = Transform.Pseudonymize.class, name = "pseudonymize"),
    @JsonSubTypes.Type(value = Transform.PseudonymizeEmailHeader.class, name = "pseudonymizeEmailHeader"),
    @JsonSubTypes.Type(value = Transform.Tokenize.class, name = "tokenize"),
    @JsonSubTypes.Type(value = Transform.HashIp.class, name = "hashIp"),
    @JsonSubTypes.Type(value = Transform.EncryptIp.class, name = "encryptIp"),
})
public abstract class Transform {

    /** JSONPaths of the values to transform */
    List<String> jsonPaths;

    /** removes the selected nodes */
    @Data @EqualsAndHashCode(callSuper = true) @SuperBuilder(toBuilder = true) @NoArgsConstructor
    public static class Redact extends Transform {
    }

    /** replaces each selected value with its pseudonym (object with hash, domain, reversible) */
    @Data @EqualsAndHashCode(callSuper = true) @SuperBuilder(toBuilder = true) @NoArgsConstructor
    public static class Pseudonymize extends Transform {
        /** also carry the reversible form, which the proxy decodes when it comes back in a URL */
        boolean includeReversible;
    }

    /** replaces an email header value ("A <a@x.com>, b@y.com") with a list of pseudonyms of its addresses */
    @Data @EqualsAndHashCode(callSuper = true) @SuperBuilder(toBuilder = true) @NoArgsConstructor
    public static class PseudonymizeEmailHeader extends Transform {
    }

    /**
     * replaces each selected string (or, with regex, its first match: capture group 1 if any, else the
     * whole match) with a reversible, URL-safe token; a value not matching regex is left unchanged
     */
    @Data @EqualsAndHashCode(callSuper = true) @SuperBuilder(toBuilder = true) @NoArgsConstructor
    public static class Tokenize extends Transform {
        /**
         * Unset means the whole string is tokenized; with `id=(\d+)` and value `id=42&x`, the
         * token is made from `42`.
         */
        String regex;
    }

    /** replaces each selected IP address with a keyed hash (base64url) */
    @Data @EqualsAndHashCode(callSuper = true) @SuperBuilder(toBuilder = true) @NoArgsConstructor
    public static class HashIp extends Transform {
    }

    /** replaces each selected IP address with a reversible, URL-safe token */
    @Data @EqualsAndHashCode(callSuper = true) @SuperBuilder(toBuilder = true) @NoArgsConstructor
    public static class EncryptIp extends Transform {
    }
}
