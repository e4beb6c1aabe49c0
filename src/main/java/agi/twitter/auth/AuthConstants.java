package agi.twitter.auth;

/**
 * Intent extra keys; OAUTH_VERIFIER is also read as a callback query parameter.
 */
class AuthConstants
{
	public static final String PARAM_AUTH_URL = "AUTH_URL";
	public static final String PARAM_OAUTH_VERIFIER = "OAUTH_VERIFIER";
}
