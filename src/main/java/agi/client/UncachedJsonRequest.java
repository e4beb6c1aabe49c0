package agi.client;

import com.android.volley.e;
import com.android.volley.k;
import com.android.volley.n;
import com.android.volley.o;
import com.android.volley.p;
import com.android.volley.toolbox.w;

import org.json.JSONObject;

/**
 * JSON request with its own retry policy whose parsed responses get field c of their cache entry reset.
 */
public class UncachedJsonRequest extends w {


    /**
     * Same arguments as the parent constructor; only the object passed to a(...) and the parsing
     * step differ.
     */
    public UncachedJsonRequest(int method, String url, JSONObject jsonRequest, p<JSONObject> listener, o errorListener) {
        super(method, url, jsonRequest, listener, errorListener);

        //custom retry policy
        a(new e(10000, 1, 1f));
    }

    @Override
    protected n<JSONObject> a(k response) {
        // Either the result or its b field may be null; then the result is returned unchanged.
        n<JSONObject> resp = super.a(response);
        if (resp != null && resp.b != null) {
            //reset the cache entry field
            resp.b.c = 0;
        }
        return resp;
    }



}
