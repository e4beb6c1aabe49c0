/*
 * Downloads the first "texture" proxy image for the card through the factory's shared cache and
 * returns it without any scaling.
 */
package agi.app.preview.render2;

import android.graphics.Bitmap;

class TextureSource extends PassthroughSource
{

    final PreviewSourceFactory factory;

    TextureSource(PreviewSourceFactory factory)
    {
        this.factory = factory;
    }

    @Override
    protected Bitmap render()
    {
        final String url = factory.buildImageUrl("texture").toString();
        return factory.bitmapLoader.loadBitmap(url);
    }

}
