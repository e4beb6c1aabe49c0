/*
 * Builder used for pending managed products; self returns this, so the inherited setters chain on
 * this builder.
 */
package com.lorsara.livegreetings.purchase;

import agi.account.PurchasableProductBuilder;

public class PendingProductBuilder extends PurchasableProductBuilder {

    @Override
    protected PurchasableProductBuilder self() {
        return asPendingProductBuilder();
    }

    protected PendingProductBuilder asPendingProductBuilder() {
        return this;
    }
}
