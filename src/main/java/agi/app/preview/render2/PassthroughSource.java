package agi.app.preview.render2;

import android.graphics.Bitmap;

/**
 * Skips scaling and returns the rendered bitmap as-is.
 */
abstract class PassthroughSource extends BitmapSource
{

    @Override
    protected Bitmap scaleBitmap(Bitmap original)
    {
        // Downloaded images keep their own size, with no crop and no square resize.
        return original;
    }

}
