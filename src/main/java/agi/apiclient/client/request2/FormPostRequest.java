/*
 * Sends a POST built from a url, a path and form params, or from an EntityResponse passed in
 * ready-made. Unless a body was given, each execute call builds a fresh FormRequest, so changes to
 * extra before execution are picked up. The first constructor also logs the resulting URL at debug
 * level.
 */
package agi.apiclient.client.request2;

import agi.apiclient.client.request.FormRequest;
import agi.restclient.Requestor;
import agi.restclient.executor.RequestExecutor;
import agi.restclient.request.EntityResponse;
import agi.restclient.response.Response;
import app.util.Logger2;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.ResponseHandler;

public class FormPostRequest extends RequestExecutor {
    private String url;
    private String path;
    private EntityResponse body;
    private List<NameValuePair> params;
    private ResponseHandler handler;
    private String extra;

    public FormPostRequest(Requestor requestor, String url, String path, List<NameValuePair> params, ResponseHandler handler) {
        super(requestor);
        this.url = url;
        this.path = path;
        this.params = params;
        this.handler = handler;
        // This runs inside this(...) of the second constructor before extra is assigned, so the
        // logged URL always comes from the three-argument FormRequest.
        Logger2.debug("PostRestMethod", "url: " + buildBody().buildUrl());
    }

    public FormPostRequest(Requestor requestor, String url, String path, List<NameValuePair> params, ResponseHandler handler, String extra) {
        // extra is set only after the delegated constructor has returned and its debug log has
        // already been written.
        this(requestor, url, path, params, handler);
        this.extra = extra;
    }

    public FormPostRequest(Requestor requestor, EntityResponse body, ResponseHandler handler) {
        super(requestor);
        this.handler = handler;
        this.body = body;
    }

    @Override
    public Response execute() {
        // A new body is built on every call unless one was supplied to the constructor.
        return super.execute(buildBody(), handler);
    }

    private EntityResponse buildBody() {
        // A supplied body wins; otherwise extra chooses between the three- and four-argument
        // FormRequest.
        return body != null ? body : (extra == null ? new FormRequest(url, path, params) : new FormRequest(url, path, params, extra));
    }
}
