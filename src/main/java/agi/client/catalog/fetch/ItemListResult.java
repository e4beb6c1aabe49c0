/*
 * Code-3 result carrying page groups, unwrapped by ItemsStoreCallback as a fallback.
 */
package agi.client.catalog.fetch;

import java.util.List;

import agi.client.catalog.CatalogGroup;

public class ItemListResult extends ResultWrapper<List<CatalogGroup>> {
	
	public ItemListResult(List<CatalogGroup> payload) {
		super(payload);
	}
	
}
