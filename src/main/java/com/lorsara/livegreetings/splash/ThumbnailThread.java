/*
 * Loads one card's image URL into the shared ImageCache on its own thread, then reports that
 * card's second completion to the splash activity.
 */
package com.lorsara.livegreetings.splash;

class ThumbnailThread extends Thread {
    final ThumbnailCallback callback;

    ThumbnailThread(ThumbnailCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.utilities.loadBitmap(callback.catalogItem.getImageUrl());
        callback.activity.onThumbnailLoaded(callback.cards);
    }
}
