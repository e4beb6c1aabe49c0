/*
 * Base of every response handler here: it keeps the Android Context and runs a fixed pipeline over
 * a Response. processResponse first checks for a 503 and broadcasts a shield action. It then
 * parses the JSON and sends it to handleJson for successful statuses or to parseError otherwise.
 * Subclasses override handleJson to fill their typed fields, and some override failIncomplete to
 * change its message. Each fail helper goes through logAndFail, which logs the message, stores it
 * as the response text and returns the same object.
 */
package agi.apiclient.client.handler;

import agi.apiclient.ServiceHelper;
import agi.apiclient.content.BroadcastIntents;
import agi.restclient.json.JsonResponseParser;
import agi.restclient.response.Response;
import app.util.Logger2;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseResponseHandler extends JsonResponseParser {

	private final Context context;

	public BaseResponseHandler(Context context) {
		this.context = context;
	}

	/**
	 * A 503 skips everything else and returns the response untouched. A null or empty JSON object
	 * sets a failure text, unless the status is 304.
	 */
	protected Response processResponse(Response resp) {
		if (!checkShields(resp)) {
			JSONObject json = parseJson(resp);
			// A 304 skips the empty-body check because a not-modified reply has no body, and the
			// response is then left unchanged.
			if (resp.getStatusCode2() != 304 && (json == null || json.length() == 0))
				resp = failWith(resp, "JSONObject is empty");
			else {
				if (resp.getStatusCode2() == 304) {
					// do nothing
				} else if (resp.isSuccessful()) {
					resp = handleJson(resp, json);
				} else {
					resp = parseError(resp, json);
				}
			}
		}
		return resp;
	}

	/**
	 * When called from processResponse, json arrives non-null and non-empty, so the default leaves
	 * the response as it is.
	 */
	protected Response handleJson(Response resp, JSONObject json) {
		// to override
		if (json == null) {
			resp = failGeneric(resp);
		}
		return resp;
	}

	protected Response failGeneric(Response resp) {
		return logAndFail(resp, "We could not fetch data at this time.");
	}

	protected Response failWith(Response resp, String msg) {
		return logAndFail(resp, msg);
	}

	/**
	 * Each key under "error" is optional: message goes to the text, type to the url and error_id
	 * to the status text. For example, {"error":{"message":"Bad card","type":"InvalidCard"}} sets
	 * text "Bad card" and url "InvalidCard" and leaves the status text alone. A body without
	 * "error" ends in failIncomplete. A JSONException, such as "error" not being an object, stores
	 * the exception message as the failure text.
	 */
	protected Response parseError(Response resp, JSONObject json) {
		if (json.has("error")) {
			try {
				JSONObject error = json.getJSONObject("error");
				if (error.has("message")) {
					resp.setText(error.getString("message"));
				}
				if (error.has("type")) {
					resp.setUrl(error.getString("type"));
				}
				if (error.has("error_id")) {
					resp.setStatusText(error.getString("error_id"));
				}
			}
			catch (JSONException ex) {
				resp = failWith(resp, "Exception in parsing JSON." + ex.getMessage());
			}
		} else {
			resp = failIncomplete(resp);
		}
		return resp;
	}

	protected Response failIncomplete(Response resp) {
		return logAndFail(resp, "We could not complete the request at this time.");
	}

	protected Response failWithMessage(Response resp, String msg) {
		return logAndFail(resp, msg);
	}

	protected Response logAndFail(Response resp, String msg) {
		Logger2.error("ERROR:" + msg);
		resp.setText(msg);
		return resp;
	}

	protected Context getContext() {
		return context;
	}

	/**
	 * Returns true only for a 503, after broadcasting the raise action and stopping pending
	 * services. Any other status broadcasts the lower action, so each call sends exactly one
	 * broadcast.
	 */
	protected boolean checkShields(Response resp) {
		if (resp.getStatusCode2() == 503) {
			BroadcastIntents.broadcast(context, "agi.content.actions.RAISE_SHIELDS");
			ServiceHelper.getInstance(context).stopPendingServices();
			return true;
		}
		BroadcastIntents.broadcast(context, "agi.content.actions.LOWER_SHIELDS");
		return false;
	}
}
