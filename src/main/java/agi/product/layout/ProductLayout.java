package agi.product.layout;

import agi.product.ProductRenderer;

import android.graphics.RectF;

/**
 * This interface is implemented by objects that define a single page within a product.
 * They draw the page's components in a rendering context.
 */
public interface ProductLayout {

    /**
     * Draws the content for the specified rendering context.
     * @param ctx the rendering context
     * @param bounds the drawable bounds
     */
    public void render(ProductRenderer ctx, RectF bounds);

    /**
     * Returns the {@link RectF} that specifies the size of the product that this layout is designed for.
     * @return the product's size
     */
    public RectF getProductSize();

    /**
     * Returns the page number of this layout.
     * @return the page number
     */
    public int getPageNumber();

    /**
     * Declared without public. Interface methods are implicitly public and abstract, so this
     * matches the other declarations.
     */
    boolean hasCustomizations();
}
