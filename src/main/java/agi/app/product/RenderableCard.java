package agi.app.product;

import agi.product.RenderableProduct;
import agi.product.AnimationInfo;
import agi.product.FaceLayout;
import agi.product.layout.Card;
import agi.product.layout.ProductLayout;

import android.graphics.RectF;
import android.net.Uri;

import java.util.List;

/**
 *         RenderableCard provides the content, customizations, bleeds and pages necessary
 *         to render a card.
 */
public interface RenderableCard extends RenderableProduct {

    /**
     * Side describes the pages of the card we are most concerned.
     *
     */
    @SuppressWarnings("unused")
    public enum Side {
        /**
         * pageIndex is compared with page numbers. PageImageRenderableCard numbers its pages 1 to
         * 4.
         */
        FrontOfCard(1),
        InsideOfCard(23),
        InsideLeft(2),
        InsideRight(3),
        Back(4);

        public final int pageIndex;

        Side(int pageIndex) {
            this.pageIndex = pageIndex;
        }
    }

    /**
     * This method will return all the svg pages.
     */
    List<ProductLayout> getSvgPages();

    /**
     * @param capability defined.
     * @return the scale to display the product.
     */
    float getScale(int capability);

    /**
     * This method will return the page for a side of the card.
     *
     * @param page the side of the card whose page is wanted.
     * @return the page or null if not available.
     */
    ProductLayout getPage(Card page);

    /**
     * Returns whether the user may record audio for this card.
     */
    boolean allowsUserRecordedAudio();

    /**
     * Returns the audio asset uri.
     */
    Uri getAudioAssetUri();

    /**
     * Returns the top bleed in pixels.
     *
     * @return the top bleed in pixels.
     */
    int getTopBleed();

    /**
     * Returns the bottom bleed in pixels.
     *
     * @return the bottom bleed in pixels.
     */
    int getBottomBleed();

    /**
     * Returns the right bleed in pixels.
     *
     * @return the right bleed in pixels.
     */
    int getRightBleed();

    /**
     * Returns the left bleed in pixels.
     *
     * @return the left bleed in pixels.
     */
    int getLeftBleed();

    /**
     * Returns the image uris of the pages.
     */
    List<Uri> getImageUri();

    /**
     * Records the selected cover type.
     *
     * @param cover type
     */
    void setCoverType(String cover);

    /**
     * @param mainSvgTemplate - the main svg template.
     */
    void setMainSvgTemplate(String mainSvgTemplate);

    /**
     * Sets the background images of the pages.
     */
    void setBackgroundImages(List<String> backgroundImages);

    /**
     * Returns the locomotion instance.
     */
    AnimationInfo getLocomotion();

    /**
     * @return the screen rect to render the locomotion in
     */
    RectF getLocomotionRect();

    /**
     * Returns the instance of yakety yak
     */
    FaceLayout getYaketyYak();

    /**
     * The order is left, right, top, bottom, not left, top, right, bottom.
     */
    void setBleeds(int leftBleed, int rightBleed, int topBleed, int bottomBleed);

    @Override
    boolean hasGlitter();

    void setHasGlitter(boolean hasGlitter);

    @Override
    boolean hasFoil();

    void setHasFoil(boolean hasFoil);

    Uri getGlitterHighlight();

    Uri getGlitterShimmer();

    Uri getGlitterBase();
}
