/*
 * Takes a loaded bitmap and sets it directly on the bubble image view it was built with; the
 * cartridge reference is kept alongside it.
 */
package agi.app.categories.cartridges;

import agi.app.assets.BitmapCallback;

import android.graphics.Bitmap;
import android.widget.ImageView;

class BubbleImageListener implements BitmapCallback {
	final PackCartridge2 cartridge;
	final ImageView imageView;
	
	BubbleImageListener(PackCartridge2 cartridge, ImageView imageView){
	    this.cartridge = cartridge;
	    this.imageView = imageView;
    }

	@Override
    public void onResult(Bitmap bitmap) {
		imageView.setImageBitmap(bitmap);
    }
}
