/*
 * Extends LocationResponse, so a sent card keeps the Location header value alongside the parsed
 * card, pickup links and checkout link. Each field starts null and is filled by
 * CardSendResponseHandler or CardDetailsResponseHandler; the link accessors are marked deprecated.
 */
package agi.apiclient.client.response;

import agi.apiclient.content.ECard;

import org.apache.http.HttpResponse;

public class CardSendResponse extends LocationResponse {

	private String pickupUrl;

	private String shortPickupUrl;

	private String checkoutUrl;

	private ECard card;

	public CardSendResponse(HttpResponse response) {
		super(response);
	}

	@Deprecated
	public String getPickupUrl() {
		return pickupUrl;
	}

	@Deprecated
	public String getCheckoutUrl() {
		return checkoutUrl;
	}

	@Deprecated
	public void setCheckoutUrl(String checkoutUrl) {
		this.checkoutUrl = checkoutUrl;
	}

	@Deprecated
	public void setPickupUrl(String url) {
		pickupUrl = url;
	}

	@Deprecated
	public void setShortPickupUrl(String shortPickupUrl) {
		this.shortPickupUrl = shortPickupUrl;
	}

	@Deprecated
	public String getShortPickupUrl() {
		return shortPickupUrl;
	}

	public void setCard(ECard card) {
		this.card = card;
	}

	public ECard getCard() {
		return card;
	}
}
