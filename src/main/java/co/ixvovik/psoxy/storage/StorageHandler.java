/*
 * Sanitizes one stored object of the bulk function per call. handle finds the file's rules from
 * the object's path, gets the matching sanitizer from the factory, and streams the input through
 * it to a UTF-8 writer over the output stream. The class is a singleton, so the bulk rules, the
 * pseudonymizer and the other collaborators are injected once and shared by every call.
 */
package co.ixvovik.psoxy.storage;

import co.ixvovik.psoxy.HashUtils;
import co.ixvovik.psoxy.Pseudonymizer;
import co.ixvovik.psoxy.gateway.BulkModeConfig;
import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.HostEnvironment;
import co.ixvovik.psoxy.gateway.SecretStore;
import co.ixvovik.psoxy.rules.RulesUtils;

import com.avaulta.gateway.rules.BulkDataRules;
import com.avaulta.gateway.rules.PathTemplateUtils;
import com.avaulta.gateway.rules.RuleSet;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Optional;
import java.util.logging.Logger;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.io.input.BOMInputStream;

/**
 * Sanitizes the files of the bulk function: the object's key picks the file's rules (first path
 * template of the bulk rules that matches it), whose sanitizer streams the input to the output.
 */
@Singleton
public class StorageHandler {

    static final Logger log = Logger.getLogger(StorageHandler.class.getName());

    final ConfigService config;
    final BulkDataSanitizerFactory bulkDataSanitizerFactory;
    final Pseudonymizer pseudonymizer;
    /**
     * Its fileRules map path templates to per-file rules; the map stays fixed for the life of this
     * singleton.
     */
    final BulkDataRules rules;
    final RulesUtils rulesUtils;
    final HostEnvironment hostEnvironment;
    final PathTemplateUtils pathTemplateUtils;
    final SecretStore secretStore;
    final HashUtils hashUtils;

    @Inject
    public StorageHandler(ConfigService config, BulkDataSanitizerFactory bulkDataSanitizerFactory,
                          Pseudonymizer pseudonymizer, BulkDataRules rules, RulesUtils rulesUtils,
                          HostEnvironment hostEnvironment, PathTemplateUtils pathTemplateUtils,
                          SecretStore secretStore, HashUtils hashUtils) {
        this.config = config;
        this.bulkDataSanitizerFactory = bulkDataSanitizerFactory;
        this.pseudonymizer = pseudonymizer;
        this.rules = rules;
        this.rulesUtils = rulesUtils;
        this.hostEnvironment = hostEnvironment;
        this.pathTemplateUtils = pathTemplateUtils;
        this.secretStore = secretStore;
        this.hashUtils = hashUtils;
    }

    /** @return rules (ColumnarRules or RecordRules) of the first path template matching objectPath, if any */
    public Optional<RuleSet> getRulesForPath(String objectPath) {
        // Only the matched rules are kept from the match. A path that no template matches gives an
        // empty Optional, which handle turns into an error.
        return pathTemplateUtils.matchVerbose(rules.getFileRules(), objectPath).map(PathTemplateUtils.Match::getMatch);
    }

    /** where sanitized copies go (config BULK_OUTPUT) */
    public BulkModeConfig getBulkModeConfig() {
        // Reads the configuration on every call; the result is not cached.
        return BulkModeConfig.fromConfig(config);
    }

    /**
     * Writes to out the sanitized copy of in, the content of the object at objectPath.
     *
     * @throws IllegalArgumentException if no bulk rules match objectPath
     */
    public void handle(String objectPath, InputStream in, OutputStream out) throws IOException {
        // Failing here, before the writer exists, means out receives nothing for a path that no
        // rules match.
        RuleSet fileRules = getRulesForPath(objectPath)
            .orElseThrow(() -> new IllegalArgumentException("No bulk rules match " + objectPath));
        // The supplier form delays formatting the message until INFO logging is enabled.
        log.info(() -> String.format("%s: sanitizing %s as %s", hostEnvironment.getInstanceId(), objectPath,
            fileRules.getClass().getSimpleName()));
        // The output is always UTF-8, whatever the platform default is. Because of the buffering,
        // bytes may not reach out until the writer is flushed.
        Writer writer = new BufferedWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8));
        // BOMInputStream removes a leading byte-order mark, by default the UTF-8 one only, so the
        // first CSV header name or the first JSON line does not begin with it.
        bulkDataSanitizerFactory.get(fileRules)
            .sanitize(new InputStreamReader(BOMInputStream.builder().setInputStream(in).get(), StandardCharsets.UTF_8), writer, pseudonymizer);
        // Flushes the buffered text into out without closing it, so out stays open for the caller.
        writer.flush();
    }
}
