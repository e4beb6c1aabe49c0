/*
 * An immutable holder for one cache entry's request and response times, status line, headers, body
 * resource and variant map. The constructor stores each argument and each getter returns it
 * unchanged. Java serialization of an instance succeeds only if each non-null field value's
 * runtime class is itself serializable.
 */
package agi.restclient.apache;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.StatusLine;
import org.apache.http.client.cache.Resource;

/**
 * The six fields of an HTTP cache entry in the form FileHttpCacheStorage writes to a file.
 */
public class AGIHttpCacheEntry implements Serializable {

	private final Date requestDate;
	private final Date responseDate;
	private final StatusLine statusLine;
	private final Header[] headers;
	private final Resource resource;
	private final Map<String, String> variantMap;

	/**
	 * No argument is checked or copied, so null values are stored as given.
	 */
	public AGIHttpCacheEntry(final Date requestDate, final Date responseDate, final StatusLine statusLine,
			final Header[] headers, final Resource resource, final Map<String, String> variantMap) {
		this.requestDate = requestDate;
		this.responseDate = responseDate;
		this.statusLine = statusLine;
		this.headers = headers;
		this.resource = resource;
		this.variantMap = variantMap;
	}

	public Date getRequestDate() {
		return requestDate;
	}

	public Date getResponseDate() {
		return responseDate;
	}

	public StatusLine getStatusLine() {
		return statusLine;
	}

	/**
	 * Returns the same array the constructor received, so edits through either reference are seen
	 * by both.
	 */
	public Header[] getAllHeaders() {
		return headers;
	}

	public Resource getResource() {
		return resource;
	}

	public Map<String, String> getVariantMap() {
		return variantMap;
	}
}
