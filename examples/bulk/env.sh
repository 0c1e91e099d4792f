# Config of the example bulk function, for `source examples/bulk/env.sh` before running it with the
# Lambda runner (stubs/lambda). Addresses of the stand-ins come from AWS_STUB_PORT, S3_PORT.
: "${AWS_STUB_PORT:?}" "${S3_PORT:?}"
# S3RVER/S3RVER: the keys s3rver accepts; the AWS stand-in takes any
export AWS_REGION=us-east-1 AWS_ACCESS_KEY_ID=S3RVER AWS_SECRET_ACCESS_KEY=S3RVER
export AWS_ENDPOINT_URL=http://localhost:$AWS_STUB_PORT AWS_ENDPOINT_URL_S3=http://localhost:$S3_PORT S3_FORCE_PATH_STYLE=true
# s3rver stores aws-chunked bodies as they come: plain uploads
export S3_CHUNKED_ENCODING=false AWS_REQUEST_CHECKSUM_CALCULATION=WHEN_REQUIRED
export AWS_LAMBDA_FUNCTION_NAME=example-bulk PATH_TO_SHARED_CONFIG=/proxy/
export RULES="$(cat "$(dirname "${BASH_SOURCE[0]}")/rules.yaml")"
# input bucket example-bulk-input (the S3 events' bucket); sanitized copies go here, under the input key
export BULK_OUTPUT=s3://example-bulk-output/sanitized
