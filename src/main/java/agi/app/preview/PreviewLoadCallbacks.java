package agi.app.preview;

import agi.app.product.RenderableCard;
import agi.client.catalog.Product3;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * A collection of callback methods supported by the preview fragment.
 */
public interface PreviewLoadCallbacks {

    /**
     * Called by {@link PreviewLoadingFragment} to notify that the product has loaded.
     *
     * @param product the loaded product.
     */
    void onProductLoaded(Product3 product);

    /**
     * Called by {@link PreviewLoadingFragment} to notify that the preview can now be displayed.
     *
     * @param card the card to be displayed in preview.
     * @param bitmaps the textures created for that card.
     * @param audio the audio data associated with the card.
     */
    void onCardLoaded(RenderableCard card, Map<String, Bitmap> bitmaps, AudioPlayer audio);

    /**
     * Called by {@link PreviewLoadingFragment} to notify that something went wrong when loading.
     *
     * @param error the reason for the failure.
     */
    void onLoadError(PreviewLoadingFragment.Error error);

    /**
     * Unlike the other three callbacks, this one takes no arguments, so it carries neither a
     * result nor an error reason.
     */
    void onComplete();

}
