package agi.app.cardbuilder.svg;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SvgText implements SvgElementProducer{
    
    public float x = 0;
    public float y = 0;

    public float textLength = 0;
    public String text = "";
    
    private final Document document;
    
    public SvgText(Document document, float x, float y, float textLength, String text){
        this.x = x;
        this.y = y;
        this.textLength = textLength;
        this.text = text;
        this.document = document;
    }

    @Override
    public Element[] toElements() {
        Element textNode = document.createElementNS("http://www.w3.org/2000/svg", "text");
        textNode.setAttribute("x", String.valueOf(x));
        textNode.setAttribute("y", String.valueOf(y));
        textNode.setAttribute("textLength", String.valueOf(textLength));
        // The text node escapes the & of each reference again, and SvgDocument.serialize() turns
        // "&amp;#" back into "&#".
        textNode.appendChild(document.createTextNode(escapeXml(text)));
        return new Element[] {textNode};
    }
    
    /**
     * Keeps Basic Latin characters except space, &, <, >, ' and ". Everything else becomes a
     * numeric reference, so é becomes "&#233;" and a surrogate pair becomes one reference for the
     * whole code point.
     */
    String escapeXml(String in){
        StringBuilder out = new StringBuilder();

        for(int pos = 0; pos < in.length(); pos++){

            char c = in.charAt(pos) ;
            
            if(Character.UnicodeBlock.of( c ) == Character.UnicodeBlock.BASIC_LATIN && " &<>'\"".indexOf(c) < 0){
                out.append( c );
            } 
            else {
                
                int codePoint = in.codePointAt(pos);
                pos += Character.charCount( codePoint ) - 1;
                out.append( "&#");
                out.append( codePoint );
                out.append(";");
            }
        }
        
        return out.toString();
    }
}
