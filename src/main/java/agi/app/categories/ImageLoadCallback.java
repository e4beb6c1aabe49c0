/*
 * Bitmap callback that puts a loaded image into an ImageView only if the view still carries the
 * tag given at construction. A view that has since been tagged for another request ignores this
 * stale result.
 */
package agi.app.categories;

import agi.app.categories.views.OnLoadedListener;
import agi.client.callback.BitmapCallback;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

public class ImageLoadCallback implements BitmapCallback {

    private final ImageView imageView;
    private final Object tag;
    private final ViewSwitcher viewSwitcher;
    private final OnLoadedListener onLoaded;

    public ImageLoadCallback(ImageView imageView, Object tag) {
        this(imageView, tag, null);
    }

    public ImageLoadCallback(ImageView imageView, Object tag, OnLoadedListener listener) {
        this(imageView, tag, null, listener);
    }

    public ImageLoadCallback(ImageView imageView, Object tag, ViewSwitcher viewSwitcher, OnLoadedListener listener) {
        this.imageView = imageView;
        this.tag = tag;
        this.viewSwitcher = viewSwitcher;
        this.onLoaded = listener;
        // Tagging here marks the view as belonging to this request; a later callback built for the
        // same view replaces the tag.
        this.imageView.setTag(this.tag);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // On a match, an optional ViewSwitcher switches to its second child and stops measuring
        // all children.
        if (bitmap != null && imageView.getTag().equals(tag)) {
            imageView.setImageBitmap(bitmap);
            if (viewSwitcher != null) {
                viewSwitcher.setDisplayedChild(1);
                viewSwitcher.setMeasureAllChildren(false);
            }
        }
        // The listener runs even when the bitmap is null or the tag no longer matches.
        if (onLoaded != null) {
            onLoaded.onLoaded();
        }
    }

}
