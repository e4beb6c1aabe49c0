/*
 * Handles the Volley reply for an account's owned products. On success the items array is stored
 * on the account, the account is saved and the listener receives it. On an error the message is
 * logged and failure is reported. The listener is dropped after notification.
 */
package agi.account;

import agi.apiclient.content.Account;

import app.util.Logger2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class OwnedProductsResponseHandler implements Response.ErrorListener, Response.Listener<JSONObject> {
    private final Account account;
    private ProductsLoadListener listener;

    public OwnedProductsResponseHandler(Account account, ProductsLoadListener listener){
        this.listener = listener;
        this.account = account;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            JSONArray items = response.getJSONArray("items");
            account.setOwnedProducts(items);
            account.saveToProvider();
        } catch (JSONException e) {
            e.printStackTrace();
            Logger2.warn("Could not load saved purchases.");
        }
        // This runs even when items is missing or malformed, so the account keeps its earlier
        // owned products and is still reported as loaded.
        listener.onLoaded(account);
        listener = null;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Logger2.error(String.format("Could not retrieve user: %s", error.getMessage()));
        listener.onFailed();
        listener = null;
    }
}
