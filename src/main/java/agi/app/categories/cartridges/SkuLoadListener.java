/*
 * Catalog callback for one SKU the pack lacks: it appends the fetched products to the list that
 * fetchPrices was given, then rebuilds the price map from that whole list.
 */
package agi.app.categories.cartridges;

import agi.app.purchase.InventoryListener;
import agi.client.catalog.Product3;
import agi.client.catalog.fetch.ItemListCallback;

import java.util.List;

class SkuLoadListener implements ItemListCallback {
    final PackBannerCartridge banner;
    final List products;
    final InventoryListener callback;

    SkuLoadListener(PackBannerCartridge banner, List products, InventoryListener callback) {
        this.banner = banner;
        this.products = products;
        this.callback = callback;
    }

    @Override
    public void onItemsLoaded(List<Product3> fetchedItems) {
        // Adds to the caller's own list, so later collections see these products too.
        products.addAll(fetchedItems);

        banner.collectPrices(products, callback);
    }
}
