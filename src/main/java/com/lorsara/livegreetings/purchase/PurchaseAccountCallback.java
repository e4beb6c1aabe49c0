/*
 * An account-state listener that records the product given at construction as a purchase on each
 * account state it receives.
 */
package com.lorsara.livegreetings.purchase;

import agi.account.AccountState;
import agi.account.AccountStateListener;

class PurchaseAccountCallback implements AccountStateListener {

	final PurchaseFlow flow;
	final Product product;

	PurchaseAccountCallback(PurchaseFlow flow, Product product) {
		this.flow = flow;
		this.product = product;
	}

	@Override
	public void onAccountState(AccountState state) {
		state.recordPurchase(product);
	}
}
