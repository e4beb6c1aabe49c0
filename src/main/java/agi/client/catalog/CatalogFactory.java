/*
 * Abstract factory for catalogs, groups, handlers, providers, sources and products, reached
 * through one lazily created static instance.
 */
package agi.client.catalog;

import java.util.List;

public abstract class CatalogFactory {
	private static CatalogFactory instance = null;

	public static CatalogFactory getInstance() {
		// If no instance is set, or after setInstance(null), the next call creates a
		// DefaultCatalogFactory and keeps it for later calls.
		if (instance == null)
			instance = new DefaultCatalogFactory();
		return instance;
	}

	public static void setInstance(CatalogFactory target) {
		instance = target;
	}

	public abstract CatalogGroup createGroup(String id);

	public abstract Catalog createCatalog(List<CatalogNode> providers,
			List<Product3> sources, List<CatalogGroup> groups);

	public abstract Category createHandler(CatalogNode source,
			List<CatalogNode> handlers, List<Product3> sources);

	public abstract List<String> getProviderIds();

	public abstract List<String> getSourceIds();

	public abstract List<String> getGroupIds();

	public abstract CatalogNode createProvider();

	public abstract Product3 createSource();

	public abstract Product2 createProduct();
}
