/*
 * Loads a bitmap for one ImageView: doInBackground passes the string params to loadBitmap, and
 * onPostExecute hands the result to showBitmap. loadBitmap reads the image through the base class
 * from the first string only. For paths containing "/ioc/" it keeps one half of the image when the
 * renderer's backgroundStyle is LEFT or RIGHT. showBitmap sets the bitmap and, when an anchor view
 * was given, copies the anchor's layout width and height onto the image view.
 */
package agi.app.cardbuilder;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

class ImageLoadTask extends agi.app.assets.ImageLoadTask {
    private final ImageView imageView;
    private final View anchorView;
    final RelativeLayoutRenderer renderer;

    @Override
    protected Object doInBackground(Object[] params) {
        return loadBitmap((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        showBitmap((Bitmap) result);
    }

    public ImageLoadTask(RelativeLayoutRenderer renderer, Context context, final ImageView imageView) {
        this(renderer, context, imageView, null);
    }

    public ImageLoadTask(RelativeLayoutRenderer renderer, Context context, final ImageView imageView, final View anchorView) {
        super(context, null);
        this.renderer = renderer;
        this.imageView = imageView;
        this.anchorView = anchorView;
    }

    @Override
    protected Bitmap loadBitmap(String... params) {
        Bitmap original = super.loadBitmap(params[0]);
        // Example: an 800x600 image keeps columns 0 to 400 for LEFT and 400 to 800 for RIGHT. With
        // an odd width such as 801, halfWidth is 400, so RIGHT takes 400 to 800 and drops the last
        // column. DEFAULT, or any style without a case below, returns the image whole.
        if (params[0].contains("/ioc/") && renderer.backgroundStyle != PageBackgroundStyle.DEFAULT) {
            int halfWidth = original.getWidth() / 2;
            int height = original.getHeight();
            switch (renderer.backgroundStyle) {
            case LEFT:
                original = Bitmap.createBitmap(original, 0, 0, halfWidth, height);
                break;
            case RIGHT:
                original = Bitmap.createBitmap(original, halfWidth, 0, halfWidth, height);
                break;
            }
        }
        return original;
    }

    protected void showBitmap(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
        if (anchorView != null) {
            // The image view must already have layout params here, which it does once it has been
            // added to a container. The renderer anchors to its container so the image fills the
            // whole card area.
            imageView.getLayoutParams().height = anchorView.getLayoutParams().height;
            imageView.getLayoutParams().width = anchorView.getLayoutParams().width;
        }
    }
}
