/*
 * Wraps a product list with an id index for lookup and positional access to the first two entries.
 * A null list becomes empty, and when ids repeat the index keeps the later product while the list
 * keeps both.
 */
package agi.client.catalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductList {

	private final List<Product3> products;
	private HashMap<String, Product3> productIndex;

	public ProductList(List<Product3> products) {
		this.products = products == null ? new ArrayList<Product3>() : products;
		this.productIndex = new HashMap<String, Product3>();
		for(Product3 product : this.products) {
			productIndex.put(product.getId(), product);
		}
	}

	public boolean hasProduct(String productId) {
		return productIndex.containsKey(productId);
	}

	public Product3 getProduct(String productId) {
		return productIndex.containsKey(productId) ? productIndex.get(productId) : null;
	}

	public List<Product3> getProducts() {
		return products;
	}

	public Product3 getFirst() {
		return getAt(0);
	}

	public Product3 getSecond() {
		return getAt(1);
	}

	private Product3 getAt(int position) {
		// Positions past the end give null instead of throwing.
		return products == null || position >= products.size() ? null : products.get(position);
	}

}
