/*
 * Extracts an access token from a login reply. If isOkStatus accepts the status, "access_token" is
 * read from the JSON body. A rejected status or a JSONException falls back to the base pipeline,
 * which may replace the text with a server error message. failIncomplete is overridden to put the
 * status code into its message.
 */
package agi.apiclient.client.handler;

import agi.apiclient.client.response.LoginResponse;
import agi.restclient.response.Response;

import android.content.Context;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginResponseHandler extends BaseResponseHandler implements ResponseHandler<LoginResponse> {

	@Override
	public LoginResponse handleResponse(HttpResponse response) {
		return fetchLogin(response);
	}

	public LoginResponseHandler(Context context) {
		super(context);
	}

	public LoginResponse fetchLogin(HttpResponse response) {
		LoginResponse resp = new LoginResponse(response);
		if (isOkStatus(resp.getStatusCode2())) {
			try {
				String token = parseToken(resp);
				resp.setToken(token);
			}
			catch (JSONException ex) {
				resp.setText("invalid json: " + ex.getMessage());
				resp = processLogin(resp);
			}
		} else {
			// For example, a 401 first sets "invalid login401". parseError then overwrites it with
			// error.message if present, or failIncomplete makes it "E/..401 / Authentication
			// Error" when the body has no "error" key.
			resp.setText("invalid login" + resp.getStatusCode2());
			resp = processLogin(resp);
		}
		return resp;
	}

	@Override
	protected Response failIncomplete(Response resp) {
		return logAndFail(resp, "E/.." + resp.getStatusCode2() + " / Authentication Error");
	}

	private LoginResponse processLogin(LoginResponse resp) {
		return (LoginResponse) processResponse((Response) resp);
	}

	/**
	 * A body without "access_token" gives an empty token rather than a failure.
	 */
	private String parseToken(LoginResponse resp) throws JSONException {
		JSONObject jsonObj = parseJson(resp);
		return (jsonObj.has("access_token") ? jsonObj.getString("access_token") : "");
	}
}
