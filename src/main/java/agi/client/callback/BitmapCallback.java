/*
 * Callback that receives the Bitmap produced by a load, such as Content's image loaders.
 */
package agi.client.callback;

import android.graphics.Bitmap;

public interface BitmapCallback {
	public void onBitmapLoaded(Bitmap bitmap);
}
