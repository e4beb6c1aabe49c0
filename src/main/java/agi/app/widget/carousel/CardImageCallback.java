/*
 * Sets a card's cover bitmap only if the image view still belongs to the item it was requested
 * for.
 */
package agi.app.widget.carousel;

import agi.client.callback.BitmapCallback;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

class CardImageCallback implements BitmapCallback {
	final CarouselAdapter adapter;
	private final ImageView imageView;
	private final Object tag;
	private final ViewSwitcher switcher;

	public CardImageCallback(CarouselAdapter adapter, ImageView coverImage,
			Object tag, ViewSwitcher switcher) {
		this.adapter = adapter;
		imageView = coverImage;
		this.tag = tag;
		this.switcher = switcher;
		// Tagging the view at construction lets onBitmapLoaded detect a recycled view: if a later
		// bind has replaced the tag, this late bitmap is dropped.
		imageView.setTag(this.tag);
	}

	@Override
	public void onBitmapLoaded(Bitmap bitmap) {
		if (null != bitmap) {
			if (imageView.getTag().equals(tag)) {
				imageView.setImageBitmap(bitmap);
				// Switches to the second child, away from child 0, which getView selects when the
				// card is inflated.
				switcher.setDisplayedChild(1);
			}
		}
	}
}
