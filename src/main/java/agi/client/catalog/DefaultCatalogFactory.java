/*
 * Supplies the plain catalog types to the parser and filters by mime type alone: categories and
 * products pass when their mime type starts with either prefix, and the null source and group id
 * lists turn off the parent-category and required-asset checks.
 */
package agi.client.catalog;

import java.util.Arrays;
import java.util.List;

public class DefaultCatalogFactory extends CatalogFactory {

	private final List<String> mimeTypes;

	public DefaultCatalogFactory() {
		// Fixed-size list, returned as the same instance by each getProviderIds call.
		mimeTypes = Arrays.asList("application/vnd.agi.category", "application/vnd.agi.product");
	}

	@Override
	public List<String> getProviderIds() {
		return mimeTypes;
	}

	@Override
	public List<String> getSourceIds() {
		return null;
	}

	@Override
	public List<String> getGroupIds() {
		return null;
	}

	@Override
	public Catalog createCatalog(List<CatalogNode> categories, List<Product3> products, List<CatalogGroup> samples) {
		return new Catalog(categories, products, samples);
	}

	@Override
	public CatalogNode createProvider() {
		return new CatalogNode();
	}

	@Override
	public Category createHandler(CatalogNode provider, List<CatalogNode> nodes, List<Product3> products) {
		return new Category(provider, nodes, products);
	}

	@Override
	public Product3 createSource() {
		return new Product3();
	}

	@Override
	public CatalogGroup createGroup(String template) {
		return new CatalogGroup(template);
	}

	@Override
	public Product2 createProduct() {
		return new Product2();
	}

}
