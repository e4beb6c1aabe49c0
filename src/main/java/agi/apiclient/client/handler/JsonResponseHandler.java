/*
 * Runs an HTTP reply through the base pipeline and keeps the parsed JSON object on a JsonResponse
 * for the caller to read.
 */
package agi.apiclient.client.handler;

import agi.apiclient.client.response.JsonResponse;
import agi.restclient.response.Response;

import android.content.Context;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.json.JSONObject;

public class JsonResponseHandler extends BaseResponseHandler implements ResponseHandler<JsonResponse> {

	@Override
	public JsonResponse handleResponse(HttpResponse response) {
		return fetchJson(response);
	}

	public JsonResponseHandler(Context context) {
		super(context);
	}

	public JsonResponse fetchJson(HttpResponse response) {
		JsonResponse resp = new JsonResponse(response);
		// A status that isOkStatus rejects gets a text with the code appended, such as "petition
		// fail500". processResponse may later overwrite it with a parsed error message, or with
		// the missing-"error" text from failIncomplete.
		if (!isOkStatus(resp.getStatusCode2())) {
			resp.setText("petition fail" + resp.getStatusCode2());
		}
		return (JsonResponse) processResponse(resp);
	}

	@Override
	protected Response handleJson(Response resp, JSONObject json) {
		JsonResponse jsonResponse = (JsonResponse) resp;
		if (json == null) {
			resp = failGeneric(resp);
		} else {
			jsonResponse.setJson(json);
		}
		return resp;
	}

}
