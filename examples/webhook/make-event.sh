#!/usr/bin/env bash
# Prints a webhook HTTP event (APIGatewayV2HTTPEvent JSON) whose body is payload.json and whose
# Authorization is a JWT (RS256) signed with the example KMS key pair the AWS stand-in is seeded
# with (stubs/aws/kms-example-key.pem), or with the PEM given as KEY.
#   examples/webhook/make-event.sh [sub] [seconds-until-expiry] > /tmp/webhook-event.json
# e.g. `make-event.sh user-42 -60` gives an expired token, `make-event.sh someone-else` a claim mismatch.
set -euo pipefail
dir=$(cd "$(dirname "$0")" && pwd)
key=${KEY:-$dir/../../stubs/aws/kms-example-key.pem}
sub=${1:-user-42}
exp=$(( $(date +%s) + ${2:-300} ))
b64url() { openssl base64 -A | tr '+/' '-_' | tr -d '='; }
header=$(printf '{"alg":"RS256","typ":"JWT"}' | b64url)
claims=$(printf '{"sub":"%s","exp":%d}' "$sub" "$exp" | b64url)
signature=$(printf '%s.%s' "$header" "$claims" | openssl dgst -sha256 -sign "$key" | b64url)
AUTH="Bearer $header.$claims.$signature" BODY="$dir/payload.json" node -e 'const e = process.env;
console.log(JSON.stringify({version: "2.0", routeKey: "$default", rawPath: "/", rawQueryString: "",
  headers: {authorization: e.AUTH, "content-type": "application/json"},
  requestContext: {http: {method: "POST", path: "/", sourceIp: "127.0.0.1"}},
  body: require("fs").readFileSync(e.BODY, "utf8"), isBase64Encoded: false}, null, 2))'
