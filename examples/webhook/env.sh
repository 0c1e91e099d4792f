# Config of the example webhook collector and batch merge functions, for `source examples/webhook/env.sh`
# before running them with the Lambda runner (stubs/lambda). Addresses of the stand-ins come from
# AWS_STUB_PORT, S3_PORT.
: "${AWS_STUB_PORT:?}" "${S3_PORT:?}"
# S3RVER/S3RVER: the keys s3rver accepts; the AWS stand-in takes any
export AWS_REGION=us-east-1 AWS_ACCESS_KEY_ID=S3RVER AWS_SECRET_ACCESS_KEY=S3RVER
export AWS_ENDPOINT_URL=http://localhost:$AWS_STUB_PORT AWS_ENDPOINT_URL_S3=http://localhost:$S3_PORT S3_FORCE_PATH_STYLE=true
# s3rver stores aws-chunked bodies as they come: plain uploads
export S3_CHUNKED_ENCODING=false AWS_REQUEST_CHECKSUM_CALCULATION=WHEN_REQUIRED
export AWS_LAMBDA_FUNCTION_NAME=example-webhook PATH_TO_SHARED_CONFIG=/proxy/
export RULES="$(cat "$(dirname "${BASH_SOURCE[0]}")/rules.yaml")"
# JWTs signed by this KMS key are accepted (the stand-in's key, private part stubs/aws/kms-example-key.pem)
export ACCEPTED_AUTH_KEYS=aws-kms:alias/example-webhook-signing
# collector -> SQS queue; batch merge (triggered by that queue) -> merged files in S3
export WEBHOOK_OUTPUT=http://localhost:$AWS_STUB_PORT/000000000000/example-webhook-batches
export WEBHOOK_BATCH_OUTPUT=s3://example-webhook-output/merged
