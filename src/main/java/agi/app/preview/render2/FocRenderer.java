/*
 * Renders the card page with component id 1 through the shared page renderer; the inherited
 * scaling crops off the bleed and stretches the result into a square.
 */
package agi.app.preview.render2;

import agi.app.preview.CardPageRenderer;
import agi.app.product.RenderableCard;

import android.content.Context;

class FocRenderer extends PageRenderer
{

    final PreviewSourceFactory factory;

    FocRenderer(PreviewSourceFactory factory, Context context, RenderableCard card,
                CardPageRenderer canvas)
    {
        super(context, card, canvas);
        this.factory = factory;
    }

    @Override
    protected int getComponentId()
    {
        return 1;
    }

}
