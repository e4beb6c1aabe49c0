/*
 * Builds an SVG group of debug text rows that describe a card draft, plus a white mask rectangle
 * sized to the product. The rows are the product number, the font and color of each added message,
 * the delivery date, the sender JSON without its return address, and each line of DebugInfo.
 * Callers register message slots with addMessage before calling toElements. Every row goes through
 * createTextRow, which takes its y from nextSlotY and its width from measureText. The group is
 * translated to the product's left edge and to its top plus 50.
 */
package agi.app.cardbuilder.svg;

import agi.apiclient.content.Draft;
import app.contacts.ContactRecord;
import agi.product.RenderableProduct;
import agi.product.TextElement;
import app.util.DebugInfo;
import app.util.Logger2;

import agi.product.util.LayoutFactory;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class CardTextLayer implements SvgElementProducer
{
    private final Context context;
    private final DebugInfo debugInfo;
    private final Draft draft;
    private final RenderableProduct product;
    private final Document document;
    /**
     * Used both as the row height and as the font size in pixels; measureText uses the same value,
     * so measured widths match the rendered rows.
     */
    private final int textSize = 48;
    /**
     * Added to originY and again to every row's y in nextSlotY, so the first row sits 100 below
     * the product top.
     */
    private final int topOffset = 50;
    public float originX = 0;
    public float originY = 0;
    public float productRight = 0;
    public String sender = "";
    
    /**
     * Stays null until the first addMessage; writeMessages checks for null, so a layer with no
     * messages writes no message rows.
     */
    private ArrayList<TextSlot> messages;
    
    /**
     * Index of the next text row; nextSlotY advances it and toElements resets it.
     */
    private int slotIndex = 0;
    private String productFont;
    private int productFontColor = Color.WHITE;

    public CardTextLayer(Document document, Context context, DebugInfo debugInfo, Draft draft)
    {
        this.context = context;
        this.debugInfo = debugInfo;
        this.draft = draft;
        this.product = draft.getProduct();
        
        // Origin and right edge are read once here, while toElements and measureText read the
        // product size again on each call.
        originX = product.getProductSize().left;
        originY = product.getProductSize().top + topOffset;
        productRight = product.getProductSize().right;
        this.document = document;
    }

    @Override
    public Element[] toElements()
    {
        Element root = document.createElementNS("http://www.w3.org/2000/svg", "g");

        Element mask = document.createElementNS("http://www.w3.org/2000/svg", "mask");
        mask.setAttribute("id", "text-slot-mask");

        Element rect = document.createElementNS("http://www.w3.org/2000/svg", "rect");
        // The mask rect has no x or y, so it starts at 0,0; its width is the product's right
        // coordinate and its height is the product's height().
        rect.setAttribute("width", Float.toString(product.getProductSize().right));
        rect.setAttribute("height", Float.toString(product.getProductSize().height()));
        rect.setAttribute("style", "fill-opacity:1; fill: white;");
        mask.appendChild(rect);

        // Reset so that each call lays out rows from the top again; without it a second call would
        // continue below the rows of the first.
        slotIndex = 0;

        root.setAttribute("mask","url(#text-slot-mask)");
        root.setAttribute("transform",String.format(Locale.US, "matrix(1 0 0 1 %f %f)", originX, originY));
        root.setAttribute("font-family", "serif");
        root.setAttribute("font-size", String.valueOf(textSize));
        root.setAttribute("fill", "#000000");
        root.setAttribute("transform",String.format(Locale.US, "matrix(1 0 0 1 %f %f)", originX, originY));
        // Split now and appended last, one row per line.
        String[] debugTexts = debugInfo.toString().split("\\n");
        
        SvgDocument.appendTo(root, createTextRow(String.format("PRODUCT_NUMBER: %s", draft.getProductNumber())));
        
        writeMessages(root);
        
        SvgDocument.appendTo(root, createTextRow(String.format("DRAFT_DATE: %s", draft.getDeliveryDate())));
        
        // The sender's string form is passed through sanitizeSender before it is shown.
        SvgDocument.appendTo(root, createTextRow(String.format("DRAFT_SENDER: %s",  sanitizeSender(draft.getSender().toString()))));
        for (String line : debugTexts)
        {
            SvgDocument.appendTo(root, createTextRow(line));
        }

        // The mask is returned with the group, and the group's url(#text-slot-mask) reference
        // points to it; the caller places both.
        return new Element[] { mask, root };
    }
    
    /**
     * Only records the slot, and nothing is written until toElements. The font and color given
     * here go into the TextSlot, not into this layer's productFont and productFontColor fields.
     */
    public void addMessage(TextElement style, RectF bounds, String productFont, int productFontColor, float size, Matrix matrix)
    {
        if (messages == null)
        {
            messages = new ArrayList<TextSlot>();
        }
        
        messages.add(new TextSlot(this, style, bounds, productFont, productFontColor, size, matrix));
    }
    
    void writeMessages(Element parent)
    {
        if (messages != null)
        {
            for (int index = 0; index < messages.size(); index++)
            {
                // Numbering starts at 1, so the first slot writes MESSAGE_1 FONT and MESSAGE_1
                // COLOR, two rows per slot.
                int messageNumber = index + 1;
                TextSlot textSlot = messages.get(index);
                SvgDocument.appendTo(parent, createTextRow(String.format("MESSAGE_%s FONT: %s", messageNumber, textSlot.font)));
                SvgDocument.appendTo(parent, createTextRow(String.format("MESSAGE_%s COLOR: %s", messageNumber, SvgDocument.colorToHex(textSlot.color))));
            }
        }
        
        if (productFont != null)
        {
            SvgDocument.appendTo(parent, createTextRow(String.format("PRODUCT_FONT: %s", productFont)));
        }
        
        // White counts as the default and writes no row. Other colors are written as the decimal
        // int from String.valueOf, so opaque black shows as -16777216, not as hex.
        if (productFontColor != Color.WHITE)
        {
            SvgDocument.appendTo(parent, createTextRow(String.format("PRODUCT_FONT_COLOR: %s", String.valueOf(productFontColor))));
        }
    }
    
    private float nextSlotY()
    {
        // Post-increment returns the y for the current index and then advances it; indices 0, 1
        // and 2 give 50, 98 and 146.
        return slotIndex++ * textSize + topOffset;
    }

    SvgText createTextRow(String text)
    {
        // Each row starts at x 100 in the group's translated space, and its width comes from
        // measuring the same text.
        return new SvgText(this.document, 100, nextSlotY(), measureText(text), text);
    }

    /**
     * Measures with a new TextView set to 48 px serif, which matches the group's font-family and
     * font-size. The returned value is Paint.measureText, the advance width of the whole string.
     * Text must be non-null because its length is read.
     */
    public float measureText(String text)
    {
        Rect textRect = new Rect();

        TextView tv = new TextView(this.context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tv.setTypeface(Typeface.SERIF);
        tv.measure(View.MeasureSpec.makeMeasureSpec((int)product.getProductSize().right,View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((int)product.getProductSize().bottom,View.MeasureSpec.EXACTLY));

        Paint p = tv.getPaint();
        p.getTextBounds(text, 0, text.length(), textRect);
        tv.setLayoutParams( LayoutFactory.createLayoutParams(product.getProductSize()));
        
        return p.measureText(text);
    }
    
    /**
     * Parses the sender as a JSON object and removes the key equal to the lowercased constant
     * name, "return_address". If the string is not a JSON object, the error is logged and the
     * input is returned unchanged, so the row still shows the raw sender.
     */
    String sanitizeSender(String sender)
    {
        try
        {
            JSONObject json = new JSONObject(sender);

            String address = ContactRecord.Address.AddressType.RETURN_ADDRESS.name().toLowerCase();
            if (json.has(address))
            {
                json.remove(address);
            }

            return json.toString();
        }
        catch (JSONException e)
        {
            Logger2.error(String.format("Could not parse sender into JSON %s", e.getMessage()));
            return sender;
        }
    }
}
