package agi.restclient.request;

import org.apache.http.Header;
import org.apache.http.HttpEntity;

/**
 * Request sent as PUT; getEntity declares no checked exception.
 */
public interface EntitySource {
	String buildUrl();

	HttpEntity getEntity();

	Header[] getHeaders();
}
