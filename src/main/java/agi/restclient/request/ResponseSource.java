/*
 * Body-less request that RequestExecutor sends through Requestor.sendGet, giving a URL, headers
 * and a signed flag.
 */
package agi.restclient.request;

import org.apache.http.Header;

public interface ResponseSource {
	String buildUrl();

	Header[] getHeaders();

	boolean isSigned();
}
