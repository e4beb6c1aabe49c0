/*
 * Turns a JsonPostRequest into an HTTP body. The URL is the owner's label, the entity is the UTF-8
 * bytes of the config's params rendered as text, and there is a single JSON Content-Type header.
 * Values are read from the owner on each call.
 */
package agi.apiclient.client.request2;

import agi.restclient.request.EntityResponse;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.message.BasicHeader;

class JsonBody implements EntityResponse {
    final JsonPostRequest owner;
    
    JsonBody(JsonPostRequest owner) {
        this.owner = owner;
    }

    @Override
    public String buildUrl() {
        return owner.label;
    }

    @Override
    public HttpEntity getEntity() throws UnsupportedEncodingException {
        // The params are read when the entity is requested, not when the JsonBody is created.
        return new ByteArrayEntity(owner.config.getParams().toString().getBytes("UTF8"));
    }

    @Override
    public Header[] getHeaders() {
        return new Header[] { new BasicHeader("Content-Type", "application/json") };
    }

}
