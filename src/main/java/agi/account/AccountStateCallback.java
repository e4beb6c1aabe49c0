/*
 * Receives a product and its access result from an access check.
 */
package agi.account;

import agi.client.catalog.Product3;

public interface AccountStateCallback {
	void onResult(Product3 product, Boolean hasAccess);
}
