/*
 * Takes a category from either store and dispatches an ItemDetailSaveTask on the category's
 * catalog, which later hands it to the wrapped callback.
 */
package agi.client.catalog.fetch;

import agi.client.catalog.Category;

class ItemDetailCallback extends CallbackDelegate {
	
	final CatalogRepository repository;
	
	ItemDetailCallback(CatalogRepository repository, CatalogCallback callback) {
		super(callback);
		this.repository = repository;
	}
	
	@Override
	public void onItemDetail(Category category) {
		category.getCatalog().dispatch(new ItemDetailSaveTask(this, repository.utilExecutor, category));
	}
	
}
