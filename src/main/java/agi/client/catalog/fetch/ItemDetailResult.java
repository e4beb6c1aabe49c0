/*
 * Code-3 result carrying a Category, unwrapped by ItemLoadResultCallback as a fallback.
 */
package agi.client.catalog.fetch;

import agi.client.catalog.Category;

public class ItemDetailResult extends ResultWrapper<Category> {
	
	public ItemDetailResult(Category payload) {
		super(payload);
	}
	
}
