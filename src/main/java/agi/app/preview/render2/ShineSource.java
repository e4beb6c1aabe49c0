package agi.app.preview.render2;

import android.graphics.Bitmap;

/**
 * Source for the shine image of the preview card.
 */
class ShineSource extends PassthroughSource
{

    final PreviewSourceFactory factory;

    ShineSource(PreviewSourceFactory factory)
    {
        this.factory = factory;
    }

    @Override
    protected Bitmap render()
    {
        // Proxy image shine at index 0, returned at its downloaded size without cropping.
        final String url = factory.buildImageUrl("shine").toString();
        return factory.bitmapLoader.loadBitmap(url);
    }

}
