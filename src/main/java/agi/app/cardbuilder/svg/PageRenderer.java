/*
 * Turns one product page into an SvgDocument by acting as the ProductRenderer that the product
 * drives through renderPage. renderBackground creates the document. The other render callbacks
 * either add elements at once or keep photos, the signature, the foreground image and text masks
 * in fields. flush appends those kept pieces in a fixed stacking order and hands the page to the
 * PageCallback. The static renderPages methods create one renderer per page number and start the
 * rendering.
 */
package agi.app.cardbuilder.svg;

import agi.apiclient.content.Draft;
import agi.app.helpers.AspectRects;
import agi.product.PathContainer;
import agi.product.ProductImage;
import agi.product.ProductRenderer;
import agi.product.RenderableProduct;
import agi.product.TextElement;
import agi.product.layout.ProductLayout;
import agi.product.text.LineInfo;
import agi.product.util.Path;
import agi.product.util.Path.PathOperation;
import app.util.DebugInfo;
import app.util.Logger2;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PageRenderer implements ProductRenderer{

    private final PageCallback callback;
    private final Context context;
    private final Draft draft;
    private final int pageNumber;
     
    
    /**
     * Null until renderBackground runs, and every callback that writes elements dereferences it,
     * so that callback must come first for each page.
     */
    private SvgDocument svg = null;
    private final ArrayList<ProductTextMask> textBlocks = new ArrayList<ProductTextMask>();
    /**
     * Created by the first renderPath call; later paths are added to the same slot.
     */
    private SignatureSlot signatureSlot = null;
    private final ArrayList<PhotoSlot> photos = new ArrayList<PhotoSlot>();
    private ImageElement foregroundImage = null;
    private CardTextLayer debugOverlay = null;
    /**
     * The debug overlay is only appended when this equals pageNumber, and the default of -1
     * matches no page.
     */
    private int targetPage = -1;
    
    private RectF pageBounds = null;

    private boolean debug = false;
    private boolean firstPath = true;

    
    /**
     * Helper method to render a set of pages.
     * @param context Context used by the debug overlay.
     * @param draft The draft to be rendered.
     * @param callback Called on every pageNumber that is rendered.
     * @param pageLayouts Layouts of the pages to render.
     */
    public static final void renderPages(Context context, Draft draft, PageCallback callback, 
            List<ProductLayout> pageLayouts, boolean debug){
        
        // Collects only the page numbers, so the int[] overload does the actual rendering.
        int[] pageNumbers = new int[pageLayouts.size()];
        for(int i = 0; i < pageLayouts.size(); i++){
            pageNumbers[i] = pageLayouts.get(i).getPageNumber();
        }
        
        renderPages(context, draft, callback, pageNumbers, debug);
    }
    
    public static final void renderPages(Context context, Draft draft, PageCallback callback, 
            int[] pageNumbers, boolean debug){
        
        RenderableProduct product = draft.getProduct();
        for(int pageNumber : pageNumbers){
            
            float width = (float)product.getProductSize().right;
            float height = (float)product.getProductSize().bottom;
            // Page 23 gets a fixed width of 3060, the value that renderPath treats as a
            // double-width page.
            if(pageNumber == 23){
                width = 3060f;
            }
            
            RectF bounds = new RectF(0, 0, width, height);
            PageRenderer renderer = new PageRenderer(context, bounds, draft, pageNumber, callback, debug);
            // Only page 4 is made the target, so only that page can show the debug overlay.
            if(pageNumber == 4){
                renderer.setTargetPage(pageNumber);
            }
            product.renderPage(pageNumber, renderer, bounds);
        }
    }
    
    
    public PageRenderer(Context context, RectF bounds,  Draft draft, int pageNumber, PageCallback callback, boolean debug){
        
        this.callback = callback;
        this.context = context;
        this.draft = draft;
        this.pageNumber = pageNumber;
        this.pageBounds = bounds;
        this.debug = debug;
    }
    
    public void setTargetPage(int page){
        targetPage = page;
    }

    @Override
    public void renderPaths(PathContainer container, RectF bounds) {}

    @Override
    public void renderImage(ProductImage image, RectF bounds) {
    }
    
    @Override
    public void renderImageTransform(Uri file, Matrix matrix) {
        
        // Files are told apart by substrings of the URI string, and the &dpi=600 suffix is
        // appended to that string as it stands.
        ImageElement image = new ImageElement(svg.getDocument(), this.pageBounds.right, 
                this.pageBounds.bottom, file.toString()+"&dpi=600", matrix);
        
        // Foreground images are held back and appended in flush, above photos, the signature and
        // text; if several match, only the last one is kept.
        if(file.toString().contains("foreground") || file.toString().contains("foc")){
            foregroundImage = image;
        }
        else if(file.toString().contains("background") || file.toString().contains("boc")){
            // Background images and all other files are appended right away, so they sit under
            // everything that flush adds.
            svg.add(image);
        }
        else{
            ImageElement pageImage = new ImageElement(svg.getDocument(), this.pageBounds.right, 
                    this.pageBounds.bottom, file.toString()+"&dpi=600", matrix);
            svg.add(pageImage);
        }
    }

    @Override
    public void renderImageUri(Uri uri, RectF bounds, String placeholderText) {}

    @Override
    public void renderText(TextElement textElement, RectF bounds) {};

    @Override
    public void renderTextLayout(TextElement block, RectF bounds, String placeholder, String evalText, int status, float textOffset, Matrix matrix, LineInfo[] lines) {

        // Only blocks with a non-empty placeholder become text masks; other blocks are skipped,
        // and the debug overlay gets no message for them either.
        if(!TextUtils.isEmpty(placeholder)){
            ProductTextMask mask = new ProductTextMask(svg.getDocument(), block, bounds);
            // The copy gives the overlay the matrix as it was passed in, independent of later
            // changes to the caller's instance.
            Matrix transform = new Matrix(matrix);
            for(int i = 0; i < lines.length; i++){
                LineInfo info = lines[i];
                // Each laid-out line becomes one SvgText at its own x, y and width.
                mask.addText(new SvgText(svg.getDocument(), info.x, info.getY(), info.width, info.text));
            }
            
            if(debugOverlay != null){
                debugOverlay.addMessage(block, bounds, evalText, status, textOffset, transform);
            }
            
            textBlocks.add(mask);
        }
    }
    
    @Override
    public void renderImageDrawable(ProductImage image, RectF bounds, Drawable image2, Matrix matrix) {
        
        JSONObject personalizations = draft.getPersonalizations();
        // Photos render only when the draft has upload personalizations. Their value is itself a
        // JSON string that maps URL-encoded template image URIs to encoded uploaded URIs.
        if(personalizations == null || !personalizations.has("agi.content.actions.IMAGE_UPLOAD")){
            Logger2.error("No photo personalizations");
            return;
        }
         
        try {
            JSONObject images = new JSONObject(personalizations.getString("agi.content.actions.IMAGE_UPLOAD"));
            // Entries are looked up by the URL-encoded form of the template image URI, and an
            // image with no entry is skipped without logging.
            String uri = URLEncoder.encode(image.getImageUri().toString());
            
            if(!images.has(uri)){
                return;
            }
            
            String jsonUri = images.getString(uri);
            String actualUri = URLDecoder.decode(jsonUri);
            
            // The cast requires the drawable to be a BitmapDrawable, and its bitmap's pixel size
            // becomes the photo's intrinsic size.
            PhotoSlot slot = new PhotoSlot(svg.getDocument(), ((BitmapDrawable)image2).getBitmap().getWidth(), ((BitmapDrawable)image2).getBitmap().getHeight(), actualUri, bounds, matrix);
            photos.add(slot);
            
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public void renderPath(PathContainer container, RectF bounds, Path path, int strokeColor, float strokeWidth, Matrix matrix, List<PathOperation> operations) {

        // Only the first path sets up the slot, so the bounds, stroke color and matrix of later
        // calls are ignored. Their operations and stroke widths still go into the same slot.
        if(firstPath){
            Matrix transform = new Matrix(matrix);
            
            RectF centeredRect = null;
            boolean afterFold = false;
            // double-width page: center in the left half, then shift into the right half
            if(pageBounds.width() == 3060f){
                centeredRect = AspectRects.centerAspectRect(new RectF(0, 0, pageBounds.width()/2f, pageBounds.height()), bounds);
                afterFold = true;
            }
            else{
                centeredRect = AspectRects.centerAspectRect(pageBounds, bounds);
            }
            
            // With a width of 3060, centering uses a rect 1530 wide and the second translate adds
            // 1530, which places the signature in the right half.
            transform.postTranslate(centeredRect.left, centeredRect.top);
            
            if(afterFold){
                transform.postTranslate(pageBounds.width()/2f, 0);
            }
            
            signatureSlot = new SignatureSlot(svg.getDocument(), bounds, strokeColor, transform);
            firstPath = false;
        }
        
        signatureSlot.addPath(operations, strokeWidth);

    }
    

    @Override
    public void flush() {   

        // This order sets the stacking, since later SVG children paint over earlier ones: photos,
        // then the signature, the foreground image, the text masks, and finally the debug overlay
        // on top.
        for(PhotoSlot slot : photos){
            svg.add(slot);
        }
        
        if(signatureSlot != null){
            svg.add(signatureSlot);
        }
        
        if(foregroundImage != null){
            svg.add(foregroundImage);
        }
        
        for(ProductTextMask mask: textBlocks){
            svg.add(mask);
        }
        
        if(debugOverlay != null && pageNumber == targetPage){
            svg.add(debugOverlay);
        }
        
        if(pageBounds.width() == 3060f){
        }
        
        if(callback != null)
            callback.onPageReady(svg, pageNumber);
    }

    @Override
    public void renderBackground(RectF bounds) {
        
        // Each page starts a fresh document sized to the given bounds, and the overlay is built
        // against it only when debug is on.
        svg = new SvgDocument(bounds);
        if(debug){
            debugOverlay = new CardTextLayer(svg.getDocument(), context, DebugInfo.collect(context), draft);
        }
    }

}
