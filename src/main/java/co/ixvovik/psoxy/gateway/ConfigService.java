/*
 * Defines how the proxy looks up settings: one abstract lookup by name that returns an Optional,
 * with default methods that build a required read and a comma-separated list read on top of it.
 * Property names are shared string constants, so each one is spelled once for every host and every
 * store that serves it. Implementations differ only in where the values come from, and callers
 * depend only on the Optional contract.
 */
package co.ixvovik.psoxy.gateway;

import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Optional;

/**
 * Source of configuration values, looked up by property name. Every property and secret name the
 * proxy reads is defined once, as a constant below.
 */
public interface ConfigService {

    // --- general / API mode ---

    /** java.util.logging level of the function, e.g. FINE; default INFO */
    String LOG_LEVEL = "LOG_LEVEL";
    /** API mode: base URL of the source API, e.g. https://api.example.com or http://localhost:8081 */
    String TARGET_HOST = "TARGET_HOST";
    /** API mode: identifier of the SourceAuthStrategy to use (see SourceAuthStrategy#getConfigIdentifier) */
    String SOURCE_AUTH_STRATEGY_IDENTIFIER = "SOURCE_AUTH_STRATEGY_IDENTIFIER";
    /** API mode: comma-separated CIDR blocks API callers must come from; unset = any */
    String API_ALLOWED_IP_BLOCKS = "API_ALLOWED_IP_BLOCKS";

    // --- pseudonymization secrets and options ---

    /** secret: salt of every deterministic token (pseudonym hashes; email-domain and IP variants) */
    String SALT = "SALT";
    /** secret: any string; AES-256 key = SHA-256 of it, for reversible pseudonyms (and variants) */
    String ENCRYPTION_KEY = "ENCRYPTION_KEY";
    /** option: STRICT (default) or IGNORE_DOTS, see EmailCanonicalization */
    String EMAIL_CANONICALIZATION = "EMAIL_CANONICALIZATION";
    /** option: PRESERVE (default), ENCRYPT, TOKENIZE or REDACT, see EmailDomainHandling */
    String EMAIL_DOMAIN_HANDLING = "EMAIL_DOMAIN_HANDLING";

    // --- rules ---

    /** rules of this function, YAML or base64-encoded YAML; unset = resource `rules.yaml` */
    String RULES = "RULES";
    /** S3 bucket of resources (rules, models): `<instance id>/<path>` per instance, `shared/<path>` for all */
    String RESOURCES_BUCKET = "RESOURCES_BUCKET";

    // --- source auth ---

    // (SOURCE_AUTH_STRATEGY_IDENTIFIER, in the API section: a SourceAuthStrategy's getConfigIdentifier())
    /** config: which token request builder the OAuth refresh strategy uses (its getGrantType()) */
    String GRANT_TYPE = "GRANT_TYPE";
    /** config: which token response parser reads the token endpoint's answer (its getName()); unset = standard OAuth JSON */
    String TOKEN_RESPONSE_TYPE = "TOKEN_RESPONSE_TYPE";
    /** config: URL of the source's OAuth token endpoint */
    String REFRESH_ENDPOINT = "REFRESH_ENDPOINT";
    /** config: OAuth client id */
    String CLIENT_ID = "CLIENT_ID";
    /** config: optional scope sent in client-credentials style token requests */
    String TOKEN_SCOPE = "TOKEN_SCOPE";
    /** config: account id sent in account_credentials token requests */
    String ACCOUNT_ID = "ACCOUNT_ID";
    /** config: comma-separated OAuth scopes of the Google Cloud service account credentials */
    String OAUTH_SCOPES = "OAUTH_SCOPES";
    /** config: Cognito identity pool whose OpenID token is the assertion of AWS workload identity federation */
    String IDENTITY_POOL_ID = "IDENTITY_POOL_ID";
    /** config: developer provider name of that identity pool */
    String DEVELOPER_PROVIDER_NAME = "DEVELOPER_PROVIDER_NAME";
    /** config: developer user identifier (login) the OpenID token is issued for */
    String DEVELOPER_USER_ID = "DEVELOPER_USER_ID";
    /** secret: long-lived OAuth access token */
    String ACCESS_TOKEN = "ACCESS_TOKEN";
    /** secret: last access token fetched from the token endpoint, JSON {token, expirationDate}, shared by instances */
    String ACCESS_TOKEN_CACHED = "ACCESS_TOKEN_CACHED";
    /** secret: OAuth refresh token; rewritten when the token endpoint rotates it */
    String REFRESH_TOKEN = "REFRESH_TOKEN";
    /** secret: OAuth client secret */
    String CLIENT_SECRET = "CLIENT_SECRET";
    /** secret: PEM (PKCS#8) RSA private key that signs JWT client assertions */
    String PRIVATE_KEY = "PRIVATE_KEY";
    /** secret: PEM X.509 certificate of that key; its SHA-1 thumbprint goes into the assertion's x5t */
    String CERTIFICATE = "CERTIFICATE";
    /** secret: Google Cloud service account key JSON */
    String SERVICE_ACCOUNT_KEY = "SERVICE_ACCOUNT_KEY";
    /** secret: user of Authorization: Basic */
    String BASIC_AUTH_USER_ID = "BASIC_AUTH_USER_ID";
    /** secret: password (or API token) of Authorization: Basic */
    String BASIC_AUTH_PASSWORD = "BASIC_AUTH_PASSWORD";
    /** secret: API key sent as x-api-key header (Claude) */
    String API_KEY = "API_KEY";
    /** secret: service key put into the JSON request body (Windsurf) */
    String SERVICE_KEY = "SERVICE_KEY";

    // --- outputs, bulk and webhook modes ---

    /** API mode: where sanitized responses of async requests go (s3://bucket/prefix) */
    String ASYNC_OUTPUT_DESTINATION = "ASYNC_OUTPUT_DESTINATION";
    /** API mode: where original (unsanitized) responses are also written (s3://bucket/prefix); unset = nowhere */
    String SIDE_OUTPUT_ORIGINAL = "SIDE_OUTPUT_ORIGINAL";
    /** API mode: where sanitized responses are also written (s3://bucket/prefix); unset = nowhere */
    String SIDE_OUTPUT_SANITIZED = "SIDE_OUTPUT_SANITIZED";

    /** bulk mode: where sanitized copies of input objects go (s3://bucket/prefix), each under its input key */
    String BULK_OUTPUT = "BULK_OUTPUT";

    /** webhook collector: where sanitized webhook payloads go (SQS queue URL or s3://bucket/prefix) */
    String WEBHOOK_OUTPUT = "WEBHOOK_OUTPUT";
    /** batch merge: where merged NDJSON files of collected webhooks go (s3://bucket/prefix) */
    String WEBHOOK_BATCH_OUTPUT = "WEBHOOK_BATCH_OUTPUT";
    /** webhook collector: comma-separated keys whose JWT signatures are accepted,
     *  each `aws-kms:<key id, ARN or alias>` or `base64:<X.509 RSA public key, base64>` */
    String ACCEPTED_AUTH_KEYS = "ACCEPTED_AUTH_KEYS";
    /** webhook collector: comma-separated CIDR blocks callers must come from; unset = any */
    String WEBHOOK_ALLOWED_IP_BLOCKS = "WEBHOOK_ALLOWED_IP_BLOCKS";

    // --- AWS ---
    // Config is looked up in env vars, then in SSM Parameter Store: parameter <namespace><NAME>,
    // first in the instance namespace, then in the shared one. Secrets likewise, in the store that
    // SECRETS_STORE picks. A namespace is a prefix, e.g. "/proxy/" (shared), "/proxy/gcal/" (instance).
    // Region, credentials and endpoints: the AWS SDK's own env settings (AWS_REGION, AWS_ENDPOINT_URL...).

    /** set by Lambda: the function name, which is this proxy instance's id */
    String AWS_LAMBDA_FUNCTION_NAME = "AWS_LAMBDA_FUNCTION_NAME";
    /** env var: namespace shared by all instances; default "/" */
    String PATH_TO_SHARED_CONFIG = "PATH_TO_SHARED_CONFIG";
    /** env var: namespace of this instance; default PATH_TO_SHARED_CONFIG + instance id + "/" */
    String PATH_TO_INSTANCE_CONFIG = "PATH_TO_INSTANCE_CONFIG";
    /** env var: AWS_SSM_PARAMETER_STORE (default) or AWS_SECRETS_MANAGER, where secrets are kept */
    String SECRETS_STORE = "SECRETS_STORE";
    /** env var: true to address S3 buckets by path (http://host/bucket/key), as local S3 servers need */
    String S3_FORCE_PATH_STYLE = "S3_FORCE_PATH_STYLE";
    /** env var: false to upload to S3 unchunked (plain signed body), as local S3 servers need; default true */
    String S3_CHUNKED_ENCODING = "S3_CHUNKED_ENCODING";
    /** SQS queue URL that async API requests are sent through; unset = no async mode */
    String ASYNC_API_REQUEST_QUEUE_URL = "ASYNC_API_REQUEST_QUEUE_URL";

    /**
     * The one method an implementation supplies. Both defaults below treat empty as unset, and the
     * AWS stores here map their not-found errors to empty so that a missing value never surfaces
     * as an exception from this call.
     */
    Optional<String> getConfigPropertyAsOptional(String name);

    /**
     * For settings a function cannot run without: an unset name fails at once with a message
     * naming the property, such as "Missing config property: BULK_OUTPUT". A value that is present
     * but empty is returned as it is.
     */
    default String getConfigPropertyOrError(String name) {
        return getConfigPropertyAsOptional(name)
            .orElseThrow(() -> new NoSuchElementException("Missing config property: " + name));
    }

    /** a comma-separated value as its trimmed, non-empty items; empty if unset */
    default List<String> getConfigPropertyAsList(String name) {
        return getConfigPropertyAsOptional(name)
            .map(s -> Arrays.stream(s.split(",")).map(String::trim).filter(v -> !v.isEmpty()).toList())
            .orElse(List.of());
    }
}
