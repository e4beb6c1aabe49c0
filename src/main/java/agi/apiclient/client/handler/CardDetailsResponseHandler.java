/*
 * Turns an HTTP reply into a CardSendResponse holding a card and its pickup links, using the base
 * pipeline for status and JSON checks. CardSendResponseHandler uses it to parse the reply when it
 * follows a Location header.
 */
package agi.apiclient.client.handler;

import agi.apiclient.client.response.CardSendResponse;
import agi.apiclient.content.ECard;
import agi.restclient.response.Response;

import android.content.Context;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.json.JSONException;
import org.json.JSONObject;

public class CardDetailsResponseHandler extends BaseResponseHandler implements ResponseHandler<CardSendResponse> {

	@Override
	public CardSendResponse handleResponse(HttpResponse response) {
		return fetchDetails(response);
	}

	public CardDetailsResponseHandler(Context context) {
		super(context);
	}

	public CardSendResponse fetchDetails(HttpResponse response) {
		CardSendResponse cardResp = new CardSendResponse(response);
		cardResp = (CardSendResponse) processResponse(cardResp);
		return cardResp;
	}

	@Override
	protected Response handleJson(Response resp, JSONObject json) {

		CardSendResponse cardResp = (CardSendResponse) resp;

		if (json == null) {
			failGeneric(resp);
		} else {
			// The card and the full pickup url are required. A JSONException here, from a missing
			// "item" object or "website_pickup_url", ends in failIncomplete, though setCard may
			// already have run.
			try {
				cardResp.setCard(new ECard(json));
				JSONObject card = json.getJSONObject("item");
				cardResp.setPickupUrl(card.getString("website_pickup_url"));
			}
			catch (JSONException ex) {
				ex.printStackTrace();
				return failIncomplete(resp);
			}
			// the short pickup url is optional
			try {
				// "item" is read again in its own try, so a missing short link only prints a trace
				// and leaves shortPickupUrl null.
				JSONObject card = json.getJSONObject("item");
				cardResp.setShortPickupUrl(card.getString("website_pickup_url_short"));
			}
			catch (JSONException ex) {
				ex.printStackTrace();
			}
		}
		return cardResp;
	}

}
