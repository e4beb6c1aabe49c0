/*
 * Response subtype whose public card field holds the ECard parsed by CardResponseHandler and stays
 * null until set.
 */
package agi.apiclient.client.response;

import agi.apiclient.content.ECard;
import agi.restclient.response.Response;

import org.apache.http.HttpResponse;

public class CardResponse extends Response {
	public ECard card = null;

	public CardResponse(HttpResponse response) {
		super(response);
	}
}
