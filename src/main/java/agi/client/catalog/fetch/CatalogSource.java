/*
 * Common contract for the local-first repository and the remote source: each load reports its
 * outcome through the given CatalogCallback rather than a return value.
 */
package agi.client.catalog.fetch;

import agi.client.catalog.Catalog;
import agi.client.catalog.CatalogNode;

public interface CatalogSource {
	
	public void loadCatalog(CatalogCallback callback);
	
	public void loadWebpage(String path, Catalog catalog, CatalogCallback callback);
	
	public void loadItemDetail(CatalogNode node, CatalogCallback callback);
	
	public void loadContent(String id, CatalogCallback callback);
	
}
