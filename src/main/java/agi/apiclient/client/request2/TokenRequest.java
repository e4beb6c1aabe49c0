/*
 * Requests a token through a SimpleRequest built from a client id, a url and an optional scope.
 * The SimpleRequest is created on the first execute and reused for every later call on the same
 * instance.
 */
package agi.apiclient.client.request2;

import agi.apiclient.client.request.SimpleRequest;
import agi.restclient.Requestor;
import agi.restclient.executor.RequestExecutor;
import agi.restclient.response.Response;

import org.apache.http.client.ResponseHandler;

public class TokenRequest extends RequestExecutor {    
    private String url;
    private String scope;
    private String clientId;
    private ResponseHandler handler;
    /**
     * Lazily created by buildRequest, so scope must be set before the first execute to take
     * effect.
     */
    private SimpleRequest cachedClient;
    
    public TokenRequest(Requestor requestor, String clientId, String url, ResponseHandler handler) {
        super(requestor);
        this.url = url;
        this.clientId = clientId;
        this.handler = handler;
    }
    
    public TokenRequest(Requestor requestor, String clientId, String url, ResponseHandler handler, String scope) {
        this(requestor, clientId, url, handler);
        this.scope = scope;
    }

    @Override
    public Response execute() {
        return super.execute(buildRequest(), handler);
    }

    private SimpleRequest buildRequest() {
        if (cachedClient == null) {
            // A null scope picks the two-argument SimpleRequest constructor, and any other value
            // picks the three-argument one.
            cachedClient = (scope == null ? new SimpleRequest(clientId, url) : new SimpleRequest(clientId, url, scope));
        }

        return cachedClient;
    }
}
