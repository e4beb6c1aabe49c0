/*
 * Builds a masked SVG group for one product text element. It makes a white mask rect the size of
 * the given bounds, then a group translated to the top-left of the bounds. The group carries the
 * element's font, size and color and holds each SvgText added through addText, in insertion order.
 * The font name is resolved through FontLoader. Callers add all texts before calling toElements.
 */
package agi.app.cardbuilder.svg;

import agi.product.TextElement;
import agi.app.assets.FontLoader;
import agi.app.fonts.FontFace;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ProductTextMask implements SvgElementProducer
{
    private TextElement product;
    public float width = 0;
    public float height = 0;
    public float x = 0;
    public float y = 0;
    public String fontFamily = "";
    public float fontSize = 0;
    public String fill = "";
    public String mask = "";
    private RectF bounds;
    /**
     * Texts are appended in order and written to the group in that same order.
     */
    ArrayList<SvgText> texts = new ArrayList<SvgText>();
    private Document document;
  
    public ProductTextMask(Document document, agi.product.TextElement product, RectF bounds) 
    {
        this.product = product;
        this.bounds = bounds;
        this.document = document;
    }
    
    public void addText(SvgText text)
    {
        this.texts.add(text);
    }
  	
    @Override
    public Element[] toElements() 
    {
        Element maskElement = document.createElementNS("http://www.w3.org/2000/svg", "mask");
        // CardTextLayer uses the same mask id, and both groups reference url(#text-slot-mask).
        maskElement.setAttribute("id", "text-slot-mask");

        Element maskRect = document.createElementNS("http://www.w3.org/2000/svg", "rect");
        // The width is bounds.width(), not bounds.right: left 20 and right 220 give a width of
        // 200.
        maskRect.setAttribute("width", Float.toString(bounds.width()));
        maskRect.setAttribute("height", Float.toString(bounds.height()));
        maskRect.setAttribute("style", "fill-opacity:1; fill: white;");
        maskElement.appendChild(maskRect);

        String productFont = product.getFont();
        // FontLoader is built with a null argument. When getFont returns null, the font string
        // from the TextElement is kept as font-family.
        FontFace font = new FontLoader(null).getFont(productFont);

        if (font != null)
        {
            productFont = font.getName();
        }
        
        Element root = document.createElementNS("http://www.w3.org/2000/svg", "g");
        root.setAttribute("font-family", productFont);
        root.setAttribute("font-size", String.valueOf(product.getSize()));
        // The TextElement's int color is written as hex through SvgDocument.colorToHex.
        root.setAttribute("fill", SvgDocument.colorToHex(product.getColor()));
        root.setAttribute("mask","url(#text-slot-mask)");
        // Locale.US keeps a dot as the decimal mark; left 20 and top 30 give matrix(1 0 0 1
        // 20.000000 30.000000).
        root.setAttribute("transform",String.format(Locale.US, "matrix(1 0 0 1 %f %f)", bounds.left, bounds.top));
        
        for (int i = 0; i < texts.size(); i++)
        {
            SvgText output = texts.get(i);
            SvgDocument.appendTo(root,output);
        }
        
        return new Element[]{ maskElement, root };
    }
}
