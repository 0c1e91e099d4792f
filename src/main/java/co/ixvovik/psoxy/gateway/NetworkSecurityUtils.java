/*
 * Checks callers by source IP. The API path and the webhook path each pass their own configured
 * CIDR list to isAllowed, which tests the client IP against each block in turn. inBlock compares
 * the addresses as numbers after shifting away the host bits, so IPv4 and IPv6 use the same code.
 */
package co.ixvovik.psoxy.gateway;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Whether a caller's IP address is among the CIDR blocks configured for the API or the webhook collector. */
@Singleton
public class NetworkSecurityUtils {

    final ApiModeConfig apiModeConfig;
    final WebhookCollectorModeConfig webhookCollectorModeConfig;

    @Inject
    public NetworkSecurityUtils(ApiModeConfig apiModeConfig, WebhookCollectorModeConfig webhookCollectorModeConfig) {
        this.apiModeConfig = apiModeConfig;
        this.webhookCollectorModeConfig = webhookCollectorModeConfig;
    }

    public boolean isAllowedApiCaller(HttpEventRequest request) {
        return isAllowed(request, apiModeConfig.getAllowedIpBlocks());
    }

    public boolean isAllowedWebhookCaller(HttpEventRequest request) {
        return isAllowed(request, webhookCollectorModeConfig.getAllowedIpBlocks());
    }

    /** @return true if no blocks are given, else whether the request's client IP is in one of them */
    public static boolean isAllowed(HttpEventRequest request, List<String> cidrBlocks) {
        // A request with no client IP is refused whenever at least one block is configured.
        return cidrBlocks.isEmpty()
            || request.getClientIp().map(ip -> cidrBlocks.stream().anyMatch(b -> inBlock(ip, b))).orElse(false);
    }

    static boolean inBlock(String ip, String cidrBlock) {
        try {
            String[] parts = cidrBlock.split("/");
            byte[] address = InetAddress.getByName(ip).getAddress();
            byte[] network = InetAddress.getByName(parts[0]).getAddress();
            // An IPv4 caller never matches an IPv6 block, or the reverse, because their byte
            // lengths differ (4 against 16).
            if (address.length != network.length) {
                return false;
            }
            int hostBits = address.length * Byte.SIZE - (parts.length > 1 ? Integer.parseInt(parts[1]) : address.length * Byte.SIZE);
            return new BigInteger(1, address).shiftRight(hostBits).equals(new BigInteger(1, network).shiftRight(hostBits));
        } catch (UnknownHostException e) {
            // Address text that cannot be resolved counts as no match instead of failing the
            // request.
            return false;
        }
    }
}
