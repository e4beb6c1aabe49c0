/*
 * Lays out one sample line per installed font across a set of SVG pages, with one page per layout,
 * and hands each page to a PageCallback. renderPages splits the font list into equal chunks and
 * works out a row height; addFontSamples then writes one translated text group per font into that
 * page's document.
 */
package agi.app.cardbuilder.svg;

import agi.apiclient.content.Draft;
import agi.app.assets.FontLoader;
import agi.app.fonts.FontFace;
import agi.product.RenderableProduct;
import agi.product.layout.ProductLayout;

import android.content.Context;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class FontSampleRenderer {

    public static void renderPages(Context context, Draft draft, PageCallback callback,  List<ProductLayout> layouts){
        
        RenderableProduct product = draft.getProduct();
        
        List<FontFace> fonts = new ArrayList<FontFace>(FontLoader.getFonts());
        
        float pageHeight = product.getProductSize().bottom;
        // Ceiling division spreads the fonts evenly: 10 fonts over 3 layouts gives 4 per page, so
        // the pages hold 4, 4 and 2.
        int fontsPerPage = (int) Math.ceil(fonts.size()/(double)layouts.size());
        
        // 100 units are held back and each row gets an equal share of the rest, so a 1500-high
        // page with 4 fonts per page gets rows of 350.
        float height = (pageHeight - 100f) / fontsPerPage;
        
        int start = 0;
        int stop = 0;
        for(int p = 0; p < layouts.size(); p++){
            ProductLayout layout = layouts.get(p);
            
            float pageWidth = (float)product.getProductSize().right;
            if(layout.getPageNumber() == 23)
                pageWidth = 3060f;
            
            start = stop;
            // Clamped to the list size, so once the fonts run out, later pages get an empty
            // sublist and are still delivered blank.
            stop = Math.min(stop + fontsPerPage, fonts.size());
            SvgDocument doc = new SvgDocument(new RectF(0, 0, pageWidth, pageHeight));
            List<FontFace> subList = fonts.subList(start, stop);
            
            addFontSamples(subList, doc, height);
            
            if(callback != null){
                callback.onPageReady(doc, layout.getPageNumber());
            }
        }
    }
    
    private static void addFontSamples(List<FontFace> fonts, SvgDocument document, float height){
        
        Document doc = document.getDocument();
        // Starts one row down because each group's origin is used as the baseline of its text.
        float y = height;
        
        for(FontFace font: fonts){
            Element group = doc.createElementNS("http://www.w3.org/2000/svg", "g");
            group.setAttribute("font-family", font.getName());
            // Font size is 90% of the row height, capped at 75: rows of 350 give 75 and rows of 50
            // give 45.
            group.setAttribute("font-size", String.valueOf(Math.min(75, (height * .9))));
            group.setAttribute("fill", "#000000");
            group.setAttribute("transform", String.format("translate(%s %s)", 20, y));
            SvgText text = new SvgText(doc, 0,0,0, font.getName()+ ": " + "abcdefghijklmnopqrstuvwxyz !@#$%^&*()");
            SvgDocument.appendTo(group, text);
            doc.getDocumentElement().appendChild(group);
            y += height;
        }
    }
    

}
