/*
 * Product contract that adds active, subscription and pending flags to PurchasableProduct.
 */
package agi.app.purchase;

import agi.account.PurchasableProduct;

public interface Product extends PurchasableProduct {

    boolean isActive();
    boolean isSubscription();
    boolean isPending();
    
}
