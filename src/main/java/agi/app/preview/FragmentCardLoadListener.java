/*
 * Adapts PreviewListener events to the fragment's PreviewLoadCallbacks. Start is ignored, a ready
 * card is passed through with its textures and audio, and a stop becomes an error.
 */
package agi.app.preview;

import agi.app.product.RenderableCard;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * Forwards card load results to the listener of a {@link PreviewLoadingFragment}.
 */
class FragmentCardLoadListener implements PreviewListener {

    final PreviewLoadingFragment fragment;

    FragmentCardLoadListener(PreviewLoadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        // noop
    }

    @Override
    public void onCardReady(RenderableCard card, Map<String, Bitmap> bitmaps, AudioPlayer audio) {
        fragment.listener.onCardLoaded(card, bitmaps, audio);
    }

    @Override
    public void onStop() {
        // Every stop is treated as a failed card load.
        fragment.listener.onLoadError(PreviewLoadingFragment.Error.CARD_LOAD);
    }

}
