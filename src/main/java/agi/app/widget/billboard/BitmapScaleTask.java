/*
 * Carries a bitmap and its target size to a worker thread, where it calls back into the loader's
 * scaleBitmap.
 */
package agi.app.widget.billboard;

import android.graphics.Bitmap;

class BitmapScaleTask implements Runnable {

  final BillboardImageLoader owner;
  final Bitmap bitmap;
  final int width;
  final int height;

  BitmapScaleTask(final BillboardImageLoader owner, final Bitmap bitmap, final int width, final int height) {
    this.owner = owner;
    this.bitmap = bitmap;
    this.width = width;
    this.height = height;
  }

  @Override
  public void run() {
    this.owner.scaleBitmap(this.bitmap, this.width, this.height);
  }

}
