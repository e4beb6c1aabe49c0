/*
 * Runs an HTTP reply through the base pipeline and stores the JSON body back as a string on a
 * PagedResponse, which can then pull the next page link out of it.
 */
package agi.apiclient.client.handler;

import agi.apiclient.client.response.PagedResponse;
import agi.restclient.response.Response;

import android.content.Context;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.json.JSONObject;

public class PagedResponseHandler extends BaseResponseHandler implements ResponseHandler<PagedResponse> {

	@Override
	public PagedResponse handleResponse(HttpResponse response) {
		return fetchPage(response);
	}

	public PagedResponseHandler(Context context) {
		super(context);
	}

	public PagedResponse fetchPage(HttpResponse response) {
		PagedResponse resp = new PagedResponse(response);
		resp = (PagedResponse) processResponse(resp);
		return resp;
	}

	@Override
	protected Response handleJson(Response resp, JSONObject json) {
		PagedResponse pagedResponse = (PagedResponse) resp;
		if (json == null) {
			resp = failGeneric(pagedResponse);
		} else {
			// The object is serialized back to text rather than kept, so getNextPage parses this
			// string again on each call.
			pagedResponse.setBody(json.toString());
		}
		return resp;
	}

}
