/*
 * Forwards the end of a thumbnail load to the presenter's onImageLoaded with the stored template
 * listener. The bitmap itself is not used.
 */
package agi.app.widget.carousel;

import agi.app.apiclient.TemplateListener;
import agi.client.callback.BitmapCallback;

import android.graphics.Bitmap;

class ThumbnailCallback implements BitmapCallback {
	final CarouselPresenter host;
	final TemplateListener loadCallback;

	ThumbnailCallback(CarouselPresenter host, TemplateListener loadCallback) {
		this.host = host;
		this.loadCallback = loadCallback;
	}

	@Override
	public void onBitmapLoaded(Bitmap result) {
		host.onImageLoaded(loadCallback);
	}
}
