/*
 * Turns path templates into regexes and matches request paths against them, returning the
 * parameter values by name. asRegex and getParameterNames scan the template with the same PARAM
 * pattern in the same order. That shared order is what lets match pair the i-th name with capture
 * group i. matchVerbose tries a whole map of templates and returns the first hit.
 */
package com.avaulta.gateway.rules;

import lombok.Value;

import javax.inject.Inject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Path templates like `/v1/users/{id}/messages`: literal text must match exactly, each `{name}`
 * matches one non-empty path segment (no '/').
 */
public class PathTemplateUtils {

    /**
     * A parameter name needs at least one character and no '}' or '/', so "{}" stays literal text.
     */
    static final Pattern PARAM = Pattern.compile("\\{([^}/]+)}");

    @Inject
    public PathTemplateUtils() {
    }

    /** @return regex matching the whole of any path the template matches; group i = i-th parameter */
    public Pattern asRegex(String pathTemplate) {
        StringBuilder regex = new StringBuilder();
        Matcher m = PARAM.matcher(pathTemplate);
        int last = 0;
        while (m.find()) {
            // Literal pieces are quoted so characters such as '.' or '?' match themselves.
            // "/v1/users/{id}" becomes the quoted "/v1/users/" followed by ([^/]+).
            regex.append(Pattern.quote(pathTemplate.substring(last, m.start()))).append("([^/]+)");
            last = m.end();
        }
        // No anchors are added; match relies on matches(), so a find() on this pattern would also
        // accept longer paths.
        return Pattern.compile(regex.append(Pattern.quote(pathTemplate.substring(last))).toString());
    }

    /** @return parameter names of the template, in order */
    public List<String> getParameterNames(String pathTemplate) {
        List<String> names = new ArrayList<>();
        Matcher m = PARAM.matcher(pathTemplate);
        while (m.find()) {
            names.add(m.group(1));
        }
        return names;
    }

    /** @return parameter name -> value, if path matches the template */
    public Optional<Map<String, String>> match(String pathTemplate, String path) {
        Matcher m = asRegex(pathTemplate).matcher(path);
        if (!m.matches()) {
            return Optional.empty();
        }
        Map<String, String> params = new LinkedHashMap<>();
        List<String> names = getParameterNames(pathTemplate);
        for (int i = 0; i < names.size(); i++) {
            // E.g. "/v1/users/{id}/messages" on "/v1/users/42/messages" gives {id=42}; a repeated
            // name keeps its last value.
            params.put(names.get(i), m.group(i + 1));
        }
        return Optional.of(params);
    }

    /** @return the first entry (in map order) whose template matches path, with its parameters */
    public <T> Optional<Match<T>> matchVerbose(Map<String, T> templates, String path) {
        // With "/users/{id}" and "/users/me" both matching "/users/me", the earlier entry wins, so
        // callers need an ordered map.
        for (Map.Entry<String, T> e : templates.entrySet()) {
            Optional<Map<String, String>> params = match(e.getKey(), path);
            if (params.isPresent()) {
                return Optional.of(new Match<>(e.getKey(), e.getValue(), params.get()));
            }
        }
        return Optional.empty();
    }

    @Value
    public static class Match<T> {
        String template;
        T match;
        Map<String, String> params;
    }
}
