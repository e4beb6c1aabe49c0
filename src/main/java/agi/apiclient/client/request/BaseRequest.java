package agi.apiclient.client.request;

import android.net.Uri;

import org.apache.http.Header;

/**
 * Common state for all requests; subclasses decide headers, signing and body.
 */
public abstract class BaseRequest {
	
	private String apiKey;
	private String url;
	protected String accessToken;

	public BaseRequest(String apiKey, String url) {
		this.apiKey = apiKey;
		this.url = url;
	}

	public BaseRequest(String apiKey, String url, String accessToken) {
		this(apiKey,url);
		this.accessToken = accessToken;
	}
	
	

	/**
	 * Builds the URL as given, then adds the access token as a query parameter.
	 */
	public String buildUrl() {
		StringBuilder sb = new StringBuilder();
		if (url != null) {
			sb.append(url);
		}
		appendToken(sb);
		return sb.toString();
	}

	/**
	 * Override on subclasses
	 * @return the headers that will be sent with this request
	 */
	public Header[] getHeaders() {
		return new Header[] {};
	}
	
	/**
	 * @return true if the request needs to be signed, false otherwise
	 */
	public boolean isSigned() {
		return true;
	}

	/**
	 * The token is joined with "&", so the URL is expected to carry a query already. It is skipped
	 * when the URL already names oauth_token. Uri.encode escapes the token value.
	 */
	protected void appendToken(StringBuilder sb) {
		if (accessToken != null) {
			if (!url.contains("oauth_token")) {
				sb.append("&");
				sb.append("oauth_token").append("=").append(Uri.encode(accessToken));
			}
		}
	}
}
