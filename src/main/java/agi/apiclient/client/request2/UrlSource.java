/*
 * Adapts a fixed URL string into a ResponseSource that has no headers and is never signed.
 */
package agi.apiclient.client.request2;

import agi.restclient.request.ResponseSource;

import org.apache.http.Header;

class UrlSource implements ResponseSource {
    private final String url;

    public UrlSource(String url) {
        this.url = url;
    }

    @Override
    public String buildUrl() {
        return url;
    }

    @Override
    public Header[] getHeaders() {
        return new Header[] {};
    }

    @Override
    public boolean isSigned() {
        return false;
    }
}
