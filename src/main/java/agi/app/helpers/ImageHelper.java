/*
 * Static helpers for tearing down an ImageView's image, setting a view's alpha and encoding a
 * bitmap as Base64 JPEG. recycle builds on releaseImage, and no helper keeps state.
 */
package agi.app.helpers;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;

public class ImageHelper {

    /**
     * Detaches the drawable from the view.
     */
    public static void releaseImage(ImageView view) {
        Drawable drawable = view.getDrawable();
        if (drawable != null) {
            // Clearing the callback keeps the drawable from invalidating or scheduling work on
            // this view once it is detached.
            drawable.setCallback(null);
        }
        view.setImageDrawable(null);
    }

    /**
     * Detaches the drawable and recycles its bitmap.
     */
    public static void recycle(ImageView view) {
        // Read before releaseImage, which sets the view's drawable to null, so the bitmap can
        // still be reached afterwards.
        Drawable drawable = view.getDrawable();
        releaseImage(view);
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // An already recycled bitmap is skipped. Recycling frees the pixels for every holder
            // of this bitmap, so no other view may still draw it.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    public static void applyAlpha(float alpha, View view) {
        view.setAlpha(alpha);
    }

    /**
     * JPEG data in Base64 on one line, for a data: URL.
     */
    public static String toBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG quality is 90 out of 100. Base64 then gives four characters for every three bytes,
        // so 3000 bytes of JPEG become 4000 characters.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
