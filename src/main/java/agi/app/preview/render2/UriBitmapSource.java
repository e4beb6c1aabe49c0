/*
 * Loads the image at a caller-supplied URI through the factory's cache, then scales it into a
 * square whose side is 1024 halved zero or more times.
 */
package agi.app.preview.render2;

import android.graphics.Bitmap;
import android.net.Uri;

class UriBitmapSource extends BitmapSource
{

    final Uri                   uri;
    final PreviewSourceFactory factory;

    UriBitmapSource(PreviewSourceFactory factory, Uri uri) {
        this.factory = factory;
        this.uri = uri;
    }

    @Override
    protected Bitmap render()
    {
        return factory.bitmapLoader.loadBitmap(uri.toString());
    }

}
