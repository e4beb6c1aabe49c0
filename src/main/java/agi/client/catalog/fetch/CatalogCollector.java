/*
 * Gathers a product and its chain of parents: collectItem records the product, then asks the
 * CatalogSource for its parent id, whose reply re-enters collectItem until a product without a
 * parent ends the walk and the list goes to the ItemListCallback.
 */
package agi.client.catalog.fetch;

import java.util.ArrayList;

import agi.client.catalog.Product3;

public class CatalogCollector {
	
	private final CatalogSource catalogSource;
	
	/**
	 * Shared by every walk on this collector; nothing in this class clears it.
	 */
	final ArrayList<Product3> collectedItems = new ArrayList<Product3>();
	
	public CatalogCollector(CatalogSource catalogSource) {
		this.catalogSource = catalogSource;
	}
	
	public void collectByCode(String code, ItemListCallback callback) {
		catalogSource.loadContent(code, new CollectByCodeCallback(this, callback));
	}
	
	public void collectItem(Product3 product, ItemListCallback callback) {
	if(!collectedItems.contains(product)) {
			collectedItems.add(product);
		}
		String parentId = product.getParentId();
		if(parentId!=null && !"".equals(parentId)) {
			catalogSource.loadContent(parentId, new CollectParentCallback(this, callback));
		} else {
			callback.onItemsLoaded(collectedItems);
		}
	}
	
}
