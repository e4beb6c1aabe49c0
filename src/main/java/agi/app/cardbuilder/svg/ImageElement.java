/*
 * Turns a width, height, image reference and transform matrix into one SVG image element, with the
 * reference written as xlink:href and the matrix converted by SvgDocument.matrixToString.
 */
package agi.app.cardbuilder.svg;

import android.graphics.Matrix;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ImageElement implements SvgElementProducer 
{
    private float width = 0;
    private float height = 0;
    /**
     * An identity matrix by default, so the four-argument constructor yields an untransformed
     * image.
     */
    private Matrix transform = new Matrix();
    private String href = "";
    /**
     * Written as the id attribute only when non-null and non-empty; with this empty default, no id
     * is emitted.
     */
    private String id = "";
    private final Document document;
    
    public ImageElement(Document document, float width, float height, String href)
    {
        this.width = width;
        this.height = height;
        this.href = href;
        this.document = document;
    }
    
    public ImageElement (Document document, float width, float height, String href, Matrix transform)
    {
        this(document, width, height, href);
        // Replaces the default identity; the given Matrix reference is stored, not copied.
        this.transform = transform;
    }

    @Override
    public Element[] toElements() 
    {
        Element svg = document.createElementNS("http://www.w3.org/2000/svg", "image");
        if (id != null && !"".equals(id)) 
        {
            svg.setAttribute("id", id);
        }

        svg.setAttribute("width", String.valueOf(width));
        svg.setAttribute("height", String.valueOf(height));
        svg.setAttributeNS("http://www.w3.org/1999/xlink", "xlink:href", href);
        svg.setAttribute("transform", SvgDocument.matrixToString(this.transform));
        
        return new Element[]{svg};
    }
}
