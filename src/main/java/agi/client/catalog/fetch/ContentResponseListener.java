/*
 * Turns the JSON response for a content id into a product summary. The product is read from the
 * "item" object; a missing or non-object "item", or a parse that returns null, is reported as an
 * EmptyResult (code 2) instead.
 */
package agi.client.catalog.fetch;

import org.json.JSONObject;

import agi.client.catalog.CatalogParser;
import agi.client.catalog.Product3;

import com.android.volley.Response;

class ContentResponseListener implements Response.Listener<JSONObject> {
	
	private final CatalogCallback callback;
	
	public ContentResponseListener(CatalogCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public void onResponse(JSONObject response) {
		JSONObject item = response.optJSONObject("item");
		Product3 product = null;
		if(item!=null) {
			CatalogParser parser = new CatalogParser();
			product = parser.parseProduct(item);
		}
		if(product!=null) {
			callback.onItemSummary(product);
		} else {
			callback.onResult(new EmptyResult());
		}
	}
}
