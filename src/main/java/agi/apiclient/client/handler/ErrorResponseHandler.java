/*
 * Wraps an HTTP reply in a plain Response and runs the base error pipeline only for statuses of
 * 400 or above.
 */
package agi.apiclient.client.handler;

import agi.restclient.response.Response;

import android.content.Context;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

public class ErrorResponseHandler extends BaseResponseHandler implements ResponseHandler<Response> {

	public ErrorResponseHandler(Context context) {
		super(context);
	}

	@Override
	public Response handleResponse(HttpResponse response) {
		return fetchError(response);
	}

	public Response fetchError(HttpResponse response) {
		Response r = new Response(response);
		// For example, a 204 comes back as is, while a 404 whose body has error.message gets that
		// message through parseError.
		if (r.getStatusCode2() < 400) {
			// Not a 4xx,5xx error, consume and consider a success.
		} else {
			r = processResponse(r);
		}
		return r;
	}

}
