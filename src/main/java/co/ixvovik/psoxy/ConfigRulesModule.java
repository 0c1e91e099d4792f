/*
 * Builds one RuleSet per component and binds that same object under each narrower rule type by
 * casting it. The rules come from the RULES config value when it is set, and otherwise from the
 * instance resource service's rules.yaml. If neither source exists, the first injection fails with
 * IllegalStateException.
 */
package co.ixvovik.psoxy;

import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.impl.EnvVarsConfigService;
import co.ixvovik.psoxy.rules.RESTRules;
import co.ixvovik.psoxy.rules.RulesUtils;
import com.avaulta.gateway.resources.ResourceService;
import com.avaulta.gateway.rules.BulkDataRules;
import com.avaulta.gateway.rules.ColumnarRules;
import com.avaulta.gateway.rules.RecordRules;
import com.avaulta.gateway.rules.RuleSet;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.logging.Logger;

/**
 * Loads the rules of this instance (from config or the instance resource service) and exposes them
 * by the type each function needs.
 */
@Module
public class ConfigRulesModule {

    /** path of the rules in the instance's resources, used when config RULES is unset */
    static final String RULES_RESOURCE = "rules.yaml";

    @Provides @Singleton
    static RuleSet rules(Logger log, RulesUtils rulesUtils, ConfigService config,
            EnvVarsConfigService envVarsConfigService, @Named("instance") ResourceService resourceService) {
        // config RULES (env var or parameter) first, else the instance's rules resource
        String yaml = rulesUtils.getRulesFromConfig(config)
            .orElseGet(() -> resourceService.getResource(RULES_RESOURCE).map(in -> {
                // Try-with-resources on the existing stream closes it once it has been read. The
                // IOException is wrapped as unchecked because the lambda passed to map cannot
                // throw checked exceptions.
                try (in) {
                    return new String(in.readAllBytes(), StandardCharsets.UTF_8);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }).orElseThrow(() -> new IllegalStateException("No rules: set config " + ConfigService.RULES
                + " or provide resource " + RULES_RESOURCE)));
        RuleSet rules = rulesUtils.parse(yaml);
        // Logs the concrete rule type and a digest, so the rules in use can be told apart without
        // printing them.
        log.info("Rules: " + rules.getClass().getSimpleName() + ", sha " + rulesUtils.sha(rules));
        return rules;
    }

    @Provides @Singleton
    static BulkDataRules bulkDataRules(RuleSet ruleSet) {
        // Each cast throws ClassCastException when the loaded rules are not of the requested type,
        // and it does so only when that type is first requested.
        return (BulkDataRules) ruleSet;
    }

    @Provides
    static ColumnarRules columnarRules(RuleSet ruleSet) {
        // This binding is unscoped, unlike the bulk and REST bindings, but every call casts the
        // same singleton RuleSet, so all callers share one object.
        return (ColumnarRules) ruleSet;
    }

    @Provides
    static RecordRules recordRules(RuleSet ruleSet) {
        return (RecordRules) ruleSet;
    }

    @Provides @Singleton
    static RESTRules restRules(RuleSet ruleSet) {
        return (RESTRules) ruleSet;
    }
}
