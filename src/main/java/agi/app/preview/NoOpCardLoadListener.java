/*
 * A PreviewListener that ignores start, card-ready and stop alike, for callers that need no
 * response to loading events. It only holds the activity it was built with.
 */
package agi.app.preview;

import agi.app.product.RenderableCard;

import android.graphics.Bitmap;

import java.util.Map;

class NoOpCardLoadListener implements PreviewListener {

    final PreviewActivity activity;

    NoOpCardLoadListener(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // noop
    }

    @Override
    public void onCardReady(RenderableCard card, Map<String, Bitmap> bitmaps, AudioPlayer audio) {
        // noop
    }

    @Override
    public void onStop() {
        // noop
    }

}
