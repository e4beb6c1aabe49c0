// Replacement for droid-fu's WebImageView (com.github.droidfu.widgets.WebImageView), which no
// registry serves: an image view that loads its image from a URL in a background thread.
package com.github.droidfu.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.github.droidfu.imageloader.ImageLoader;

public class WebImageView extends ImageView {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String imageUrl;
    private int noImageResource;
    private boolean loaded;

    public WebImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        loaded = false;
    }

    /** Shown while there is no image, and when the image cannot be loaded. */
    public void setNoImageDrawable(int resId) {
        noImageResource = resId;
        if (!loaded) {
            setImageResource(resId);
        }
    }

    /** Loads the image at the URL in a background thread and shows it on the main thread. */
    public void loadImage() {
        final String url = imageUrl;
        if (url == null) {
            throw new IllegalStateException("image URL is null; did you forget to set it for this view?");
        }
        if (noImageResource != 0) {
            setImageResource(noImageResource);
        }
        final Context context = getContext().getApplicationContext();
        final int dpi = getResources().getDisplayMetrics().densityDpi;
        ImageLoader.start(new Runnable() {
            public void run() {
                final Bitmap bitmap = ImageLoader.loadBitmap(context, url, dpi, true);
                mainHandler.post(new Runnable() {
                    public void run() {
                        // A recycled view may have been given another URL meanwhile.
                        if (!url.equals(imageUrl)) {
                            return;
                        }
                        if (bitmap != null) {
                            setImageBitmap(bitmap);
                            loaded = true;
                        } else if (noImageResource != 0) {
                            setImageResource(noImageResource);
                        }
                    }
                });
            }
        });
    }
}
