/*
 * Returns the given SKUs that no product's store SKU equals, sorted because TreeSet is used.
 * Example: products with SKUs a and b and the list [b, c] give {c}. Products with a null SKU are
 * ignored.
 */
package agi.app.categories.cartridges;

import agi.client.catalog.Product3;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

class SkuDiff {
    public static Set<String> missingSkus(List<Product3> products, List<String> skus) {
        Set<String> loaded = new TreeSet<String>();
        for (Product3 product : products) {
            String sku = product.getAppstoreSku();
            if (sku != null) {
                loaded.add(sku);
            }
        }

        Set<String> missing = new TreeSet<String>(skus);
        missing.removeAll(loaded);
        return missing;
    }
}
