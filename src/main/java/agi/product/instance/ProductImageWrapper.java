/*
 * Wraps a ProductImage so that edits made against one rectangle reach the source in the scale of
 * another, and the page is redrawn. Reads of the drawable, bitmap, URI, dimensions and current
 * transform go straight to the source. setImage and removeImage forward the change and then
 * re-render the layout into the stored bounds.
 */
package agi.product.instance;

import agi.product.ProductImage;
import agi.product.ProductRenderer;
import agi.product.layout.ProductLayout;
import agi.product.util.GeometryUtils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public class ProductImageWrapper implements ProductImage {
    private RectF bounds;
    private ProductLayout layout;
    private ProductRenderer renderContext;
    private ProductImage source;
    private RectF targetBounds;

    public ProductImageWrapper(ProductRenderer renderContext, ProductImage src, ProductLayout layout, RectF bounds, RectF targetBounds) {
        this.bounds = bounds;
        this.layout = layout;
        this.renderContext = renderContext;
        this.source = src;
        this.targetBounds = targetBounds;
    }

    @Override
    public int getUniqueIdentifier() {
        return this.source.getUniqueIdentifier();
    }

    @Override
    public Drawable getImageDrawable() {
        return this.source.getImageDrawable();
    }

    @Override
    public Bitmap getImageBitmap(int quality) {
        return this.source.getImageBitmap(quality);
    }

    @Override
    public Uri getImageUri() {
        return this.source.getImageUri();
    }

    @Override
    public Matrix getImageTransform() {
        return this.source.getImageTransform();
    }

    @Override
    public void setImageTransform(Matrix transform) {
        // The incoming transform is scaled by the factor between targetBounds and bounds and
        // stored as a new Matrix. getImageTransform returns it without the reverse scaling, and
        // unlike setImage this change does not trigger a render.
        this.source.setImageTransform(new Matrix(GeometryUtils.scaleMatrix(transform, GeometryUtils.computeScale(this.targetBounds, this.bounds))));
    }

    @Override
    public int[] getImageDimensions(int index) {
        return this.source.getImageDimensions(index);
    }

    @Override
    public void setImage(Uri uri) {
        this.source.setImage(uri);
        this.layout.render(this.renderContext, this.bounds);
    }

    @Override
    public void removeImage() {
        this.source.removeImage();
        this.layout.render(this.renderContext, this.bounds);
    }
}
