/*
 * Loads glitter proxy image index 0 for the card through the shared cache and returns it unscaled,
 * since the passthrough parent skips resizing.
 */
package agi.app.preview.render2;

import android.graphics.Bitmap;

class GlitterColorSource extends PassthroughSource
{

    final PreviewSourceFactory factory;

    GlitterColorSource(PreviewSourceFactory factory)
    {
        this.factory = factory;
    }

    @Override
    protected Bitmap render()
    {
        final String url = factory.buildProxyUrl("glitter", 0).toString();
        return factory.bitmapLoader.loadBitmap(url);
    }

}
