package agi.app.categories.views;

import agi.app.categories.ImageLoadCallback;
import agi.client.catalog.Product3;

import android.view.View;
import android.widget.ImageView;

/**
 * Shows a product's cover in an image view, sized for the screen.
 */
public final class CardImageLoader {

    private CardImageLoader() {
    }

    public static void load(Product3 product, ImageView imageView) {
        imageView.setVisibility(View.VISIBLE);
        product.loadScaledImage(CategoryViewUtils.getImageSize(imageView.getContext()),
                new ImageLoadCallback(imageView, product));
    }
}
