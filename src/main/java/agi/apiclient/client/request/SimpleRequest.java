/*
 * Adds nothing to BaseRequest beyond marking it a ResponseSource, with an optional access token.
 */
package agi.apiclient.client.request;

import agi.restclient.request.ResponseSource;

public class SimpleRequest extends BaseRequest implements ResponseSource {

	public SimpleRequest(String apiKey, String url) {
		super(apiKey, url);
	}

	public SimpleRequest(String apiKey, String url, String accessToken) {
		// Setting accessToken directly gives the same state as BaseRequest's three-argument
		// constructor.
		super(apiKey, url);
		this.accessToken = accessToken;
	}
}
