/*
 * Wraps a DOM Document whose root is an svg element with a viewBox taken from the given bounds.
 * Producers create their elements from getDocument, and add or appendTo attach them to the root in
 * call order, so later additions paint over earlier ones. Static helpers format colors, matrices
 * and rectangles as SVG attribute text, and serialize turns the tree into an XML string.
 */
package agi.app.cardbuilder.svg;

import android.graphics.Matrix;
import android.graphics.RectF;

import java.io.ByteArrayOutputStream;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A document composed of user generated SVG content. Can be serialized out for
 * use in webviews. 
 */
public class SvgDocument {
    
    Document document;
    Element svgRoot;
 
    
    public static String colorToHex(int color){
        // Keeps the low 24 bits and drops alpha, so 0x80FF8800 becomes #FF8800.
        return String.format("#%06X", (0xFFFFFF & color));
    }
    
    public static String matrixToString(Matrix matrix){
        float values[] = new float[9];
        matrix.getValues(values);
        // The caller's matrix is reset to identity after its values are read, so any later use of
        // that same Matrix instance sees identity.
        matrix.reset();
        return matrixValuesToString(values);
    }
    
    public static String matrixValuesToString(float[] values){
        // SVG matrix(a b c d e f) takes scaleX, skewY, skewX, scaleY, transX and transY in that
        // order, matching x' = a*x + c*y + e and y' = b*x + d*y + f.
        return String.format("matrix(%s %s %s %s %s %s)", values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y], values[Matrix.MSKEW_X], 
                values[Matrix.MSCALE_Y], values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y]);
    }
    
    public static String rectToString(RectF bounds){
        // Writes left, top, right and bottom; as a viewBox the last two are read as width and
        // height, so a rect of 0,0,3060,h gives a view 3060 wide.
        return bounds.left + " " + bounds.top + " " + bounds.right + " " + bounds.bottom;
    }
    
    public SvgDocument(RectF bounds) {
        
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();  

        try {

            DocumentBuilder builder = factory.newDocumentBuilder();
            // If the parser cannot be configured, the exception is printed and both document and
            // svgRoot stay null.
            document = builder.newDocument();
            
            svgRoot = document.createElement("svg");
            svgRoot.setAttribute("version", "1.2");
            svgRoot.setAttribute("baseProfile", "tiny");
            // The root is created without a namespace, so the default namespace is written as a
            // plain xmlns attribute, while the xlink prefix is declared through the xmlns
            // namespace.
            svgRoot.setAttribute("xmlns", "http://www.w3.org/2000/svg");
            svgRoot.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xlink", "http://www.w3.org/1999/xlink");
            svgRoot.setAttribute("viewBox", SvgDocument.rectToString(bounds));
            document.appendChild(svgRoot);
            

        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }
    }
    
    public static void appendTo(Element parent, SvgElementProducer producer){
        // Elements are appended in the order the producer returns them.
        Element[] newElements = producer.toElements();
        for(int i = 0; i < newElements.length; i++){
            parent.appendChild(newElements[i]);
        }
    }

    public void add(SvgElementProducer producer){
        appendTo(svgRoot, producer);
    }
    
    public Document getDocument(){
        // Elements must be created from this Document before they are appended to it, since DOM
        // rejects nodes owned by another document.
        return document;
    }
    
    public String serialize(){
        
        // Stays empty if the transform fails, so callers get an empty string rather than an
        // exception.
        String xmlString = "";
        try {

            Transformer transformer = TransformerFactory.newInstance().newTransformer();

            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            StreamResult result = new StreamResult(outStream);
            transformer.transform(toSource(document), result);
            xmlString = outStream.toString();
            
            // restore the numeric character references that were escaped during serialization
            xmlString = xmlString.replace("&amp;#", "&#");
            
        } catch (TransformerConfigurationException e) {
            
            e.printStackTrace();
            
        } catch (TransformerException e) {
            
            e.printStackTrace();
            
        }
        
        return xmlString;
        
    }
    
    private DOMSource toSource(Document doc){
        
        DOMSource source = null;
        try {

            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            Properties outFormat = new Properties();
            outFormat.setProperty( OutputKeys.INDENT, "yes" );
            outFormat.setProperty( OutputKeys.METHOD, "xml" );
            outFormat.setProperty( OutputKeys.OMIT_XML_DECLARATION, "no" );
            outFormat.setProperty( OutputKeys.VERSION, "1.0" );
            outFormat.setProperty( OutputKeys.ENCODING, "UTF-8" );
            transformer.setOutputProperties( outFormat );
            // Wraps the root element, so the whole svg tree is serialized.
            source = new DOMSource( doc.getDocumentElement() );
            
        } catch (TransformerConfigurationException e) {
            
            e.printStackTrace();
        }

        return source;   
    } 
}
