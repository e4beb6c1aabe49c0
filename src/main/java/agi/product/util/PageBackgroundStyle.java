package agi.product.util;

/**
 * Selects which part of the source image renderImageTransform draws onto the page.
 */
public enum PageBackgroundStyle {
    /**
     * Fit the image coming from the source to the given rectangle
     */
    DEFAULT,
    /**
     * Take only the first half of the image on the left
     */
    LEFT,
    /**
     * Take only the second half of the image on the right
     */
    RIGHT
}
