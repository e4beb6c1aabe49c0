/*
 * Gives every CatalogCallback method an empty body, so callbacks in this package override only the
 * events they handle and drop the rest; an unhandled onEmpty, for example, does nothing.
 */
package agi.client.catalog.fetch;

import java.util.List;

import agi.client.catalog.Catalog;
import agi.client.catalog.CatalogGroup;
import agi.client.catalog.Category;
import agi.client.catalog.Product3;

public abstract class CatalogCallbackAdapter implements CatalogCallback {
	
	public void onCatalog(Catalog catalog) {}
	public void onItemDetail(Category category) {}
	public void onItemSummary(Product3 product) {}
	public void onItemList(List<CatalogGroup> pageGroups) {}
	public void onEmpty() {}
	public void onResult(Result result) {}
	
}
