/*
 * Fits a loaded bitmap to the width of an ImageView, scales it on a new thread, crops extra height
 * from the top, and posts the result back to the view.
 */
package agi.app.widget.billboard;

import agi.client.callback.BitmapCallback;
import app.util.Logger2;

import android.graphics.Bitmap;
import android.widget.ImageView;

class BillboardImageLoader implements BitmapCallback {

  final ImageView imageView;

  public BillboardImageLoader(final ImageView iv) {
    this.imageView = iv;
  }

  @Override
  public void onBitmapLoaded(final Bitmap result) {
    if (result == null) {
      return;
    }
    // Scales to the view's width: a 360x200 bitmap in a 720-wide view gives factor 2.0 and a
    // 720x400 target.
    final double scaleFactor = imageView.getWidth() / (double) result.getWidth();
    final int width = (int) Math.ceil(result.getWidth() * scaleFactor);
    final int height = (int) Math.ceil(result.getHeight() * scaleFactor);
    // A view with no width yet gives a zero size, and the bitmap is dropped.
    if ((width == 0) || (height == 0)) {
      Logger2.error("BillboardImageLoader",
          "Scaled asset width or height was 0, Image was skipped");
      return;
    }

    Thread t = new Thread(new BitmapScaleTask(this, result, width, height));
    t.start();

  }

  final void scaleBitmap(final Bitmap result, final int width, final int height) {
    final Bitmap scaledBitmap = Bitmap.createScaledBitmap(result, width, height, true);

    final int measuredHeight = this.imageView.getMeasuredHeight();
    if (measuredHeight == 0) {
      Logger2.error("BillboardImageLoader", "Container height was 0, Image was skipped");
      return;
    }

    Bitmap croppedBmp = scaledBitmap;
    // Keeps the bottom rows: with height 400 and a view 300 high, diff is 100 and rows 100 to 399
    // remain.
    if (height > measuredHeight) {
      //TODO: add option for other types of anchoring
      int diff = height - measuredHeight;
      croppedBmp = Bitmap.createBitmap(scaledBitmap, 0, diff, width, measuredHeight);
    }

    showBitmap(croppedBmp);
  }

  private void showBitmap(final Bitmap bmp) {
    // post runs the update on the view's UI thread.
    this.imageView.post(new BitmapUpdater(this, bmp));
  }

}
