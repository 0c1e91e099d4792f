/*
 * Models the rules for a REST source as a list of endpoints, each saying which paths, methods,
 * query parameters and headers are let through and how the response is filtered, augmented and
 * transformed. Lombok generates the accessors, builders and constructors. Jackson reads and writes
 * the class and leaves out null fields, so rules written back by RulesUtils.asYaml contain only
 * the fields that were set.
 */
package co.ixvovik.psoxy.rules;

import com.avaulta.gateway.rules.JsonSchemaFilterUtils;
import com.avaulta.gateway.rules.ParameterSchemaUtils;
import com.avaulta.gateway.rules.RuleSet;
import com.avaulta.gateway.rules.augments.Augment;
import com.avaulta.gateway.rules.transforms.Transform;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;
import java.util.Map;

/** Rules for a REST API: requests matching no endpoint are refused. */
@Data
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RESTRules implements RuleSet {

    @Builder.Default
    List<Endpoint> endpoints = List.of();

    /**
     * Uses the same Lombok and Jackson setup as the outer class; its fields are package-private
     * and reached through the generated getters.
     */
    @Data
    @Builder(toBuilder = true)
    @NoArgsConstructor
    @AllArgsConstructor
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Endpoint {

        /** e.g. `/v1/users/{id}`; one of pathTemplate and pathRegex is required */
        String pathTemplate;

        /** regex the whole path must match */
        String pathRegex;

        /** upper-case HTTP methods; unset = GET only */
        List<String> allowedMethods;

        /** names of allowed query parameters; unset = any */
        List<String> allowedQueryParams;

        /** schemas the values of query parameters must satisfy, by parameter name */
        Map<String, ParameterSchemaUtils.ParameterSchema> queryParamSchemas;

        /** schemas the values of pathTemplate's parameters must satisfy, by parameter name */
        Map<String, ParameterSchemaUtils.ParameterSchema> pathParameterSchemas;

        /** request headers passed on to the source (lower-case names) */
        List<String> allowedRequestHeaders;

        /** if set, the response keeps only what this schema allows (applied before transforms) */
        JsonSchemaFilterUtils.JsonSchemaFilter responseSchema;

        /** applied to the response before transforms */
        List<Augment> augments;

        /** applied to the response, in order */
        List<Transform> transforms;

        @JsonIgnore
        public List<String> getAllowedMethodsOrDefault() {
            // Example: with allowedMethods unset, this returns [GET]; a list set explicitly to
            // empty is returned as it is and is not replaced by GET.
            return allowedMethods == null ? List.of("GET") : allowedMethods;
        }
    }
}
