package agi.apiclient.client;

import agi.restclient.Requestor;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.http.client.ResponseHandler;
import org.json.JSONObject;

/**
 * Holds a URL, an optional client id and an OAuth token, and rebuilds the URL with these as query
 * parameters.
 */
public class ApiRequest {

	private String url = "";
	private String oauthToken = "";
	private String clientId = "";

	private JSONObject params = new JSONObject();

	private final Requestor client;
	private final ResponseHandler responseHandler;

	public ApiRequest(Requestor client, String url, ResponseHandler responseHandler) {
		this.url = url;
		this.client = client;
		this.responseHandler = responseHandler;
	}

	public Requestor getClient() {
		return client;
	}

	public ResponseHandler getResponseHandler() {
		return responseHandler;
	}

	/**
	 * Optional Parameters
	 */
	public JSONObject getParams() {
		return params;
	}

	public ApiRequest setParams(JSONObject params) {
		this.params = params;
		return this;
	}

	public ApiRequest setClientId(String clientId) {
		this.clientId = clientId;
		return this;
	}

	public ApiRequest setOauthToken(String oauthToken) {
		this.oauthToken = oauthToken;
		return this;
	}

	public Uri toUri() {
		// Prep the params elements
		LinkedHashMap<String, String> unencodedQueryParams = new LinkedHashMap<String, String>();

		// setup the base and query params, in case they are baked into the given url string
		String _endpoint = url;
		// Only the text between the first and second "?" is kept as the query.
		String[] urlSplit = url.split("\\?");

		if (urlSplit != null && urlSplit.length > 1) {
			_endpoint = urlSplit[0];

			// Parse the query string into the query params
			String queryString = urlSplit[1];
			if (!"".equals(queryString)) {
				// The added "&" yields an empty first element, which addQueryParam ignores.
				if (!queryString.startsWith("&")) {
					queryString = "&" + queryString;
				}

				String[] queriesSplit = queryString.split("&");
				if (queriesSplit != null && queriesSplit.length > 0) {
					for (int i = 0; i < queriesSplit.length; i++) {
						addQueryParam(unencodedQueryParams, queriesSplit[i]);
					}
				}
			}
		}
		return buildUri(_endpoint, unencodedQueryParams);
	}

	/**
	 * Split the query into key=value pairs
	 * 
	 * @param queryParams
	 * @param param
	 */
	private void addQueryParam(LinkedHashMap<String, String> queryParams, String param) {
		// Items without exactly one "=" are dropped, such as "flag", "a=" or "a=b=c".
		String[] paramValues = param.split("=");
		if (paramValues != null && paramValues.length == 2) {
			// A later duplicate key overwrites the value but keeps the first position.
			queryParams.put(Uri.decode(paramValues[0]), Uri.decode(paramValues[1]));
		}
	}

	private Uri buildUri(String url, Map<String, String> unencodedQueryParams) {
		// Append the client to the unencoded query params before constructing the url
		if (!"".equals(this.clientId)) {
			// Overrides any client_id that was already in the url.
			unencodedQueryParams.put("client_id", this.clientId);
		}

		// NOTE: decode the oauth token if necessary
		String oauthToken = "";
		// An explicitly set token wins over one taken from the url.
		if (!"".equals(this.oauthToken)) {
			oauthToken = this.oauthToken;
		} else if (unencodedQueryParams.containsKey("oauth_token")){
			oauthToken = unencodedQueryParams.get("oauth_token");
		}
		// replace the unencoded param value with a decoded string
		if (!"".equals(oauthToken)) {
			// Decoded because appendQueryParameter encodes again; an already encoded token would
			// otherwise be double-encoded.
			oauthToken = Uri.decode(oauthToken);
			unencodedQueryParams.put("oauth_token", oauthToken);
		}

		// The query was split off the url, so each parameter appears once, in insertion order.
		Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
		for (String key : unencodedQueryParams.keySet()) {
			uriBuilder.appendQueryParameter(key, unencodedQueryParams.get(key));
		}
		return uriBuilder.build();
	}

	/**
	 * Returns the built URI as a string.
	 */
	@Override
	public String toString() {
		return toUri().toString();
	}

}
