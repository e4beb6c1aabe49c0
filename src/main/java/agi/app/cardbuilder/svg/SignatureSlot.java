/*
 * Collects signature strokes and emits them as a mask element followed by a stroked group that
 * refers to it, so strokes outside the slot rectangle are hidden. Each addPath call wraps one list
 * of path operations in a PathElement that shares the slot's transform. toElements then builds the
 * mask and the group from everything added so far. An optional half-transparent yellow rectangle
 * can sit behind the strokes.
 */
package agi.app.cardbuilder.svg;

import agi.product.util.Path.PathOperation;

import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Signature strokes drawn inside a group that is masked to the slot bounds.
 */
public class SignatureSlot implements SvgElementProducer{

    private ArrayList<PathElement> paths;
    private RectF bounds;
    private int strokeColor;
    /**
     * Shared by the group's transform attribute and by every PathElement created in addPath.
     */
    private Matrix transform = null;
    private boolean highlight = false;

    private final Document document;
    
    public SignatureSlot(Document document, RectF bounds, int strokeColor, Matrix transform, boolean highlight){
        paths = new ArrayList<PathElement>();
        this.bounds = bounds;
        this.transform = transform;
        this.strokeColor = strokeColor;
        this.highlight = highlight;
        this.document = document; 
        }
    
    /**
     * Convenience form with highlighting turned off.
     */
    public SignatureSlot(Document document, RectF bounds, int strokeColor, Matrix transform){
        this(document, bounds, strokeColor, transform, false);
    }
    
    public void addPath(List<PathOperation> operations, float strokeWidth){
        paths.add(new PathElement(document, operations, strokeWidth, transform));
    }
    
    @Override
    public Element[] toElements() {
        // Returned in this order, so appendTo places the mask ahead of the group that uses it.
        Element[] element = { createMask(), createGroup()};
        return element;
    }
    
    private Element createMask() {
       
         Element mask = document.createElementNS("http://www.w3.org/2000/svg", "mask");
         mask.setAttribute("id", "signature-slot-mask");
         
         Element maskRect = document.createElementNS("http://www.w3.org/2000/svg", "rect");
         mask.setAttribute("id", "signature-slot-mask");
         // The rect spans from 0,0 to the slot size. Mask content is placed in the user space of
         // the group that references the mask, so the group's transform applies to this rect too.
         maskRect.setAttribute("width", Float.toString(bounds.width()));
         maskRect.setAttribute("height", Float.toString(bounds.height()));
         maskRect.setAttribute("style", String.format("fill-opacity:1; fill: white;"));
         
         mask.appendChild(maskRect);
         
         return mask;
    }  
        
    private Element createGroup() {

        Element group = document.createElementNS("http://www.w3.org/2000/svg", "g");
        group.setAttribute("fill", "none");
        group.setAttribute("mask", "url(#signature-slot-mask)");
        group.setAttribute("stroke", SvgDocument.colorToHex(strokeColor));
        group.setAttribute("stroke-linecap", "round");
        // matrixToString resets transform after reading it, so a second toElements call would
        // write an identity matrix here.
        group.setAttribute("transform",  SvgDocument.matrixToString(transform));
        group.setAttribute("stroke-linejoin", "round");
        
        if(highlight){
            // Appended before the paths so the highlight is painted under every stroke.
            group.appendChild(createHighlight());
        }
        
        for(PathElement path: paths){
            // Only the first element from each PathElement is used.
            group.appendChild(path.toElements()[0]);    
        }

        return group;
    }

    private Element createHighlight() {
        Element highlight = this.document.createElementNS("http://www.w3.org/2000/svg", "rect");
        highlight.setAttribute("fill", "yellow");
        highlight.setAttribute("stroke-width", "0.1");
        highlight.setAttribute("fill-opacity", "0.5");
        highlight.setAttribute("fill-opacity", "0.5");
        
        highlight.setAttribute("width", Float.toString(bounds.width()));
        highlight.setAttribute("height", Float.toString(bounds.height()));
        
        return highlight;
    }
    
}
