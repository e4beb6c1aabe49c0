/*
 * Receives the products gathered by CatalogCollector, the product first and then its parents.
 */
package agi.client.catalog.fetch;

import java.util.List;

import agi.client.catalog.Product3;

public interface ItemListCallback {
	public void onItemsLoaded(List<Product3> items);
}
