/*
 * Parses the catalog entry-point response into a Catalog from its "item" object and sends it to
 * onCatalog; an absent "item" or a null parse becomes an EmptyResult, code 2.
 */
package agi.client.catalog.fetch;

import org.json.JSONObject;

import agi.client.catalog.Catalog;
import agi.client.catalog.CatalogParser;

import com.android.volley.Response;

class ItemResponseListener implements Response.Listener<JSONObject> {

	private final CatalogCallback callback;

	public ItemResponseListener(CatalogCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		JSONObject item = response.optJSONObject("item");
		Catalog catalog = null;
		if(item!=null) {
			CatalogParser parser = new CatalogParser();
			catalog = parser.parseCatalog(item);
		}
		if(catalog!=null) {
			callback.onCatalog(catalog);
		} else {
			callback.onResult(new EmptyResult());
		}
	}
	
}
