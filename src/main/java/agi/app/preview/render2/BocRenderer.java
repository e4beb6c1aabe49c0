/*
 * Renders the card page with component id 4 through the shared page renderer, then crops it to the
 * bleed area and scales it into a square.
 */
package agi.app.preview.render2;

import agi.app.preview.CardPageRenderer;
import agi.app.product.RenderableCard;

import android.content.Context;

class BocRenderer extends PageRenderer
{

    final PreviewSourceFactory factory;

    BocRenderer(PreviewSourceFactory factory, Context context, RenderableCard card,
                CardPageRenderer canvas)
    {
        super(context, card, canvas);
        this.factory = factory;
    }

    @Override
    protected int getComponentId()
    {
        return 4;
    }

}
