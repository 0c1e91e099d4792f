/*
 * Checks S3ResourceService reads over a fake S3 client holding one object, and checks that the
 * rules provider falls back to that resource when config has no rules. Resource names are taken
 * relative to the bucket and prefix given to the service. Names that are empty, absolute or climb
 * out of the prefix throw, while a missing object, or a null bucket, gives an empty result.
 */
package co.ixvovik.psoxy.aws;

import co.ixvovik.psoxy.ConfigRulesModule_RulesFactory;
import co.ixvovik.psoxy.Fixture;
import co.ixvovik.psoxy.gateway.ConfigService;
import co.ixvovik.psoxy.gateway.impl.EnvVarsConfigService;
import co.ixvovik.psoxy.rules.RESTRules;
import co.ixvovik.psoxy.rules.RulesUtils;
import com.avaulta.gateway.rules.RuleSet;
import org.junit.jupiter.api.Test;
import software.amazon.awssdk.core.ResponseInputStream;
import software.amazon.awssdk.http.AbortableInputStream;
import software.amazon.awssdk.services.s3.S3Client;
import software.amazon.awssdk.services.s3.model.GetObjectRequest;
import software.amazon.awssdk.services.s3.model.GetObjectResponse;
import software.amazon.awssdk.services.s3.model.NoSuchKeyException;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.Optional;
import java.util.logging.Logger;

import static org.junit.jupiter.api.Assertions.*;

class S3ResourceServiceTest {

    static final String RULES = "endpoints:\n  - pathTemplate: /v1/things\n";

    /**
     * Keyed as "bucket/key", the same form the fake client builds from each request.
     */
    Map<String, String> objects = Map.of("bucket/inst/rules.yaml", RULES);

    /**
     * Only getObject is implemented; a missing key throws NoSuchKeyException as S3 does.
     */
    S3Client s3 = new S3Client() {
        @Override
        public ResponseInputStream<GetObjectResponse> getObject(GetObjectRequest request) {
            String content = objects.get(request.bucket() + "/" + request.key());
            if (content == null) {
                throw NoSuchKeyException.builder().message("no such key").build();
            }
            return new ResponseInputStream<>(GetObjectResponse.builder().build(),
                AbortableInputStream.create(new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8))));
        }
        public String serviceName() { return "s3"; }
        public void close() { }
    };

    /**
     * With prefix "inst/", the name "rules.yaml" is read from key "inst/rules.yaml".
     */
    S3ResourceService resources = new S3ResourceService(s3, "bucket", "inst/");

    @Test
    void readsResourcesUnderPrefixRefusingBadPaths() throws Exception {
        assertEquals(RULES, new String(resources.getResource("rules.yaml").orElseThrow().readAllBytes(), StandardCharsets.UTF_8));
        // A missing object is reported as empty, not as an exception.
        assertTrue(resources.getResource("other.yaml").isEmpty());
        // With no bucket configured, every read gives an empty result.
        assertTrue(new S3ResourceService(s3, null, "inst/").getResource("rules.yaml").isEmpty());
        // A parent step, an absolute name, a path that climbs out of the prefix, or an empty name
        // is rejected before S3 is called.
        for (String path : new String[]{"../other/rules.yaml", "/rules.yaml", "a/../../b", ""}) {
            assertThrows(IllegalArgumentException.class, () -> resources.getResource(path), path);
        }
    }

    @Test
    void rulesFromConfigElseResource() {
        RulesUtils rulesUtils = new Fixture().rulesUtils;
        Logger log = Logger.getLogger("test");

        // Config holds no rules, so the rules come from the S3 resource.
        RuleSet fromResource = ConfigRulesModule_RulesFactory.rules(log, rulesUtils, name -> Optional.empty(), new EnvVarsConfigService(), resources);
        assertEquals("/v1/things", ((RESTRules) fromResource).getEndpoints().get(0).getPathTemplate());

        // Rules given in config are Base64-encoded YAML.
        String configured = Base64.getEncoder().encodeToString("endpoints:\n  - pathRegex: ^/v2/.*$\n".getBytes(StandardCharsets.UTF_8));
        ConfigService config = name -> Optional.ofNullable(Map.of(ConfigService.RULES, configured).get(name));
        RuleSet fromConfig = ConfigRulesModule_RulesFactory.rules(log, rulesUtils, config, new EnvVarsConfigService(), resources);
        // Rules from config take precedence over the resource.
        assertEquals("^/v2/.*$", ((RESTRules) fromConfig).getEndpoints().get(0).getPathRegex());

        // With neither config nor resource holding rules, building the rules fails.
        assertThrows(IllegalStateException.class, () -> ConfigRulesModule_RulesFactory.rules(log, rulesUtils,
            name -> Optional.empty(), new EnvVarsConfigService(), path -> Optional.empty()));
    }
}
