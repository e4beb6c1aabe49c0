/*
 * Renders the page through the base page renderer, then paints a rectangle that a subclass chooses
 * onto that same bitmap with a shader the subclass sets. SRC_ATOP means the overlay only tints
 * pixels the page already drew and keeps the page's transparency.
 */
package agi.app.preview.render2;

import agi.app.preview.CardPageRenderer;
import agi.app.product.RenderableCard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

/**
 * Renderers that extend this implementation render a small overlay onto the underlying component, used for
 * creating the "shadow" effects that differentiate the inside-of-case pages.
 */
abstract class OverlayPageRenderer extends PageRenderer
{

    /**
     * Black at alpha 60 of 255, about a quarter opacity; the subclasses use it as the dark end of
     * their gradients.
     */
    public static final int SHADOW_COLOR = Color.argb(60, 0, 0, 0);

    public OverlayPageRenderer(Context context, RenderableCard card, CardPageRenderer canvas)
    {
        super(context, card, canvas);
    }

    @Override
    protected Bitmap render()
    {
        // The overlay is drawn in place on the bitmap the canvas hands back, so that bitmap must
        // be mutable for Canvas. Cropping and scaling happen only afterwards, in getBitmap.
        Bitmap bitmap = super.render();
        applyOverlay(bitmap);
        return bitmap;
    }

    private void applyOverlay(Bitmap bitmap)
    {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setDither(false);

        PorterDuffXfermode duffMode =
            new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
        paint.setXfermode(duffMode);
        applyOverlayPaint(paint, bitmap);

        Canvas canvas = new Canvas();
        canvas.setBitmap(bitmap);
        canvas.drawRect(getOverlayRect(bitmap), paint);
    }

    protected abstract void applyOverlayPaint(Paint paint, Bitmap original);

    protected abstract RectF getOverlayRect(Bitmap bitmap);

}
