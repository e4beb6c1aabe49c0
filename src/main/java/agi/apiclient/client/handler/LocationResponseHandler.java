/*
 * Reads only the Location header of an HTTP reply into a LocationResponse; the body is not parsed
 * and no shield broadcast is sent here.
 */
package agi.apiclient.client.handler;

import agi.apiclient.client.response.LocationResponse;
import agi.restclient.response.Response;

import android.content.Context;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

public class LocationResponseHandler extends BaseResponseHandler implements ResponseHandler<LocationResponse> {

	@Override
	public LocationResponse handleResponse(HttpResponse response) {
		return fetchLocation(response);
	}

	public LocationResponseHandler(Context context) {
		super(context);
	}

	public LocationResponse fetchLocation(HttpResponse response) {
		LocationResponse resp = new LocationResponse(response);
		Header location = response.getFirstHeader("Location");
		if (location == null) {
			// Without the header, location stays null and the text tells the caller why.
			resp.setText("location header missing");
		} else {
			resp.setLocation(location.getValue());
		}
		return resp;
	}

	@Override
	protected Response failIncomplete(Response resp) {
		return logAndFail(resp, "E/.." + resp.getStatusCode2() + " / HeaderResponse Error");
	}
}
