/*
 * Holds the style, bounds, font, color, size and transform of one message slot registered through
 * CardTextLayer.addMessage; writeMessages reads only the font and color.
 */
package agi.app.cardbuilder.svg;

import agi.product.TextElement;

import android.graphics.Matrix;
import android.graphics.RectF;

class TextSlot
{
    final CardTextLayer layer;
    public String font;
    public int color;
    public Matrix transform;
    public agi.product.TextElement style;
    public RectF bounds;
    public float fontSize;

    public TextSlot(CardTextLayer layer, TextElement style, RectF bounds, String font, int color, float fontSize, Matrix transform) {
        this.layer = layer;
       
        this.font = font;
        this.color = color;
        this.transform = transform;
        this.style = style;
        this.bounds = bounds;
        this.fontSize = fontSize;
    }
}
