/*
 * Builds the SVG for one uploaded photo: a group moved to the slot's top-left corner, holding a
 * white rectangle mask the size of the slot and a masked group with the image, so the photo is
 * clipped to the slot. The image keeps its pixel width and height and the transform captured at
 * render time.
 */
package agi.app.cardbuilder.svg;

import android.graphics.Matrix;
import android.graphics.RectF;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A photo slot placed inside the vector image pane, sized so it reflects the 
 * pixels rendered in the page.
 */
public class PhotoSlot implements SvgElementProducer{

    private String uri = null;
    /**
     * Pixel size of the decoded bitmap, not of the slot.
     */
    private int width;
    private int height;
    private RectF bounds;
    private Matrix transform = null;

    private final Document document;
    
    public PhotoSlot(Document document, int width, int height, String file, RectF bounds, Matrix transform){
     
        this.width = width;
        this.height = height;
        this.uri = file;
        this.bounds = bounds;
        this.transform = transform;
        this.document = document;
        
        }

    @Override
    public Element[] toElements() {
        
        Matrix transform = new Matrix();
        // A fresh matrix is used here, so the reset inside matrixToString leaves the stored
        // transform untouched.
        transform.setTranslate(bounds.left, bounds.top);
        
        Element container = document.createElementNS("http://www.w3.org/2000/svg", "g");
        container.setAttribute("transform",  SvgDocument.matrixToString(transform));
        
        Element mask = document.createElementNS("http://www.w3.org/2000/svg", "mask");
        mask.setAttribute("id", "photo-slot-mask");
        
        Element rect = document.createElementNS("http://www.w3.org/2000/svg", "rect");
        
        rect.setAttribute("style", String.format("fill-opacity:1; fill: white;"));
        // The mask rect starts at the group's local origin, which the translate puts at the slot's
        // top-left corner, so the mask covers exactly the slot bounds.
        rect.setAttribute("width", Float.toString(bounds.width()));
        rect.setAttribute("height", Float.toString(bounds.height()));
        mask.appendChild(rect);
        container.appendChild(mask);
        
        Element image = document.createElementNS("http://www.w3.org/2000/svg", "g");
        image.setAttribute("mask", "url(#photo-slot-mask)");
        image.appendChild(new ImageElement(document, this.width, this.height, this.uri, this.transform).toElements()[0]);
        container.appendChild(image);
        
        return new Element[] {container};
    } 
    
    
}
