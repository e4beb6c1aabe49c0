/*
 * Sends a POST whose body is either a FormRequest built from a client id, url, params and optional
 * extra, or an EntitySource passed in ready-made. The body is fixed once in the constructor, and
 * execute hands it to the inherited RequestExecutor.execute together with the stored
 * ResponseHandler.
 */
package agi.apiclient.client.request2;

import agi.apiclient.client.request.FormRequest;
import agi.restclient.Requestor;
import agi.restclient.executor.RequestExecutor;
import agi.restclient.request.EntitySource;
import agi.restclient.response.Response;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.ResponseHandler;

public class BodyPostRequest extends RequestExecutor {
    private String url;
    private String extra;
    private String clientId;
    private EntitySource body;
    private List<NameValuePair> params;
    /**
     * Stays null when the first constructor is used, so execute then passes a null handler to the
     * base class.
     */
    private ResponseHandler handler;

    public BodyPostRequest(Requestor requestor, String clientId, String url, List<NameValuePair> params, String extra) {
        super(requestor);
        this.url = url;
        this.extra = extra;
        this.clientId = clientId;
        this.params = params;
        // body is still null at this point, so buildBody always creates a FormRequest here.
        this.body = buildBody();
    }

    public BodyPostRequest(Requestor requestor, String clientId, String url, List<NameValuePair> params, ResponseHandler handler, String extra) {
        this(requestor, clientId, url, params, extra);
        this.handler = handler;
    }

    /**
     * Takes a ready body; url, clientId, params and extra stay null and are never read on this
     * path.
     */
    public BodyPostRequest(Requestor requestor, EntitySource body, ResponseHandler handler) {
        super(requestor);
        this.body = body;
        this.handler = handler;
    }

    @Override
    public Response execute() {
        return super.execute(body, handler);
    }

    private EntitySource buildBody() {
        // A null extra selects the three-argument FormRequest, and any other value selects the
        // four-argument one.
        return body != null ? body : (extra == null ? new FormRequest(clientId, url, params) : new FormRequest(clientId, url, params, extra));
    }

}
