/*
 * Takes page groups from either store, links each group to the catalog given to loadWebpage, then
 * dispatches an ItemsSaveTask that delivers them to the wrapped callback.
 */
package agi.client.catalog.fetch;

import java.util.List;

import agi.client.catalog.Catalog;
import agi.client.catalog.CatalogGroup;

class ItemsFetchCallback extends CallbackDelegate {
	
	final CatalogRepository repository;
	final Catalog catalog;
	
	ItemsFetchCallback(CatalogRepository repository, CatalogCallback callback, Catalog catalog) {
		super(callback);
		this.repository = repository;
		this.catalog = catalog;
	}
	
	@Override
	public void onItemList(List<CatalogGroup> pageGroups) {
		// An empty list skips the loop, but the task is still dispatched.
		for(CatalogGroup group: pageGroups) {
			group.setCatalog(catalog);
		}
		catalog.dispatch(new ItemsSaveTask(this, repository.utilExecutor, pageGroups));
	}
	
}
