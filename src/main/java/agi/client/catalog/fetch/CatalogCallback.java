/*
 * Receives catalog load outcomes: one method per payload kind, onEmpty when a local lookup misses
 * and a remote fetch starts, and onResult for coded outcomes without a payload.
 */
package agi.client.catalog.fetch;

import java.util.List;

import agi.client.catalog.Catalog;
import agi.client.catalog.CatalogGroup;
import agi.client.catalog.Category;
import agi.client.catalog.Product3;

public interface CatalogCallback {
	public void onCatalog(Catalog catalog);
	public void onItemDetail(Category category);
	public void onItemSummary(Product3 product);
	public void onItemList(List<CatalogGroup> pageGroups);
	public void onEmpty();
	public void onResult(Result result);
}
