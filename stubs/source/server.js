// Local stand-in for the SaaS source API that the proxy's API function calls (not part of the
// product; for running the functions on one machine). It serves the JSON files of a folder by
// request path (GET or POST /a/b -> <SOURCE_DATA_DIR>/a/b.json), refusing requests without the
// credential that SOURCE_AUTH names, and has an OAuth token endpoint that checks the one grant
// SOURCE_GRANT names and issues access tokens computed from the request (HMAC of client + expiry).
//   SOURCE_GRANT=refresh_token node stubs/source/server.js
// Settings (env): SOURCE_HOST (127.0.0.1), SOURCE_PORT (8090), SOURCE_DATA_DIR (examples/api/source-data),
//   SOURCE_AUTH bearer|basic|api_key|service_key (bearer), SOURCE_TOKEN_PATH (/oauth/token),
//   SOURCE_GRANT refresh_token|client_credentials|certificate|workload_identity|account_credentials|jwt_bearer,
//   SOURCE_TOKEN_SECRET (HMAC key of issued tokens), SOURCE_TOKEN_TTL (3600 s), SOURCE_TOKEN_RESPONSE standard|github,
//   SOURCE_CLIENT_ID, SOURCE_CLIENT_SECRET, SOURCE_REFRESH_TOKEN,
//   SOURCE_ACCOUNT_ID, SOURCE_PUBLIC_KEY_FILE (PEM public key or certificate verifying JWT assertions),
//   SOURCE_JWKS_URL (JWKS verifying assertions, e.g. the AWS stand-in's Cognito key), SOURCE_ASSERTION_AUDIENCE
//   (expected aud; default: this token endpoint's URL), SOURCE_ACCESS_TOKEN (long-lived token also accepted),
//   SOURCE_BASIC_USER, SOURCE_BASIC_PASSWORD, SOURCE_API_KEY, SOURCE_SERVICE_KEY.
// Node 20 built-ins only.
'use strict';
const http = require('http');
const crypto = require('crypto');
const fs = require('fs');
const path = require('path');

const env = process.env;
const dataDir = path.resolve(env.SOURCE_DATA_DIR || 'examples/api/source-data');
const authMode = env.SOURCE_AUTH || 'bearer';
const grant = env.SOURCE_GRANT || 'refresh_token';
const tokenPath = env.SOURCE_TOKEN_PATH || '/oauth/token';
const tokenSecret = env.SOURCE_TOKEN_SECRET || crypto.randomBytes(32).toString('hex');
const ttl = Number(env.SOURCE_TOKEN_TTL || 3600);
const refreshToken = env.SOURCE_REFRESH_TOKEN;

const b64url = (b) => Buffer.from(b).toString('base64url');
const hmac = (s) => crypto.createHmac('sha256', tokenSecret).update(s).digest('base64url');
const safeEqual = (a, b) => typeof a === 'string' && typeof b === 'string' && a.length === b.length
  && crypto.timingSafeEqual(Buffer.from(a), Buffer.from(b));
class Refusal extends Error { constructor(status, error, description) { super(description); this.status = status; this.error = error; } }
const refuse = (description, error = 'invalid_grant', status = 400) => { throw new Refusal(status, error, description); };
const expect = (ok, description, error) => ok || refuse(description, error);

// access token: at.<payload>.<hmac>, payload {sub, exp}; valid while unexpired and the HMAC matches
function issueAccessToken(sub) {
  const payload = b64url(JSON.stringify({ sub, exp: Math.floor(Date.now() / 1000) + ttl }));
  return `at.${payload}.${hmac(payload)}`;
}
function validAccessToken(token) {
  if (env.SOURCE_ACCESS_TOKEN && safeEqual(token, env.SOURCE_ACCESS_TOKEN)) return true;
  const [kind, payload, mac] = (token || '').split('.');
  return kind === 'at' && safeEqual(mac, hmac(payload || ''))
    && JSON.parse(Buffer.from(payload, 'base64url')).exp > Date.now() / 1000;
}

// keys verifying JWT assertions: a PEM file (public key or certificate) or a JWKS URL
let fileKey, fileCert;
if (env.SOURCE_PUBLIC_KEY_FILE) {
  const pem = fs.readFileSync(env.SOURCE_PUBLIC_KEY_FILE, 'utf8');
  if (pem.includes('CERTIFICATE')) { fileCert = new crypto.X509Certificate(pem); fileKey = fileCert.publicKey; }
  else fileKey = crypto.createPublicKey(pem);
}
async function verificationKey(header) {
  if (!env.SOURCE_JWKS_URL) return expect(fileKey, 'no SOURCE_PUBLIC_KEY_FILE or SOURCE_JWKS_URL to verify assertions', 'server_error');
  const { keys } = await (await fetch(env.SOURCE_JWKS_URL)).json();
  const jwk = keys.find((k) => k.kid === header.kid);
  expect(jwk, `no key ${header.kid} in ${env.SOURCE_JWKS_URL}`, 'invalid_client');
  return crypto.createPublicKey({ key: jwk, format: 'jwk' });
}
async function verifyAssertion(jwt, audience) {
  expect(jwt, 'assertion missing', 'invalid_client');
  const [h, p, s] = jwt.split('.');
  const header = JSON.parse(Buffer.from(h, 'base64url'));
  const claims = JSON.parse(Buffer.from(p || '', 'base64url'));
  expect(header.alg === 'RS256', `alg ${header.alg} not accepted`, 'invalid_client');
  expect(crypto.verify('sha256', Buffer.from(`${h}.${p}`), await verificationKey(header), Buffer.from(s || '', 'base64url')),
    'assertion signature invalid', 'invalid_client');
  const now = Date.now() / 1000;
  expect(claims.exp > now, 'assertion expired', 'invalid_client');
  expect(!claims.nbf || claims.nbf <= now + 60, 'assertion not yet valid', 'invalid_client');
  expect([].concat(claims.aud).includes(env.SOURCE_ASSERTION_AUDIENCE || audience), `assertion aud ${claims.aud} is not ${env.SOURCE_ASSERTION_AUDIENCE || audience}`, 'invalid_client');
  return { header, claims };
}
const clientIdOk = (id) => expect(!env.SOURCE_CLIENT_ID || id === env.SOURCE_CLIENT_ID, `unknown client ${id}`, 'invalid_client');

// checks the request against the configured grant; returns the token subject and the refresh token to hand out
const grants = {
  async refresh_token(p) {
    expect(p.grant_type === 'refresh_token', `grant_type ${p.grant_type} is not refresh_token`, 'unsupported_grant_type');
    clientIdOk(p.client_id);
    expect(!env.SOURCE_CLIENT_SECRET || safeEqual(p.client_secret, env.SOURCE_CLIENT_SECRET), 'bad client secret', 'invalid_client');
    expect(refreshToken && safeEqual(p.refresh_token, refreshToken), 'refresh token not valid');
    return { sub: p.client_id, refresh: refreshToken };
  },
  async client_credentials(p, ctx) {
    expect(p.grant_type === 'client_credentials', `grant_type ${p.grant_type} is not client_credentials`, 'unsupported_grant_type');
    expect(p.client_assertion_type === 'urn:ietf:params:oauth:client-assertion-type:jwt-bearer', 'client_assertion_type missing', 'invalid_client');
    clientIdOk(p.client_id);
    const { header, claims } = await verifyAssertion(p.client_assertion, ctx.url);
    if (ctx.grant !== 'workload_identity') expect(claims.iss === p.client_id && claims.sub === p.client_id, 'assertion iss/sub must be the client id', 'invalid_client');
    if (ctx.grant === 'certificate') {
      expect(fileCert, 'SOURCE_PUBLIC_KEY_FILE must be a certificate', 'server_error');
      expect(header.x5t === b64url(crypto.createHash('sha1').update(fileCert.raw).digest()), 'x5t does not match the certificate', 'invalid_client');
    }
    return { sub: p.client_id };
  },
  async account_credentials(p, ctx) {
    expect(p.grant_type === 'account_credentials', `grant_type ${p.grant_type} is not account_credentials`, 'unsupported_grant_type');
    expect(p.account_id && p.account_id === env.SOURCE_ACCOUNT_ID, `unknown account ${p.account_id}`);
    const [id, secret] = Buffer.from((ctx.authorization || '').replace(/^Basic /, ''), 'base64').toString().split(/:(.*)/s); // the secret may hold ':'
    clientIdOk(id);
    expect(safeEqual(secret, env.SOURCE_CLIENT_SECRET), 'bad client credentials in Authorization: Basic', 'invalid_client');
    return { sub: `${id}/${p.account_id}` };
  },
  async jwt_bearer(p, ctx) { // e.g. a Google service account key whose token_uri points here
    expect(p.grant_type === 'urn:ietf:params:oauth:grant-type:jwt-bearer', `grant_type ${p.grant_type} is not jwt-bearer`, 'unsupported_grant_type');
    const { claims } = await verifyAssertion(p.assertion, ctx.url);
    clientIdOk(claims.iss);
    return { sub: claims.sub || claims.iss };
  },
};
grants.certificate = grants.client_credentials;
grants.workload_identity = grants.client_credentials;
if (!grants[grant]) throw new Error(`unknown SOURCE_GRANT ${grant}`);

async function tokenEndpoint(req, body) {
  const query = new URL(req.url, 'http://x').searchParams;
  const params = { ...Object.fromEntries(query), ...Object.fromEntries(new URLSearchParams(body)) };
  const url = `http://${req.headers.host}${tokenPath}`;
  const { sub, refresh } = await grants[grant](params, { url, grant, authorization: req.headers.authorization });
  const accessToken = issueAccessToken(sub);
  if (env.SOURCE_TOKEN_RESPONSE === 'github') {
    return { token: accessToken, expires_at: new Date(Date.now() + ttl * 1000).toISOString().replace(/\.\d+Z$/, 'Z') };
  }
  return { access_token: accessToken, token_type: 'Bearer', expires_in: ttl, ...(refresh ? { refresh_token: refresh } : {}) };
}

function authorized(req, body) {
  const authorization = req.headers.authorization || '';
  switch (authMode) {
    case 'bearer': return authorization.startsWith('Bearer ') && validAccessToken(authorization.slice(7));
    case 'basic': return safeEqual(authorization, 'Basic ' + Buffer.from(`${env.SOURCE_BASIC_USER}:${env.SOURCE_BASIC_PASSWORD}`).toString('base64'));
    case 'api_key': return safeEqual(req.headers['x-api-key'], env.SOURCE_API_KEY);
    case 'service_key': try { return safeEqual(JSON.parse(body).service_key, env.SOURCE_SERVICE_KEY); } catch { return false; }
    default: throw new Error(`unknown SOURCE_AUTH ${authMode}`);
  }
}

const server = http.createServer((req, res) => {
  let body = '';
  req.on('data', (c) => { body += c; });
  req.on('end', async () => {
    const send = (status, json) => { res.writeHead(status, { 'Content-Type': 'application/json' }); res.end(JSON.stringify(json)); };
    const pathname = decodeURIComponent(new URL(req.url, 'http://x').pathname);
    try {
      if (req.method === 'POST' && pathname === tokenPath) return send(200, await tokenEndpoint(req, body));
      if (!['GET', 'POST'].includes(req.method)) return send(405, { error: 'method not allowed' });
      if (!authorized(req, body)) return send(401, { error: 'unauthorized', auth: authMode });
      const file = path.join(dataDir, `${path.normalize(pathname).replace(/^([/\\]|\.\.)+/, '')}.json`);
      if (!file.startsWith(dataDir + path.sep) || !fs.existsSync(file)) return send(404, { error: `no data for ${pathname}` });
      res.writeHead(200, { 'Content-Type': 'application/json' });
      res.end(fs.readFileSync(file));
    } catch (e) {
      if (!(e instanceof Refusal)) console.error(e);
      send(e.status || 500, { error: e.error || 'server_error', error_description: e.message });
    } finally {
      console.log(`${req.method} ${req.url} -> ${res.statusCode}`);
    }
  });
});
server.listen(Number(env.SOURCE_PORT || 8090), env.SOURCE_HOST || '127.0.0.1', () => {
  const { address, port } = server.address();
  console.log(`source stand-in on http://${address}:${port} (auth ${authMode}, grant ${grant}, data ${dataDir})`);
});
