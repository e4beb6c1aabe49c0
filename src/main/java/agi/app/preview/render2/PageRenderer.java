package agi.app.preview.render2;

import agi.app.cardbuilder.PageBackgroundStyle;
import agi.app.preview.CardPageRenderer;
import agi.app.product.RenderableCard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * Generic source to render content on an arbitrary component.
 */
abstract class PageRenderer extends BleedCropSource
{

    private final CardPageRenderer canvas;

    public PageRenderer(Context context, RenderableCard card, CardPageRenderer canvas)
    {
        super(context, card);
        this.canvas = canvas;
    }

    @Override
    protected Bitmap render()
    {
        // One canvas is shared by every renderer from a factory, so the style must be set before
        // each render.
        canvas.setBackgroundStyle(getBackgroundStyle());

        // The draw area is the full card size in pixels, bleed included. Cropping happens later in
        // scaleBitmap.
        final RectF rect = new RectF(0, 0, getCardWidth(), getCardHeight());
        getCard().renderPage(getComponentId(), canvas, rect);
        return canvas.takeBitmap();
    }

    protected PageBackgroundStyle getBackgroundStyle()
    {
        return PageBackgroundStyle.DEFAULT;
    }

    /**
     * Allow the inheriting class to provide an ID of the page that this renderer will display, passed along
     * to the {@link CardPageRenderer}.
     *
     * @return the id of the page to render
     */
    protected abstract int getComponentId();

}
