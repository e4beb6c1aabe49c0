/*
 * Builds an unsigned form request that posts a single field, send_status, to the given Uri with an
 * access token.
 */
package agi.apiclient.client.request;

import agi.restclient.request.EntitySource;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

public class StatusUpdateRequest extends BaseRequest implements EntitySource {

	private String status;

	public StatusUpdateRequest(String apiKey, Uri uri, String accessToken, String status) {
		super(apiKey, uri.toString(), accessToken);
		this.status = status;
	}

	@Override
	public boolean isSigned() {
		return false;
	}

	@Override
	public HttpEntity getEntity() throws UnsupportedEncodingException {
		// The form always has exactly one pair. For example, status "sent" encodes as
		// send_status=sent.
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("send_status", status));
		return new UrlEncodedFormEntity(params);
	}
}
