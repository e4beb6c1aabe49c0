/*
 * Response subtype with no extra fields, returned by EmptyResponseHandler.
 */
package agi.apiclient.client.response;

import agi.restclient.response.Response;

import org.apache.http.HttpResponse;

public class EmptyResponse extends Response {

	public EmptyResponse(HttpResponse response) {
		super(response);
	}
}
