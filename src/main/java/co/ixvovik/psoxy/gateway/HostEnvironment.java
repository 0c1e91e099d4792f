package co.ixvovik.psoxy.gateway;

/** The host (function) that the proxy runs as. */
public interface HostEnvironment {

    /** id of this proxy instance, e.g. the function name; scopes instance config and resources */
    String getInstanceId();
}
