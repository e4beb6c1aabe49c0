/*
 * Builder that produces ManagedProduct: self returns this builder so the inherited fluent setters
 * chain on it, and toManagedProduct builds the product from it.
 */
package com.lorsara.livegreetings.purchase;

import agi.account.PurchasableProductBuilder;

public class ManagedProductBuilder extends PurchasableProductBuilder {

    @Override
    protected PurchasableProductBuilder self() {
        return asManagedProductBuilder();
    }

    protected ManagedProductBuilder asManagedProductBuilder() {
        return this;
    }

    public ManagedProduct toManagedProduct() {
        return new ManagedProduct(this);
    }
}
