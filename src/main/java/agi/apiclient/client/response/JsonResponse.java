/*
 * Response subtype holding the JSON object set by JsonResponseHandler; it stays null unless the
 * body passed the base checks on a successful status.
 */
package agi.apiclient.client.response;

import agi.restclient.response.Response;

import org.apache.http.HttpResponse;
import org.json.JSONObject;

public class JsonResponse extends Response {

	private JSONObject json = null;

	public JsonResponse(HttpResponse response) {
		super(response);
	}

	public JSONObject getJson() {
		return json;
	}

	public JsonResponse setJson(JSONObject json) {
		this.json = json;
		return this;
	}
}
