/*
 * Request contract that RequestExecutor routes to Requestor.sendPost; it supplies the URL, a body
 * entity and the headers.
 */
package agi.restclient.request;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;
import org.apache.http.HttpEntity;

public interface EntityResponse {
	String buildUrl();

	HttpEntity getEntity() throws UnsupportedEncodingException;

	Header[] getHeaders();
}
