/*
 * Converts freehand paths between a product's own size and the on-screen bounds it is drawn into,
 * around a wrapped PathContainer. Added paths are scaled by a factor fixed at construction before
 * the delegate stores them. getPaths returns copies scaled by a factor computed with the two
 * rectangles in the reverse order. Clearing paths also re-renders the layout into the same bounds,
 * so the page is redrawn.
 */
package agi.product.instance;

import agi.product.PathContainer;
import agi.product.PathWrapper;
import agi.product.ProductRenderer;
import agi.product.RenderableProduct;
import agi.product.layout.ProductLayout;
import agi.product.util.GeometryUtils;
import agi.product.util.Path;

import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class PathsWrapper implements PathContainer {
    private final RenderableProduct product;
    private final PathContainer delegate;
    private final RectF bounds;
    private final ProductLayout layout;
    private final ProductRenderer renderContext;
    private final Matrix scaleMatrix;
    private final float scale;

    public PathsWrapper(RenderableProduct product, ProductRenderer renderContext, PathContainer src, RectF bounds, ProductLayout layout) {
        this.product = product;
        this.delegate = src;
        this.bounds = bounds;
        this.layout = layout;
        this.renderContext = renderContext;
        this.scaleMatrix = new Matrix();
        // Computed once here, so later changes to the product size or the bounds rectangle do not
        // affect paths added afterwards.
        this.scale = GeometryUtils.computeScale(product.getProductSize(), this.bounds);
        this.scaleMatrix.setScale(this.scale, this.scale);
    }

    @Override
    public int getUniqueIdentifier() {
        return this.delegate.getUniqueIdentifier();
    }

    @Override
    public void addPath(Path newPath, float width, Matrix transform) {
        // The scale matrix is applied to the caller's own path object before it is handed on, and
        // the stroke width gets the same factor: with a scale of 2, a width of 3 is passed on as
        // 6.
        newPath.transform(this.scaleMatrix, this.scale);
        this.delegate.addPath(newPath, this.scale * width, transform);
    }

    @Override
    public void removeAllPaths() {
        this.delegate.removeAllPaths();
        this.layout.render(this.renderContext, this.bounds);
    }

    @Override
    public List<PathWrapper> getPaths() {
        Matrix m = new Matrix();
        float scale = GeometryUtils.computeScale(this.bounds, this.product.getProductSize());
        m.setScale(scale, scale);
        List<PathWrapper> result = new ArrayList<>();
        for (PathWrapper pathWrapper : this.delegate.getPaths()) {
            Path path = new Path(pathWrapper.path, pathWrapper.getPathOperations());
            path.transform(m);
            result.add(new PathWrapper(path, pathWrapper.color, pathWrapper.width * scale));
        }
        return result;
    }
}
