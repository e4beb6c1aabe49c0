/*
 * Runs an HTTP reply through the base status and JSON checks with the default handleJson, so the
 * result carries only the status and any failure text set along the way.
 */
package agi.apiclient.client.handler;

import agi.apiclient.client.response.EmptyResponse;
import agi.restclient.response.Response;

import android.content.Context;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

public class EmptyResponseHandler extends BaseResponseHandler implements ResponseHandler<Response> {

	public EmptyResponseHandler(Context context) {
		super(context);
	}

	@Override
	public Response handleResponse(HttpResponse response) {
		return fetchEmpty(response);
	}

	public EmptyResponse fetchEmpty(HttpResponse response) {
		EmptyResponse r = new EmptyResponse(response);
		r = (EmptyResponse) processResponse(r);
		return r;
	}
}
