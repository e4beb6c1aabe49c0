/*
 * Response subtype carrying a Location header value, which stays null when the handler found no
 * such header.
 */
package agi.apiclient.client.response;

import agi.restclient.response.Response;

import org.apache.http.HttpResponse;

public class LocationResponse extends Response {

	private String location;

	public LocationResponse(HttpResponse response) {
		super(response);
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}
}
