/*
 * Wraps a TextElement so that text edits made in on-screen bounds reach the stored element and
 * redraw the page. Getters read straight from the wrapped element. setText, setSize and
 * setLineInfo each forward the change first and then re-render the layout into the same bounds.
 * The anchor is the one property kept on the wrapper itself rather than on the element.
 */
package agi.product.instance;

import agi.product.ProductRenderer;
import agi.product.RenderableProduct;
import agi.product.TextElement;
import agi.product.layout.ProductLayout;
import agi.product.text.LineInfo;
import agi.product.util.GeometryUtils;

import android.graphics.Matrix;
import android.graphics.RectF;

public class TextPropertiesWrapper implements TextElement {

    private final RenderableProduct product;
    private final ProductLayout layout;
    private final TextElement delegate;
    private final ProductRenderer renderContext;
    private final RectF bounds;
    /**
     * Held only here and null until setAnchor is called; getAnchor never consults the delegate.
     */
    private String anchor;

    public TextPropertiesWrapper(RenderableProduct product, ProductRenderer renderContext, TextElement src, RectF bounds, ProductLayout layout) {
        this.product = product;
        this.layout = layout;
        this.delegate = src;
        this.renderContext = renderContext;
        this.bounds = bounds;
    }

    @Override
    public int getUniqueIdentifier() {
        return this.delegate.getUniqueIdentifier();
    }

    @Override
    public String getPrompt() {
        return this.delegate.getPrompt();
    }

    @Override
    public String getText() {
        return this.delegate.getText();
    }

    @Override
    public void setText(String text) {
        this.delegate.setText(text);
        this.layout.render(this.renderContext, this.bounds);
    }

    @Override
    public String getFont() {
        return this.delegate.getFont();
    }

    @Override
    public float getSize() {
        return this.delegate.getSize();
    }

    @Override
    public void setSize(float size) {
        // The size is multiplied by the scale between the layout's product size and the bounds
        // before it is stored. With a factor of 2, a size of 12 is stored as 24, and getSize then
        // reports 24.
        this.delegate.setSize(GeometryUtils.computeScale(this.layout.getProductSize(), this.bounds) * size);
        this.layout.render(this.renderContext, this.bounds);
    }

    @Override
    public int getColor() {
        return this.delegate.getColor();
    }

    @Override
    public Matrix getTransform() {
        return this.delegate.getTransform();
    }

    @Override
    public void setLineInfo(LineInfo[] lines) {
        this.delegate.setLineInfo(lines);
        this.layout.render(this.renderContext, this.bounds);
    }

    @Override
    public LineInfo[] getLineInfo() {
        return this.delegate.getLineInfo();
    }

    @Override
    public String getAnchor() {
        return this.anchor;
    }

    public void setAnchor(String anchor) {
        this.anchor = anchor;
    }
}
