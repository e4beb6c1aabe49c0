/*
 * Response subtype that holds a JSON body as a string and reads the "rels.next_page" link out of
 * it when asked.
 */
package agi.apiclient.client.response;

import agi.restclient.response.Response;

import org.apache.http.HttpResponse;
import org.json.JSONException;
import org.json.JSONObject;

public class PagedResponse extends Response {

	private String body = null;

	public PagedResponse(HttpResponse response) {
		super(response);
	}

	public String getBody() {
		return body;
	}

	public PagedResponse setBody(String body) {
		this.body = body;
		return this;
	}

	public String getNextPage() {
		// With no next page this returns the four-letter string "null", not a null reference, and
		// an unparseable body ends the same way after printing a trace.
		String result = "null";
		try {
			JSONObject cardsObj = new JSONObject(body);
			if (cardsObj.has("rels")) {
				JSONObject objRels = cardsObj.getJSONObject("rels");
				if (objRels.has("next_page")) {
					result = objRels.getString("next_page");
				}
			}
		}
		catch (JSONException ex) {
			ex.printStackTrace();
		}
		return result;
	}
}
