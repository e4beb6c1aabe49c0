/*
 * Renders page component 2 with the left background style, then darkens its right half with a
 * gradient from transparent at the middle to the shadow colour at the right edge.
 */
package agi.app.preview.render2;

import agi.app.cardbuilder.PageBackgroundStyle;
import agi.app.preview.CardPageRenderer;
import agi.app.product.RenderableCard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

class LeftShadowRenderer extends OverlayPageRenderer
{

    public LeftShadowRenderer(Context context, RenderableCard card, CardPageRenderer canvas)
    {
        super(context, card, canvas);
    }

    @Override
    protected int getComponentId()
    {
        return 2;
    }

    @Override
    protected PageBackgroundStyle getBackgroundStyle()
    {
        return PageBackgroundStyle.LEFT;
    }

    @Override
    protected void applyOverlayPaint(Paint paint, Bitmap original)
    {
        // The gradient runs from the horizontal midpoint, found by integer division, to the right
        // edge, and CLAMP holds the end colours past them. For example, a bitmap 401 px wide is
        // clear at x 200 and fully shadowed at x 401.
        paint.setShader(new LinearGradient(original.getWidth()/2, 0,
            original.getWidth(), 0,
            Color.TRANSPARENT, SHADOW_COLOR, Shader.TileMode.CLAMP));
    }

    @Override
    protected RectF getOverlayRect(Bitmap bitmap)
    {
        return new RectF(bitmap.getWidth()/2, 0, bitmap.getWidth(), bitmap.getHeight());
    }

}
