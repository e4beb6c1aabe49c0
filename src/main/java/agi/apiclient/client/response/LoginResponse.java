/*
 * Response subtype holding the access token read by LoginResponseHandler: null if no token was
 * parsed, empty if the body had no access_token.
 */
package agi.apiclient.client.response;

import agi.restclient.response.Response;

import org.apache.http.HttpResponse;

public class LoginResponse extends Response {

	private String token;

	public LoginResponse(HttpResponse response) {
		super(response);
	}

	public String getToken() {
		return token;
	}

	public void setToken(String accessToken) {
		token = accessToken;
	}
}
