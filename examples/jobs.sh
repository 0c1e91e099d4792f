#!/usr/bin/env bash
# Runs the jobs J1-J10 (README, "Jobs") end to end: the Lambda starts through the Lambda host stand-in
# (stubs/lambda) against the AWS stand-in (seed stubs/aws/seed.example.json), s3rver and the source
# stand-in; prints `PASS Jn ...` or `FAIL Jn ...` per check and exits 1 on any FAIL.
# Builds nothing: run `mvn -B package -DskipTests` first. Needs Java 17, Node 20, npm.
# Env (optional): AWS_STUB_PORT, S3_PORT, SOURCE_PORT (default: free ports), BUILD_DIR (target),
# S3RVER_DIR (s3rver's npm install; default $BUILD_DIR/s3rver). By hand: start the stand-ins as in
# section "stand-ins", then run a job's section with the helpers it uses.
set -uo pipefail
cd "$(dirname "$0")/.."
free_port() { node -e 's = require("net").createServer().listen(0, () => { console.log(s.address().port); s.close() })'; }
export AWS_STUB_PORT=${AWS_STUB_PORT:-$(free_port)} S3_PORT=${S3_PORT:-$(free_port)} SOURCE_PORT=${SOURCE_PORT:-$(free_port)}
BUILD_DIR=${BUILD_DIR:-target}; S3RVER_DIR=${S3RVER_DIR:-$BUILD_DIR/s3rver}
W=$(mktemp -d) # outputs, logs, s3rver's folder
echo "outputs and logs in $W; ports: AWS $AWS_STUB_PORT, S3 $S3_PORT, source $SOURCE_PORT"

# ---- helpers
PASSED=0 FAILED=0
check() { # check <job> <what> <command...>: PASS if the command succeeds
  if "${@:3}" >/dev/null 2>&1; then echo "PASS $1 $2"; PASSED=$((PASSED + 1)); else echo "FAIL $1 $2"; FAILED=$((FAILED + 1)); fi
}
run() { # run <handler class> <event.json | --from-sqs queue-url>: prints the handler's result
  java -cp "$BUILD_DIR/classes:$BUILD_DIR/dependency/*" stubs/lambda/LambdaRunner.java "$@" 2>>"$W/lambda.log"
}
api() { (source examples/api/env.sh; run co.ixvovik.psoxy.aws.ApiHandler "$@"); }
wh() { (source examples/webhook/env.sh; run co.ixvovik.psoxy.aws."$@"); } # wh <handler> <runner args>
json() { node -e 'const r = JSON.parse(require("fs").readFileSync(0, "utf8")); console.log(eval(process.argv[1]) ?? "")' "$1"; }
is() { test "$(json r.statusCode <"$W/$1.json")" = "$2"; } # is <output> <status code>
http() { # http <method> <url> [body file] [header:value]: prints the response body; fails unless 2xx
  node -e 'const [m, u, f, h] = process.argv.slice(1); fetch(u, {method: m, body: f && require("fs").readFileSync(f),
    headers: h ? Object.fromEntries([h.split(":")]) : {}}).then(async (r) => { process.stdout.write(await r.text()); process.exit(r.ok ? 0 : 1) })' "$@"
}
s3() { http "$1" "http://localhost:$S3_PORT/$2" "${@:3}"; } # s3 GET|PUT <bucket/key> [file]: s3rver takes unsigned requests
s3keys() { s3 GET "$1?prefix=$2" | grep -o '<Key>[^<]*</Key>' | sed 's/<[^>]*>//g'; } # s3keys <bucket> <prefix>
ssm() { echo "{\"Name\": \"$2\"}" >"$W/ssm.json"; http POST "http://localhost:$AWS_STUB_PORT/" "$W/ssm.json" "x-amz-target:AmazonSSM.$1"; }
wait_port() { for _ in $(seq 100); do (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null && return 0; sleep 0.1; done; return 1; }
PIDS=() SOURCE_PID=
trap 'for p in "${PIDS[@]}"; do kill "$p" 2>/dev/null; done' EXIT
start_source() { # start_source [SOURCE_*=value ...]: (re)starts the source stand-in with these settings
  [ -z "$SOURCE_PID" ] || { kill "$SOURCE_PID"; wait "$SOURCE_PID"; } 2>/dev/null
  env "$@" node stubs/source/server.js >"$W/source.log" 2>&1 & SOURCE_PID=$!; PIDS+=("$!")
  wait_port "$SOURCE_PORT"
}

# ---- stand-ins
node stubs/aws/server.js stubs/aws/seed.example.json >"$W/aws.log" 2>&1 & PIDS+=("$!")
[ -x "$S3RVER_DIR/node_modules/.bin/s3rver" ] || npm install --silent --prefix "$S3RVER_DIR" s3rver@3.7.1 >/dev/null
"$S3RVER_DIR/node_modules/.bin/s3rver" -d "$W/s3" -a 127.0.0.1 -p "$S3_PORT" --silent $(printf ' --configure-bucket %s' \
  example-api-async example-api-side example-bulk-input example-bulk-output example-webhook-output) >"$W/s3.log" 2>&1 & PIDS+=("$!")
start_source SOURCE_ACCESS_TOKEN=example-access-token
wait_port "$AWS_STUB_PORT" && wait_port "$S3_PORT" || { echo "FAIL stand-ins did not start"; exit 1; }

# ---- J1 API request: sanitized response; 403 for a request the rules don't allow; source errors passed on
EV=examples/api/events
api $EV/j1-get-users.json >"$W/j1.json"
api $EV/refused-not-in-rules.json >"$W/j1-403.json"
api $EV/source-error-unknown-user.json >"$W/j1-404.json"
check J1 "200" is j1 200
check J1 "email pseudonymized" test -n "$(json 'JSON.parse(r.body).users[0].email.hash' <"$W/j1.json")"
check J1 "original email and name absent" eval '! json r.body <"$W/j1.json" | grep -e alice@example.com -e "Alice Example"'
check J1 "403 for a request not in the rules" is j1-403 403
check J1 "source's 404 passed on" is j1-404 404

# ---- J2 reversible pseudonym: the URL carries J1's reversible pseudonym; the source gets the email
PSEUDONYM=$(json 'JSON.parse(r.body).users[0].email.reversible' <"$W/j1.json")
sed "s/PSEUDONYM/$PSEUDONYM/g" $EV/j2-get-user-by-pseudonym.json >"$W/j2-event.json"
api "$W/j2-event.json" >"$W/j2.json"
check J2 "200" is j2 200
check J2 "decoded value reached the source" grep "GET /v1/users/alice@example.com -> 200" "$W/source.log"

# ---- J3 health check: JSON status, no call to the source
CALLS=$(wc -l <"$W/source.log")
api $EV/j3-health-check.json >"$W/j3.json"
check J3 "200 with a JSON status" eval 'is j3 200 && json "JSON.parse(r.body).rulesSha" <"$W/j3.json" | grep .'
check J3 "source not called" test "$(wc -l <"$W/source.log")" = "$CALLS"

# ---- J4 async request: 202 with the location; the SQS message delivered to the function; the S3 object
api $EV/j4-get-users-async.json >"$W/j4.json"
(source examples/api/env.sh; run co.ixvovik.psoxy.aws.ApiHandler --from-sqs "$ASYNC_API_REQUEST_QUEUE_URL" >"$W/j4-sqs.json")
LOCATION=$(json 'JSON.parse(r.body).location' <"$W/j4.json")
check J4 "202 with location $LOCATION" is j4 202
check J4 "sanitized result in S3" eval 's3 GET "${LOCATION#s3://}" >"$W/j4.out" && grep hash "$W/j4.out" && ! grep alice@ "$W/j4.out"'

# ---- J5 side outputs: original and sanitized responses of the requests above, in example-api-side
for kind in original sanitized; do
  s3keys example-api-side $kind/ >"$W/j5-$kind.txt"
  check J5 "$kind responses listed: $(wc -l <"$W/j5-$kind.txt")" test -s "$W/j5-$kind.txt"
done
check J5 "original has the email" eval 's3 GET "example-api-side/$(head -1 "$W/j5-original.txt")" | grep alice@example.com'

# ---- J6 source auth: J1 once per strategy, token request builder and token response parser
CERT=SOURCE_PUBLIC_KEY_FILE=examples/api/source-auth/client-cert.pem POOL=us-east-1:5f4e3d2c-1b0a-4f9e-8d7c-6b5a4f3e2d1c
REFRESH="SOURCE_AUTH_STRATEGY_IDENTIFIER=oauth2_refresh_token GRANT_TYPE"
CLIENT="SOURCE_CLIENT_ID=example-client SOURCE_CLIENT_SECRET=example-client-secret"
j6() { # j6 <case> "<source stand-in settings>" "<proxy env>" [event]
  start_source $2
  ssm DeleteParameter /proxy/example-api/ACCESS_TOKEN_CACHED >/dev/null # no shared token from a former case
  (source examples/api/env.sh; export $3; run co.ixvovik.psoxy.aws.ApiHandler "${4:-$EV/j1-get-users.json}" >"$W/j6-$1.json")
  check J6 "$1 200" is "j6-$1" 200
  case $2 in *GRANT*) check J6 "$1 token issued" grep "POST /oauth/token.* -> 200" "$W/source.log";; esac
}
j6 oauth2_access_token SOURCE_ACCESS_TOKEN=example-access-token SOURCE_AUTH_STRATEGY_IDENTIFIER=oauth2_access_token
j6 refresh_token "SOURCE_GRANT=refresh_token $CLIENT SOURCE_REFRESH_TOKEN=example-refresh-token" "$REFRESH=refresh_token"
check J6 "refresh_token token kept in the secret store" eval 'ssm GetParameter /proxy/example-api/ACCESS_TOKEN_CACHED | grep expirationDate'
j6 refresh_token_query_parameter "SOURCE_GRANT=refresh_token $CLIENT SOURCE_REFRESH_TOKEN=example-refresh-token" \
  "$REFRESH=refresh_token_query_parameter"
j6 client_credentials "SOURCE_GRANT=client_credentials $CLIENT $CERT" "$REFRESH=client_credentials"
j6 certificate_credentials "SOURCE_GRANT=certificate $CLIENT $CERT" "$REFRESH=certificate_credentials"
j6 account_credentials "SOURCE_GRANT=account_credentials $CLIENT SOURCE_ACCOUNT_ID=example-account" \
  "$REFRESH=account_credentials SECRETS_STORE=AWS_SECRETS_MANAGER" # secrets from Secrets Manager here
j6 aws_workload_identity_federation "SOURCE_GRANT=workload_identity SOURCE_CLIENT_ID=example-client SOURCE_ASSERTION_AUDIENCE=$POOL
  SOURCE_JWKS_URL=http://localhost:$AWS_STUB_PORT/.well-known/jwks.json" "$REFRESH=aws_workload_identity_federation"
j6 github_token_response "SOURCE_GRANT=client_credentials $CLIENT $CERT SOURCE_TOKEN_RESPONSE=github" \
  "$REFRESH=client_credentials TOKEN_RESPONSE_TYPE=GITHUB_ACCESS_TOKEN"
# google-auth signs its assertion for Google's token endpoint, whatever the key's token_uri
j6 gcp_service_account_key "SOURCE_GRANT=jwt_bearer $CERT SOURCE_ASSERTION_AUDIENCE=https://oauth2.googleapis.com/token" \
  SOURCE_AUTH_STRATEGY_IDENTIFIER=gcp_service_account_key
j6 basic_auth "SOURCE_AUTH=basic SOURCE_BASIC_USER=example-user SOURCE_BASIC_PASSWORD=example-password" \
  SOURCE_AUTH_STRATEGY_IDENTIFIER=basic_auth
j6 claude_api_key "SOURCE_AUTH=api_key SOURCE_API_KEY=example-api-key" SOURCE_AUTH_STRATEGY_IDENTIFIER=claude_api_key
j6 windsurf_service_key "SOURCE_AUTH=service_key SOURCE_SERVICE_KEY=example-service-key" \
  SOURCE_AUTH_STRATEGY_IDENTIFIER=windsurf_service_key $EV/j6-post-usage.json # key in a POST body

# ---- J7 bulk: files put in example-bulk-input, their S3 events run, the sanitized copies read back
CSV=hris/2024-06-30/employees.csv NDJSON=events/2024-06-30/events.ndjson
for f in $CSV $NDJSON; do s3 PUT example-bulk-input/$f examples/bulk/input/$f; done
(source examples/bulk/env.sh
 run co.ixvovik.psoxy.S3Handler examples/bulk/s3-event-csv.json >"$W/j7-csv.json"
 run co.ixvovik.psoxy.S3Handler examples/bulk/s3-event-ndjson.json >"$W/j7-ndjson.json")
s3 GET example-bulk-output/sanitized/$CSV >"$W/j7.csv"; s3 GET example-bulk-output/sanitized/$NDJSON >"$W/j7.ndjson"
check J7 "CSV: column renamed, redacted ones gone" eval 'head -1 "$W/j7.csv" | grep "^id," && ! grep -e salary -e Springfield "$W/j7.csv"'
check J7 "CSV: 3 rows, emails pseudonymized" eval '[ "$(grep -c hash "$W/j7.csv")" = 3 ] && ! grep @acme.example "$W/j7.csv"'
check J7 "NDJSON: 2 records, no emails, names or IPs" eval '[ "$(grep -c hash "$W/j7.ndjson")" = 2 ] &&
  ! grep -e @acme.example -e "Alice Smith" -e 198.51.100.7 "$W/j7.ndjson"'

# ---- J8 webhook: a signed POST is sanitized and queued (see J10); an expired token gets 401
examples/webhook/make-event.sh >"$W/j8-event.json"; examples/webhook/make-event.sh user-42 -60 >"$W/j8-expired-event.json"
wh WebhookCollectorHandler "$W/j8-event.json" >"$W/j8.json"
wh WebhookCollectorHandler "$W/j8-expired-event.json" >"$W/j8-expired.json"
check J8 "signed webhook 200" is j8 200
check J8 "expired token 401" is j8-expired 401

# ---- J9 JWKS: the webhook function lists the KMS key it accepts
wh WebhookCollectorHandler examples/webhook/jwks-event.json >"$W/j9.json"
N=$(node -e 'console.log(require("crypto").createPublicKey(require("fs").readFileSync(process.argv[1])).export({format: "jwk"}).n)' \
  stubs/aws/kms-example-key.pem)
check J9 "JWKS lists the KMS key" test "$(json 'JSON.parse(r.body).keys.map((k) => k.n).join()' <"$W/j9.json")" = "$N"

# ---- J10 batch merge: the queued webhook records merged into one file in S3
wh BatchMergeLambdaHandler --from-sqs "http://localhost:$AWS_STUB_PORT/000000000000/example-webhook-batches" >"$W/j10.json"
MERGED=$(s3keys example-webhook-output merged/ | head -1)
check J10 "merged file $MERGED in S3, sanitized" eval 's3 GET "example-webhook-output/$MERGED" >"$W/j10.out" &&
  grep message.created "$W/j10.out" && ! grep -e alice@example.com -e "Hello there" "$W/j10.out"'

echo "jobs: $PASSED passed, $FAILED failed"
[ "$FAILED" = 0 ]
