/*
 * Builds an unsigned request whose body is the given name-value pairs, URL-encoded as a form, with
 * an optional access token.
 */
package agi.apiclient.client.request;

import agi.restclient.request.EntityResponse;
import agi.restclient.request.EntitySource;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;

public class FormRequest extends BaseRequest implements EntityResponse, EntitySource {

	protected List<NameValuePair> params;

	public FormRequest(String apiKey, String url, List<NameValuePair> params) {
		super(apiKey, url);
		setParams(params);

	}

	public FormRequest(String apiKey, String url, List<NameValuePair> params, String accessToken) {
		super(apiKey, url, accessToken);
		setParams(params);

	}

	@Override
	public boolean isSigned() {
		return false;
	}

	@Override
	public HttpEntity getEntity() throws UnsupportedEncodingException {
		// A new entity is built from the current list on each call, so changes made through
		// setParams show up in later entities.
		return new UrlEncodedFormEntity(params);
	}

	public void setParams(List<NameValuePair> params) {
		// A null list is replaced by an empty one, so the entity then encodes an empty form
		// instead of receiving null.
		this.params = (params == null ? new ArrayList<NameValuePair>() : params);
	}

}
