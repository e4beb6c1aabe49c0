/*
 * Handles one card's logo image. When the bitmap arrives, it starts a ThumbnailThread that loads
 * the image URL into the shared ImageCache and counts one completion itself. The thread counts the
 * second, so the activity needs two counts per card.
 */
package com.lorsara.livegreetings.splash;

import agi.client.callback.BitmapCallback;
import agi.client.catalog.Product2;
import agi.product.util.ImageCache;

import android.graphics.Bitmap;

import java.util.List;

class ThumbnailCallback implements BitmapCallback {
    final SplashActivity activity;
    final ImageCache utilities;
    final Product2 catalogItem;
    final List cards;

    ThumbnailCallback(SplashActivity activity, ImageCache utilities, Product2 catalogItem, List cards) {
        this.activity = activity;
        this.utilities = utilities;
        this.catalogItem = catalogItem;
        this.cards = cards;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        ThumbnailThread imageLoader = new ThumbnailThread(this);
        imageLoader.start();
        activity.onThumbnailLoaded(cards);
    }
}
