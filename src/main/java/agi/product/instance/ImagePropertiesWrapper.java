/*
 * Presents an AnimationInfo through a wrapper that also carries the product, layout, renderer and
 * drawing bounds it was built with. Rotation, image URL and animation duration are each forwarded
 * unchanged to the wrapped source, with no scaling to the bounds applied.
 */
package agi.product.instance;

import agi.product.AnimationInfo;
import agi.product.ProductRenderer;
import agi.product.RenderableProduct;
import agi.product.layout.ProductLayout;

import android.graphics.RectF;

public class ImagePropertiesWrapper implements AnimationInfo {
    private final RenderableProduct product;
    private final ProductLayout layout;
    private final AnimationInfo delegate;
    private final ProductRenderer renderContext;
    private final RectF bounds;

    /**
     * src receives every getter call, and the other arguments are stored as given.
     */
    public ImagePropertiesWrapper(RenderableProduct product, ProductRenderer renderContext, AnimationInfo src, RectF bounds, ProductLayout layout) {
        this.product = product;
        this.layout = layout;
        this.delegate = src;
        this.renderContext = renderContext;
        this.bounds = bounds;
    }

    @Override
    public float getRotation() {
        return this.delegate.getRotation();
    }

    @Override
    public String getImageUrl() {
        return this.delegate.getImageUrl();
    }

    @Override
    public float getAnimationDuration() {
        return this.delegate.getAnimationDuration();
    }
}
