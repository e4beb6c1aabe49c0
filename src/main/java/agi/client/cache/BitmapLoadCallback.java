/*
 * Adapts a stream callback into a bitmap callback. A loaded stream is decoded, handed on and then
 * closed, and a missing stream is reported as a null bitmap.
 */
package agi.client.cache;

import agi.client.callback.BitmapCallback;
import agi.client.callback.StreamCallback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

class BitmapLoadCallback implements StreamCallback
{
    final UrlCache urlCache;
    final BitmapCallback callback;

    BitmapLoadCallback(UrlCache urlCache, BitmapCallback callback)
    {
        this.urlCache = urlCache;
        this.callback = callback;
    }

    @Override
    public void onStreamLoaded(InputStream stream)
    {
        if (stream != null) {
            // decodeStream returns null when the bytes are not a decodable image, so the callback
            // can also receive null on this path.
            Bitmap bmp = BitmapFactory.decodeStream(stream);
            callback.onBitmapLoaded(bmp);
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            callback.onBitmapLoaded(null);
        }
    }
}
