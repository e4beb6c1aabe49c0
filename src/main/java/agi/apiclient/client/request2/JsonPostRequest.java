/*
 * POSTs an ApiRequest as JSON by wrapping itself in a JsonBody and passing the ApiRequest's
 * response handler to the base executor.
 */
package agi.apiclient.client.request2;

import agi.apiclient.client.ApiRequest;
import agi.restclient.executor.RequestExecutor;
import agi.restclient.response.Response;

public class JsonPostRequest extends RequestExecutor {
    ApiRequest config;
    /**
     * Holds the config's toString() captured once at construction; JsonBody uses it as the request
     * URL.
     */
    String label;
    
    public JsonPostRequest(ApiRequest requestor) {
        super(requestor.getClient());
        this.config = requestor;
        this.label = this.config.toString();
    }

    @Override
    public Response execute() {
        return super.execute(new JsonBody(this), config.getResponseHandler());
    }

}
