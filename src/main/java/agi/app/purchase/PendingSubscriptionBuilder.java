/*
 * Builder for pending subscriptions; PurchaseFlowFragment fills it from an existing product to
 * construct a SubscriptionPending.
 */
package agi.app.purchase;

import agi.account.PurchasableProductBuilder;

public class PendingSubscriptionBuilder extends PurchasableProductBuilder<PendingSubscriptionBuilder> {

    @Override
    protected PendingSubscriptionBuilder self() {
        return this;
    }
    
}
