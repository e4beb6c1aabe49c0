/*
 * Handles the reply to sending a card. It records the Location header, runs the base pipeline and
 * reads a checkout link from the "rels" object of the JSON body. Without the CHECKOUT link it
 * follows the Location with a TokenRequest whose reply is parsed by CardDetailsResponseHandler, so
 * the returned object can come from that second call. The Requestor and url given at construction
 * are used only for that follow-up request.
 */
package agi.apiclient.client.handler;

import agi.apiclient.client.UriFactory.EntryPoint;
import agi.apiclient.client.response.CardSendResponse;
import agi.apiclient.client.request2.TokenRequest;
import agi.apiclient.content.ECard;
import agi.restclient.Requestor;
import agi.restclient.response.Response;

import android.content.Context;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.json.JSONException;
import org.json.JSONObject;

public class CardSendResponseHandler extends BaseResponseHandler implements ResponseHandler<CardSendResponse> {

	private final Requestor request;
	private final String url;

	public CardSendResponseHandler(Context context, Requestor r, String url) {
		super(context);
		request = r;
		this.url = url;
	}

	@Override
	public CardSendResponse handleResponse(HttpResponse response) {
		return fetchSend(response);
	}

	public CardSendResponse fetchSend(HttpResponse response) {
		CardSendResponse resp = new CardSendResponse(response);
		// We will acquire a URI in response header location.
		Header cardUriHeader = response.getFirstHeader("Location");
		if (cardUriHeader != null) {
			resp.setLocation(cardUriHeader.getValue());
		} else {
			// A missing header only sets the text; the body still goes through processResponse
			// below.
			resp.setText("Location was not defined when trying to send card");
		}
		return (CardSendResponse) processResponse(resp);
	}

	@Override
	protected Response handleJson(Response resp, JSONObject json) {

		CardSendResponse cardResp = (CardSendResponse) resp;

		// needsFollow is cleared only when the CHECKOUT rel is present. A GIFT_CHECKOUT link is
		// stored but still leads to a follow, and so does a JSONException thrown before the
		// CHECKOUT check.
		boolean needsFollow = true;
		String errorDesc = "";

		if (json == null) {
			// we cannot do much, json is missing.
			cardResp = followLocation(cardResp);
		} else {
			try {
				JSONObject ratesObj = json.getJSONObject("rels");
				if (ratesObj.has(EntryPoint.CHECKOUT.getRel())) {
					cardResp.setCheckoutUrl(ratesObj.getString(EntryPoint.CHECKOUT.getRel()));
					needsFollow = false;
				} else if (ratesObj.has(EntryPoint.GIFT_CHECKOUT.getRel())) {
					cardResp.setCheckoutUrl(ratesObj.getString(EntryPoint.GIFT_CHECKOUT.getRel()));
				}
				cardResp.setCard(new ECard(json));

			}
			catch (JSONException ex) {
				ex.printStackTrace();
				errorDesc = ex.getMessage();
			}

			// without a checkout link, fall back to following the location header.
			if (needsFollow) {
				cardResp = followLocation(cardResp);
			} else if (!errorDesc.equals("")) {
				failWithMessage(resp, errorDesc);
			}
		}
		return cardResp;
	}

	/**
	 * Only a successful response is followed. The value returned by the details request's
	 * execute() replaces cardResp, and only the location is copied onto it.
	 */
	public CardSendResponse followLocation(CardSendResponse cardResp) {
		// Step one : follow the link.
		if (cardResp.isSuccessful()) {
			CardSendResponse resp = (CardSendResponse) new TokenRequest(request, url, cardResp.getLocation(), new CardDetailsResponseHandler(getContext())).execute();
			resp.setLocation(cardResp.getLocation());
			return resp;
		}
		return cardResp;
	}

}
