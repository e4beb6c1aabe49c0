/*
 * Turns an HTTP reply into a CardResponse by running the base pipeline and then building an ECard
 * from the JSON body into the public card field.
 */
package agi.apiclient.client.handler;

import agi.apiclient.client.response.CardResponse;
import agi.apiclient.content.ECard;
import agi.restclient.response.Response;

import android.content.Context;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.json.JSONException;
import org.json.JSONObject;

public class CardResponseHandler extends BaseResponseHandler implements ResponseHandler<CardResponse> {

	@Override
	public CardResponse handleResponse(HttpResponse response) {
		return fetchCard(response);
	}

	public CardResponseHandler(Context context) {
		super(context);
	}

	public CardResponse fetchCard(HttpResponse response) {
		CardResponse resp = new CardResponse(response);
		resp = (CardResponse) processResponse(resp);
		return resp;
	}

	@Override
	protected Response handleJson(Response resp, JSONObject json) {

		CardResponse cardResp = (CardResponse) resp;

		// An empty errorDesc means the card was built. If ECard throws a JSONException, card stays
		// null and the exception message becomes the response text through failWithMessage.
		String errorDesc = "";
		if (json != null) {
			try {
				cardResp.card = new ECard(json);
			}
			catch (JSONException ex) {
				errorDesc = ex.getMessage();
			}

			if (!errorDesc.equals("")) {
				failWithMessage(resp, errorDesc);
			}
		}
		return cardResp;
	}
}
