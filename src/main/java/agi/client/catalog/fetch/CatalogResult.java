/*
 * Code-3 result carrying a Catalog, unwrapped by CatalogStoreCallback as a fallback.
 */
package agi.client.catalog.fetch;

import agi.client.catalog.Catalog;

public class CatalogResult extends ResultWrapper<Catalog> {
	
	public CatalogResult(Catalog payload) {
		super(payload);
	}
	
}
