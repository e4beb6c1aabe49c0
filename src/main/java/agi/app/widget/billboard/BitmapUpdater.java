/*
 * Runs through View.post, so it sets the prepared bitmap on the image view from the UI thread.
 */
package agi.app.widget.billboard;

import android.graphics.Bitmap;

class BitmapUpdater implements Runnable {

  final BillboardImageLoader owner;
  final Bitmap bitmap;

  BitmapUpdater(final BillboardImageLoader owner, final Bitmap bitmap) {
    this.owner = owner;
    this.bitmap = bitmap;
  }

  @Override
  public void run() {
    this.owner.imageView.setImageBitmap(this.bitmap);
  }

}
