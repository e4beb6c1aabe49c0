/*
 * Forwards preview lifecycle events to an optional PreviewListener, gated by a pause flag. While
 * paused, card-ready and stop events are dropped, and a null listener turns every call into a
 * no-op.
 */
package agi.app.preview;

import agi.app.product.RenderableCard;

import android.graphics.Bitmap;

import java.util.Map;

public class PreviewDispatcher {
    private boolean paused = false;
    private final PreviewListener listener;

    public PreviewDispatcher(final PreviewListener listener) {
        this.listener = listener;
    }

    /**
     * Start is not gated by the pause flag, so it reaches the listener even while paused.
     */
    public void start() {
        if (listener != null)
            listener.onStart();
    }

    public void showCard(final RenderableCard card, final Map<String, Bitmap> texturePool, final AudioPlayer audioPlayer) {
        if (!paused && listener != null) {
            listener.onCardReady(card, texturePool, audioPlayer);
        }
    }

    public void stop() {
        if (!paused && listener != null)
            listener.onStop();
    }

    public void pause() {
        this.paused = true;
    }

    public boolean isPaused() {
        return this.paused;
    }

    public void resume() {
        this.paused = false;
    }
}
