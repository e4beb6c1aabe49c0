/*
 * A builder subclass whose self() hook returns this instance through asSelf(), typed as
 * PendingAccount so chained calls keep the subclass type.
 */
package com.lorsara.livegreetings.purchase;

import agi.account.PurchasableProductBuilder;

public class PendingAccount extends PurchasableProductBuilder {

	@Override
	protected PurchasableProductBuilder self() {
		return asSelf();
	}

	protected PendingAccount asSelf() {
		return this;
	}

}
