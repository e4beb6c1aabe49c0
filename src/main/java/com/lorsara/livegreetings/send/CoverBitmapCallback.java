/*
 * Takes a loaded bitmap, wraps it in a BitmapDrawable and sets it as the background of the card
 * cover view on the activity held by the owning CoverLoadCallback.
 */
package com.lorsara.livegreetings.send;

import agi.client.callback.BitmapCallback;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

class CoverBitmapCallback implements BitmapCallback {

	final CoverLoadCallback owner;

	CoverBitmapCallback(CoverLoadCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onBitmapLoaded(Bitmap bitmap) {
		owner.activity.mCardCover.setBackgroundDrawable(new BitmapDrawable(bitmap));
	}
}
