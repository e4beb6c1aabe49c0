/*
 * Callback specialised so its single result is a decoded Bitmap.
 */
package agi.app.assets;

import android.graphics.Bitmap;

public interface BitmapCallback extends ResultCallback<Bitmap> {

}
