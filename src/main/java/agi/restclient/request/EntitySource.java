/*
 * Same shape as EntityResponse, but RequestExecutor hands it to Requestor.sendPut, and getEntity
 * may throw while encoding the body.
 */
package agi.restclient.request;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;
import org.apache.http.HttpEntity;

/**
 * Request sent as PUT.
 */
public interface EntitySource {
	String buildUrl();

	HttpEntity getEntity() throws UnsupportedEncodingException;

	Header[] getHeaders();
}
