/*
 * Pairs a product with the list index that PackUnlockListener updates.
 */
package agi.app.categories.cartridges;

import agi.client.catalog.Product3;

class IndexedProduct {
    public final Product3 product;
    public final int index;

    public IndexedProduct(Product3 product, int index) {
        this.product = product;
        this.index = index;
    }
}
