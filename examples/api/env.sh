# Config of the example API function, for `source examples/api/env.sh` before running it with the
# Lambda runner (stubs/lambda). Addresses of the stand-ins come from AWS_STUB_PORT, S3_PORT, SOURCE_PORT.
: "${AWS_STUB_PORT:?}" "${S3_PORT:?}" "${SOURCE_PORT:?}"
# S3RVER/S3RVER: the keys s3rver accepts; the AWS stand-in takes any
export AWS_REGION=us-east-1 AWS_ACCESS_KEY_ID=S3RVER AWS_SECRET_ACCESS_KEY=S3RVER
export AWS_ENDPOINT_URL=http://localhost:$AWS_STUB_PORT AWS_ENDPOINT_URL_S3=http://localhost:$S3_PORT S3_FORCE_PATH_STYLE=true
# s3rver stores aws-chunked bodies as they come: plain uploads
export S3_CHUNKED_ENCODING=false AWS_REQUEST_CHECKSUM_CALCULATION=WHEN_REQUIRED
export AWS_LAMBDA_FUNCTION_NAME=example-api PATH_TO_SHARED_CONFIG=/proxy/ PATH_TO_INSTANCE_CONFIG=/proxy/example-api/
export TARGET_HOST=http://localhost:$SOURCE_PORT SOURCE_AUTH_STRATEGY_IDENTIFIER=oauth2_access_token
export RULES="$(cat "$(dirname "${BASH_SOURCE[0]}")/rules.yaml")"
export ASYNC_API_REQUEST_QUEUE_URL=http://localhost:$AWS_STUB_PORT/000000000000/example-api-async
export ASYNC_OUTPUT_DESTINATION=s3://example-api-async/results
# J5: side outputs (unset them to have none)
export SIDE_OUTPUT_ORIGINAL=s3://example-api-side/original SIDE_OUTPUT_SANITIZED=s3://example-api-side/sanitized
