package agi.app.preview.render2;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public abstract class BitmapSource
{

    public final Bitmap getBitmap()
    {
        return scaleBitmap(render());
    }

    protected Bitmap scaleBitmap(Bitmap original)
    {
        final int originalWidth  = original.getWidth();
        final int originalHeight = original.getHeight();

        // re-create the bitmap with the new interpolated size, applied to a square
        Matrix matrix = new Matrix();
        float scale = computeScale(original);
        // The whole bitmap is stretched to a scale by scale square, so its aspect ratio is not
        // kept.
        matrix.setScale(scale / originalWidth, scale / originalHeight);
        return Bitmap.createBitmap(original,
            0, 0,
            originalWidth, originalHeight,
            matrix, true);
    }

    protected float computeScale(Bitmap original)
    {
        final int originalWidth  = original.getWidth();
        final int originalHeight = original.getHeight();

        float largestSize = 1024f;
        float size        = 1024f;

        // halve the size while the original still fits, keeping the last size that fit
        while (originalWidth <= size && originalHeight <= size) {
            largestSize = size;
            size /= 2;
        }
        return largestSize;
    }

    protected abstract Bitmap render();

}
