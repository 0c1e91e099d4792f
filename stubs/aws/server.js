// Local stand-in for AWS SSM Parameter Store, Secrets Manager, KMS, Cognito Identity and SQS (not
// part of the product; for running the Lambda functions on one machine). It speaks the AWS JSON
// protocol (POST /, operation in the X-Amz-Target header) for the operations the project's code and
// the Lambda runner call, keeps all state in memory and is seeded from a JSON file
// (see seed.example.json; a seeded value may come from a file and name env vars as ${NAME}).
// Real AWS SDK clients reach it via AWS_ENDPOINT_URL=http://<host>:<port>.
//   node stubs/aws/server.js stubs/aws/seed.example.json      (env AWS_STUB_HOST, AWS_STUB_PORT)
// Node 20 built-ins only.
'use strict';
const http = require('http');
const crypto = require('crypto');
const fs = require('fs');
const path = require('path');

const seedFile = process.argv[2];
const seed = seedFile ? JSON.parse(fs.readFileSync(seedFile, 'utf8')) : {};
const seedDir = seedFile ? path.dirname(path.resolve(seedFile)) : process.cwd();
const region = process.env.AWS_REGION || seed.region || 'us-east-1';
const account = seed.accountId || '000000000000';
const now = () => Date.now() / 1000;

class AwsError extends Error {
  constructor(type, message, queryCode) { super(message); this.type = type; this.queryCode = queryCode; }
}
const readPem = (file) => crypto.createPrivateKey(fs.readFileSync(path.resolve(seedDir, file)));

// ---- SSM Parameter Store: name -> {Name, Type, Value, Version, LastModifiedDate}
const parameters = new Map();
const ssmArn = (name) => `arn:aws:ssm:${region}:${account}:parameter${name.startsWith('/') ? '' : '/'}${name}`;
function putParameter({ Name, Value, Type, Overwrite }) {
  if (!Name || Value === undefined) throw new AwsError('ValidationException', 'Name and Value are required');
  const old = parameters.get(Name);
  if (old && !Overwrite) throw new AwsError('ParameterAlreadyExists', `The parameter ${Name} already exists.`);
  const p = { Name, Type: Type || (old && old.Type) || 'String', Value, Version: old ? old.Version + 1 : 1,
    LastModifiedDate: now(), ARN: ssmArn(Name), DataType: 'text' };
  parameters.set(Name, p);
  return { Version: p.Version, Tier: 'Standard' };
}
// a seeded value: "text" or {value | file (read relative to the seed), type}; ${NAME} in it is env var NAME
const seedValue = (v) => (typeof v === 'string' ? v : v.file ? fs.readFileSync(path.resolve(seedDir, v.file), 'utf8') : v.value)
  .replace(/\$\{(\w+)\}/g, (_, n) => process.env[n] || '');
for (const [Name, v] of Object.entries((seed.ssm || {}).parameters || {})) {
  putParameter({ Name, Value: seedValue(v), Type: v.type });
}
const ssm = {
  GetParameter({ Name }) {
    const p = parameters.get(Name);
    if (!p) throw new AwsError('ParameterNotFound', `Parameter ${Name} not found.`);
    return { Parameter: p };
  },
  PutParameter: putParameter,
  DeleteParameter({ Name }) {
    if (!parameters.delete(Name)) throw new AwsError('ParameterNotFound', `Parameter ${Name} not found.`);
    return {};
  },
};

// ---- Secrets Manager: name -> {Name, ARN, SecretString}; one current value per secret
const secrets = new Map();
for (const [Name, value] of Object.entries(seed.secrets || {})) {
  secrets.set(Name, { Name, SecretString: seedValue(value),
    ARN: `arn:aws:secretsmanager:${region}:${account}:secret:${Name}-${crypto.randomBytes(3).toString('hex')}` });
}
function findSecret(SecretId) {
  const s = secrets.get(SecretId) || [...secrets.values()].find((x) => x.ARN === SecretId);
  if (!s) throw new AwsError('ResourceNotFoundException', "Secrets Manager can't find the specified secret.");
  return s;
}
const secretsmanager = {
  GetSecretValue({ SecretId }) {
    const { ARN, Name, SecretString } = findSecret(SecretId);
    return { ARN, Name, SecretString };
  },
  PutSecretValue({ SecretId, SecretString }) {
    const s = findSecret(SecretId);
    s.SecretString = SecretString;
    return { ARN: s.ARN, Name: s.Name };
  },
};

// ---- KMS: RSA key pairs from seeded PEM private keys; lookup by key id, key ARN, alias or alias ARN
const kmsKeys = ((seed.kms || {}).keys || []).map((k) => {
  const arn = `arn:aws:kms:${region}:${account}:key/${k.keyId}`;
  const refs = [k.keyId, arn, ...(k.aliases || []).flatMap((a) => [a, `arn:aws:kms:${region}:${account}:${a}`])];
  return { refs, arn, publicKey: crypto.createPublicKey(readPem(k.privateKeyPem)) };
});
const kms = {
  GetPublicKey({ KeyId }) {
    const k = kmsKeys.find((x) => x.refs.includes(KeyId));
    if (!k) throw new AwsError('NotFoundException', `Key '${KeyId}' does not exist`);
    return { KeyId: k.arn, PublicKey: k.publicKey.export({ type: 'spki', format: 'der' }).toString('base64') };
  },
};

// ---- Cognito Identity: developer-authenticated identities; OpenID tokens are RS256 JWTs signed here
const cognitoSeed = seed.cognito || {};
const cognitoKey = cognitoSeed.signingKeyPem ? readPem(cognitoSeed.signingKeyPem)
  : crypto.generateKeyPairSync('rsa', { modulusLength: 2048 }).privateKey;
const cognitoKid = crypto.createHash('sha256')
  .update(crypto.createPublicKey(cognitoKey).export({ type: 'spki', format: 'der' })).digest('base64url').slice(0, 16);
const identityPools = new Map((cognitoSeed.identityPools || []).map((p) => [p.id, p]));
const identities = new Map(); // `${pool}|${provider}|${user}` -> identity id
const b64url = (o) => Buffer.from(JSON.stringify(o)).toString('base64url');
const cognito = {
  GetOpenIdTokenForDeveloperIdentity({ IdentityPoolId, IdentityId, Logins, TokenDuration }) {
    const pool = identityPools.get(IdentityPoolId);
    if (!pool) throw new AwsError('ResourceNotFoundException', `IdentityPool '${IdentityPoolId}' not found.`);
    const [provider, user] = Object.entries(Logins || {})[0] || [];
    if (!provider || provider !== pool.developerProviderName) {
      throw new AwsError('NotAuthorizedException', 'Logins must hold the identity pool\'s developer provider name.');
    }
    const key = `${IdentityPoolId}|${provider}|${user}`;
    const id = IdentityId || identities.get(key) || `${region}:${crypto.randomUUID()}`;
    identities.set(key, id);
    const iat = Math.floor(now());
    const header = b64url({ kid: cognitoKid, typ: 'JWT', alg: 'RS256' });
    const payload = b64url({
      sub: id, aud: IdentityPoolId, iss: 'https://cognito-identity.amazonaws.com',
      amr: ['authenticated', provider, `${provider}:${IdentityPoolId}:${user}`],
      iat, exp: iat + (TokenDuration || 900),
    });
    const signature = crypto.sign('sha256', Buffer.from(`${header}.${payload}`), cognitoKey).toString('base64url');
    return { IdentityId: id, Token: `${header}.${payload}.${signature}` };
  },
};

// ---- SQS: queues by name; messages with ids, receipt handles and a visibility timeout
const queues = new Map(((seed.sqs || {}).queues || []).map((q) => [q.name, { visibilityTimeout: 30, ...q, messages: [] }]));
const md5 = (data) => crypto.createHash('md5').update(data).digest('hex');
function findQueue(QueueUrl) {
  const q = queues.get(String(QueueUrl || '').split('/').pop());
  if (!q) throw new AwsError('QueueDoesNotExist', 'The specified queue does not exist.', 'AWS.SimpleQueueService.NonExistentQueue');
  return q;
}
const sqs = {
  SendMessage({ QueueUrl, MessageBody }) {
    const q = findQueue(QueueUrl);
    const m = { MessageId: crypto.randomUUID(), Body: MessageBody, MD5OfBody: md5(MessageBody), visibleAt: Date.now() };
    q.messages.push(m);
    return { MessageId: m.MessageId, MD5OfMessageBody: m.MD5OfBody };
  },
  ReceiveMessage({ QueueUrl, MaxNumberOfMessages, VisibilityTimeout }) {
    const q = findQueue(QueueUrl);
    const ready = q.messages.filter((m) => m.visibleAt <= Date.now());
    const Messages = ready.slice(0, MaxNumberOfMessages || 1).map((m) => {
      m.visibleAt = Date.now() + 1000 * (VisibilityTimeout ?? q.visibilityTimeout);
      m.receiptHandle = crypto.randomBytes(24).toString('base64url');
      return { MessageId: m.MessageId, ReceiptHandle: m.receiptHandle, MD5OfBody: m.MD5OfBody, Body: m.Body };
    });
    return { Messages };
  },
  DeleteMessage({ QueueUrl, ReceiptHandle }) {
    const q = findQueue(QueueUrl);
    const i = q.messages.findIndex((m) => m.receiptHandle && m.receiptHandle === ReceiptHandle);
    if (i < 0) throw new AwsError('ReceiptHandleIsInvalid', `The input receipt handle "${ReceiptHandle}" is not a valid receipt handle.`, 'ReceiptHandleIsInvalid');
    q.messages.splice(i, 1);
    return {};
  },
};

const services = { AmazonSSM: ssm, secretsmanager, TrentService: kms, AWSCognitoIdentityService: cognito, AmazonSQS: sqs };

const server = http.createServer((req, res) => {
  const chunks = [];
  req.on('data', (c) => chunks.push(c));
  req.on('end', async () => {
    const target = req.headers['x-amz-target'] || '';
    const [service, op] = target.split('.');
    const contentType = service === 'AmazonSQS' ? 'application/x-amz-json-1.0' : 'application/x-amz-json-1.1';
    const send = (status, body, headers = {}) => {
      res.writeHead(status, { 'Content-Type': contentType, 'x-amzn-RequestId': crypto.randomUUID(), ...headers });
      res.end(JSON.stringify(body));
    };
    if (req.method === 'GET' && req.url === '/.well-known/jwks.json') { // the Cognito token issuer's public key
      return send(200, { keys: [{ ...crypto.createPublicKey(cognitoKey).export({ format: 'jwk' }), kid: cognitoKid, alg: 'RS256', use: 'sig' }] });
    }
    try {
      const handler = (services[service] || {})[op];
      if (req.method !== 'POST' || !handler) throw new AwsError('UnknownOperationException', `Unsupported: ${req.method} ${target}`);
      const result = await handler(JSON.parse(Buffer.concat(chunks).toString('utf8') || '{}'));
      console.log(`${target} 200`);
      send(200, result);
    } catch (e) {
      if (!(e instanceof AwsError)) { console.error(e); e = new AwsError('InternalFailure', e.message); }
      console.log(`${target} 400 ${e.type}`);
      send(e.type === 'InternalFailure' ? 500 : 400, { __type: e.type, message: e.message },
        e.queryCode ? { 'x-amzn-query-error': `${e.queryCode};Sender` } : {});
    }
  });
});
const host = process.env.AWS_STUB_HOST || '127.0.0.1';
const port = Number(process.env.AWS_STUB_PORT || 4566);
server.listen(port, host, () => console.log(`AWS stand-in listening on http://${host}:${port}`));
