package agi.client;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * JSON request with its own retry policy whose parsed responses get the serverDate of their cache entry reset.
 */
public class UncachedJsonRequest extends JsonObjectRequest {


    /**
     * Same arguments as the parent constructor; only the object passed to setRetryPolicy(...) and the parsing
     * step differ.
     */
    public UncachedJsonRequest(int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);

        //custom retry policy
        setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1f));
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        // Either the result or its cacheEntry field may be null; then the result is returned unchanged.
        Response<JSONObject> resp = super.parseNetworkResponse(response);
        if (resp != null && resp.cacheEntry != null) {
            //reset the cache entry field
            resp.cacheEntry.serverDate = 0;
        }
        return resp;
    }



}
