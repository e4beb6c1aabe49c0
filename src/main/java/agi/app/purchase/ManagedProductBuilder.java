/*
 * Concrete builder for ManagedProduct; self returns this, typed as the builder's own type
 * parameter.
 */
package agi.app.purchase;

import agi.account.PurchasableProductBuilder;

public class ManagedProductBuilder extends PurchasableProductBuilder<ManagedProductBuilder> {

    @Override
    protected ManagedProductBuilder self() {
        return this;
    }
    
}
