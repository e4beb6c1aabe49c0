/*
 * Renders page component 3 with the right background style, then darkens its left half, fading
 * from the shadow colour at the left edge to transparent at the midpoint.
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

class RightShadowRenderer extends OverlayPageRenderer
{

    public RightShadowRenderer(Context context, RenderableCard card, CardPageRenderer canvas)
    {
        super(context, card, canvas);
    }

    @Override
    protected int getComponentId()
    {
        return 3;
    }

    @Override
    protected PageBackgroundStyle getBackgroundStyle()
    {
        return PageBackgroundStyle.RIGHT;
    }

    @Override
    protected int getLeftBleed()
    {
        // Reporting no left bleed makes the inherited crop start at x 0. The crop width still
        // subtracts both bleed fields, so only the start of the crop moves.
        return 0;
    }

    @Override
    protected void applyOverlayPaint(Paint paint, Bitmap original)
    {
        paint.setShader(new LinearGradient(0, 0,
            original.getWidth()/2, 0,
            SHADOW_COLOR, Color.TRANSPARENT, Shader.TileMode.CLAMP));

    }

    @Override
    protected RectF getOverlayRect(Bitmap bitmap)
    {
        return new RectF(0, 0, (int) bitmap.getWidth()/2, bitmap.getHeight());
    }

}
