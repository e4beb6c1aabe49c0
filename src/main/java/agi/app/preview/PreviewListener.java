/*
 * Callbacks that PreviewDispatcher invokes when a preview starts, when a card with its textures
 * and audio is ready, and when the preview stops.
 */
package agi.app.preview;

import agi.app.product.RenderableCard;

import android.graphics.Bitmap;

import java.util.Map;

public interface PreviewListener {
    public void onStart();
    public void onCardReady(RenderableCard card, Map<String, Bitmap> texturePool, AudioPlayer audioPlayer);
    public void onStop();
}
