/*
 * Derives the string key from a product id, falling back to "-1" for a null product or empty id.
 */
package agi.app.account;

import agi.client.catalog.Product3;

import android.text.TextUtils;

class CatalogKey {

	private final String value;

	public CatalogKey(Product3 productItem) {
		if (productItem == null || TextUtils.isEmpty(productItem.getId())) {
			this.value = "-1";
		}
		else {
			this.value = productItem.getId();
		}
	}

	@Override
	public String toString() {
		return this.value;
	}

	public int getNumericValue() {
		int result = -1;
		try {
			// Non-numeric ids such as "abc" also yield -1.
			result = Integer.parseInt(this.value);
		}
		catch(NumberFormatException e) {
			// not numeric, keep -1
		}
		return result;
	}
}
