/*
 * Drives the fragment's loading in two steps. Once the catalog arrives, it requests the root
 * page's item list with itself as the callback. That list is then stored on the fragment before
 * the account is loaded.
 */
package agi.app.widget.carousel;

import agi.client.catalog.Catalog;
import agi.client.catalog.CatalogGroup;
import agi.client.catalog.fetch.CatalogCallbackAdapter;

import java.util.List;

class CatalogLoadCallback extends CatalogCallbackAdapter {
	final GalleryFragment fragment;

	CatalogLoadCallback(GalleryFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCatalog(Catalog catalog) {
		super.onCatalog(catalog);
		this.fragment.mCatalogProvider.get().loadWebpage("/", catalog, this);
	}

	@Override
	public void onItemList(List<CatalogGroup> list) {
		super.onItemList(list);
		this.fragment.categories = list;
		this.fragment.loadAccount();
	}
}
