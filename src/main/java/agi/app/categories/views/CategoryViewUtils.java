package agi.app.categories.views;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Sizes for catalog images and cards, from the screen's density and width. The image sizes are
 * the dpi values that the image proxy scales to.
 */
public final class CategoryViewUtils {

    private CategoryViewUtils() {
    }

    public static int getDpi(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    /** Density the images are asked for: the screen's, at least medium density. */
    public static int getTargetDpi(Context context) {
        return Math.max(getDpi(context), DisplayMetrics.DENSITY_MEDIUM);
    }

    /** Category thumbnails are small: half the target density. */
    public static int thumbnailSize(Context context) {
        return getTargetDpi(context) / 2;
    }

    public static int getImageSize(Context context) {
        return getTargetDpi(context);
    }

    /** Widest card image: the screen's width in pixels. */
    public static int getMaxImageWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Space between cards: 8 dp in pixels. */
    public static int getCardSpacing(Context context) {
        return Math.round(8 * context.getResources().getDisplayMetrics().density);
    }
}
