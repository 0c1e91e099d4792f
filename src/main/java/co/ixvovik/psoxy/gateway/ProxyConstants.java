/*
 * Build-derived strings, read from the package's jar manifest when fromBuild is called.
 */
package co.ixvovik.psoxy.gateway;

import java.util.Optional;

import lombok.Builder;
import lombok.Value;

/** Constants of this proxy build: version, and the User-Agent it sends to sources. */
@Builder
@Value
public class ProxyConstants {

    /** version of this build (jar manifest's Implementation-Version), "dev" if unknown */
    String version;

    /** User-Agent header value of requests to the source */
    String userAgent;

    public static ProxyConstants fromBuild() {
        // The manifest value is null when the classes are not loaded from a jar with that
        // attribute. The user agent is then data-proxy/dev.
        String version = Optional.ofNullable(ProxyConstants.class.getPackage().getImplementationVersion()).orElse("dev");
        return ProxyConstants.builder().version(version).userAgent("data-proxy/" + version).build();
    }
}
