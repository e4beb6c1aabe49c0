/*
 * Receives the outcome of a purchase broadcast; the product may be null.
 */
package com.lorsara.livegreetings.purchase;

public interface PurchaseCallback {
    void onPurchased(Product product);
    void onPurchaseError(Product product);
}
