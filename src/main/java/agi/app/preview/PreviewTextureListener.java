/*
 * TextureLoadTask polls isCancelled while it builds textures, then calls exactly one of the other
 * three methods.
 */
package agi.app.preview;

import android.graphics.Bitmap;

import java.util.Map;

public interface PreviewTextureListener
{
    boolean isCancelled();
    void onCancelled();
    void onFailed();
    void onTexturesReady(Map<String, Bitmap> textures);
}
