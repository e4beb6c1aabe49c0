/*
 * Extends a catalog node with child categories and products and keeps the children's paths and
 * catalog in step with its own. Setting the path rewrites each child's path to parent path + "/" +
 * child title, with "/" counting as an empty prefix, and setting the catalog pushes it to every
 * child; the constructor does both once for the copied node. Expiry covers the node and its direct
 * children, and equality adds both lists.
 */
package agi.client.catalog;

import com.google.common.base.Objects;

import java.util.ArrayList;
import java.util.List;

public class Category extends CatalogNode {

	/**
	 * The list reference is fixed, while products can be replaced through setProducts.
	 */
	private final List<CatalogNode> subcategories;
	private List<Product3> products;

	public Category(CatalogNode node, List<CatalogNode> subcategories,
			List<Product3> products) {
		super(node);
		this.subcategories = subcategories;
		this.products = products;
		refreshPaths();
		attachCatalogToChildren();
	}

	public Category(List<CatalogNode> subcategories, List<Product3> products) {
		this(null, subcategories, products);
	}

	@Override
	public void setPath(String path) {
		super.setPath(path);
		refreshPaths();
	}

	private void refreshPaths() {
		String currentPath = getPath();
		// So a root "/" gives children "/Title" rather than "//Title", while "/cards" gives
		// "/cards/Title"; a null path leaves children untouched. Child Categories cascade through
		// their own setPath.
		if("/".equals(currentPath)) {
			currentPath = "";
		}
		if(subcategories != null && currentPath != null) {
			for(CatalogNode subcategory : subcategories) {
				String subcategoryPath = currentPath + "/" + subcategory.getTitle();
				subcategory.setPath(subcategoryPath);
			}
		}
	}

	@Override
	public void setCatalog(Catalog catalog) {
		super.setCatalog(catalog);
		attachCatalogToChildren();
	}

	private void attachCatalogToChildren() {
		Catalog catalog = getCatalog();
		if(catalog == null) {
			return;
		}
		if(getSubcategories() != null) {
			for(CatalogNode subcategory : getSubcategories()) {
				subcategory.setCatalog(catalog);
			}
		}
		if(getProducts() != null) {
			for(Product3 product : getProducts()) {
				product.setCatalog(catalog);
			}
		}
		
	}
	
	public List<CatalogNode> getSubcategories() {
		return subcategories;
	}

	/**
	 * Always a new list, holding only products that are free or licensed.
	 */
	public List<Product3> getAvailableProducts() {
		List<Product3> result;
		if(getProducts() == null) {
			result = new ArrayList<Product3>();
		} else {
			result = new ArrayList<Product3>();
			for(Product3 product : getProducts()) {
				if(product.isAvailable()) {
					result.add(product);
				}
			}
		}
		return result;
	}

	public List<Product3> getProducts() {
		return products;
	}

	/**
	 * Products set here get the catalog only if this category already has one.
	 */
	protected void setProducts(List<Product3> products) {
		this.products = products;
		if(this.products == null) {
			return;
		}
		Catalog catalog = getCatalog();
		if(catalog == null) {
			return;
		}
		for(Product3 product : this.products) {
			product.setCatalog(catalog);
		}
	}

	@Override
	public boolean isExpiredAt(long timestamp) {
		if(super.isExpiredAt(timestamp)) {
			return true;
		}
		if(getSubcategories() != null) {
			for(CatalogNode subNode : getSubcategories()) {
				if(subNode.isExpiredAt(timestamp)) {
					return true;
				}
			}
		}
		if(getProducts() != null) {
			for(Product3 subNode : getProducts()) {
				if(subNode.isExpiredAt(timestamp)) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public boolean equals(Object other) {
		if(other == this) {
			return true;
		}
		if(!(other instanceof Category)) {
			return false;
		}
		Category that = (Category) other;
		return super.equals(other)
				&& Objects.equal(this.getSubcategories(), that.getSubcategories())
				&& Objects.equal(this.getProducts(), that.getProducts());
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(super.hashCode(), getSubcategories(), getProducts());
	}

}
