/*
 * A catalog callback that loads the image of a delivered product summary and passes the bitmap to
 * CoverBitmapCallback, which draws it on the card cover.
 */
package com.lorsara.livegreetings.send;

import agi.client.catalog.Product3;
import agi.client.catalog.fetch.CatalogCallbackAdapter;

class CoverLoadCallback extends CatalogCallbackAdapter {

	final SendConfirmationActivity activity;

	CoverLoadCallback(SendConfirmationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSummary(Product3 item) {
		item
				.loadImage(new CoverBitmapCallback(this));
	}
}
