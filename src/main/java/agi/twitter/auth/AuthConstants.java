package agi.twitter.auth;

/**
 * Intent extra keys; the callback carries the verifier as its oauth_verifier query parameter.
 */
class AuthConstants
{
	public static final String PARAM_AUTH_URL = "AUTH_URL";
	public static final String PARAM_OAUTH_VERIFIER = "OAUTH_VERIFIER";
}
