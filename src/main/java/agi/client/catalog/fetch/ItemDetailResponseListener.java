/*
 * Parses a category-detail response into a Category for the requested node, which is passed to the
 * parser along with the "item" object. No "item" object, or a null parse, yields an EmptyResult
 * (code 2), so each reply gives exactly one of onItemDetail or onResult.
 */
package agi.client.catalog.fetch;

import org.json.JSONObject;

import agi.client.catalog.CatalogNode;
import agi.client.catalog.CatalogParser;
import agi.client.catalog.Category;

import com.android.volley.Response;

class ItemDetailResponseListener implements Response.Listener<JSONObject> {
	
	private final CatalogNode node;
	private final CatalogCallback callback;
	
	public ItemDetailResponseListener(CatalogNode node, CatalogCallback callback) {
		this.node = node;
		this.callback = callback;
	}
	
	@Override
	public void onResponse(JSONObject response) {
		JSONObject item = response.optJSONObject("item");
		Category category = null;
		if(item!=null) {
			CatalogParser parser = new CatalogParser();
			category = parser.parseSubCategory(item, node);
		}
		if(category!=null) {
			callback.onItemDetail(category);
		} else {
			callback.onResult(new EmptyResult());
		}
	}
	
}
