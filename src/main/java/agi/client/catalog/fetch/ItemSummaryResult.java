/*
 * Code-3 result carrying a product, unwrapped by ItemByIdResultCallback as a fallback.
 */
package agi.client.catalog.fetch;

import agi.client.catalog.Product3;

public class ItemSummaryResult extends ResultWrapper<Product3> {
	
	public ItemSummaryResult(Product3 payload) {
		super(payload);
	}
	
}
