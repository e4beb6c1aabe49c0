/*
 * Downloads the card's glitter base image through the factory's shared image cache, then crops
 * away the scaled bleed margins and scales it like the rendered pages so the layers line up.
 */
package agi.app.preview.render2;

import agi.app.product.RenderableCard;

import android.content.Context;
import android.graphics.Bitmap;

class GlitterBaseSource extends BleedCropSource
{

    final PreviewSourceFactory factory;

    GlitterBaseSource(PreviewSourceFactory factory, Context context, RenderableCard card)
    {
        super(context, card);
        this.factory = factory;
    }

    @Override
    protected Bitmap render()
    {
        final String url = factory.card.getGlitterBase().toString();
        return factory.bitmapLoader.loadBitmap(url);
    }

}
