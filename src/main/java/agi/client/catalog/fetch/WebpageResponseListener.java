/*
 * Parses a webpage response into page groups, passing the catalog and path to the parser with the
 * "item" object. A list goes to onItemList even if empty; a missing "item" or a null parse becomes
 * an EmptyResult (code 2), so each response triggers one callback event.
 */
package agi.client.catalog.fetch;

import java.util.List;

import org.json.JSONObject;

import agi.client.catalog.Catalog;
import agi.client.catalog.CatalogGroup;
import agi.client.catalog.CatalogParser;

import com.android.volley.Response;

class WebpageResponseListener implements Response.Listener<JSONObject> {

	private final String path;
	private final Catalog catalog;
	private final CatalogCallback callback;

	public WebpageResponseListener(String path, Catalog catalog, CatalogCallback callback) {
		this.path = path;
		this.catalog = catalog;
		this.callback = callback;
	}

	@Override
	public void onResponse(JSONObject response) {
		JSONObject item = response.optJSONObject("item");
		List<CatalogGroup> items = null;
		if(item!=null) {
			CatalogParser parser = new CatalogParser();
			items = parser.parsePageWithCatalog(item, catalog, path);
		}
		if(items!=null) {
			callback.onItemList(items);
		} else {
			callback.onResult(new EmptyResult());
		}
	}
	
}
