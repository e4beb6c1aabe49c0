/*
 * Host contract for gallery product taps and purchase button taps.
 */
package com.lorsara.livegreetings.categories;

import agi.client.catalog.Product3;

public interface ProductSelectionListener
{
    public void onProductSelected(final Product3 product);
    public void onProductPurchase(final Product3 product);
}
