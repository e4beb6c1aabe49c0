/*
 * A purchasable product plus the three flags that PurchaseFlow uses to route purchases.
 */
package com.lorsara.livegreetings.purchase;

import agi.account.PurchasableProduct;

public interface Product extends PurchasableProduct {
    boolean isConfirmed();
    boolean isSubscription();
    boolean isPending();
}
