/*
 * Continues RegisteredAccountState's parent-chain check when the catalog delivers a product
 * summary. An accessible product is reported at once; otherwise checkAccess runs on it, which may
 * load that product's own parent in turn.
 */
package agi.account;

import agi.client.catalog.Product3;
import agi.client.catalog.fetch.CatalogCallbackAdapter;

class RegisteredStateCallback extends CatalogCallbackAdapter {
	final RegisteredAccountState policy;
    final AccountStateCallback callback;

    RegisteredStateCallback(RegisteredAccountState policy, AccountStateCallback callback) {
		this.policy = policy;
		this.callback = callback;
	}
	
	@Override
	public void onItemSummary(Product3 product) {
		boolean hasAccess = policy.hasAccess(product);
		if (hasAccess) {
			callback.onResult(product, hasAccess);
		}
		else {
			policy.checkAccess(product, callback);							
		}
	}
}
