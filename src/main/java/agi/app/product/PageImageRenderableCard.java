/*
 * A card whose pages are plain images rather than editable layouts; each page is a CardPage that
 * draws one image URI. The page list is built from 2 or 4 strings, once in the constructor and
 * again on each setBackgroundImages call. With 2 strings, pages 1 and 4 get URIs built from the
 * content id, client id and Context, and pages 2 and 3 use the given strings. renderPage finds a
 * page by number and lets it draw. Besides the pages, only the foil and glitter flags and the
 * Context can be changed; most other card features return fixed empty values.
 */
package agi.app.product;

import agi.product.RenderableProduct;
import agi.product.AnimationInfo;
import agi.product.ProductRenderer;
import agi.product.FaceLayout;
import agi.product.layout.Card;
import agi.product.layout.ProductLayout;

import android.content.Context;
import android.graphics.RectF;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class PageImageRenderableCard implements RenderableCard {

    /**
     * Read by CardPage when it builds a server URI.
     */
    final long mContentId;
    final String mClientId;
    final RectF mProductSize;

    private boolean mHasFoil = false;
    private boolean mHasGlitter = false;

    /**
     * Live list returned by getPages and getSvgPages, so changes made through it affect this card.
     */
    private final List<ProductLayout> mPages = new ArrayList<ProductLayout>();
    /**
     * Changing it through setContext does not rebuild pages whose URIs were already built from the
     * old Context.
     */
    Context mContext;

    public PageImageRenderableCard(List<String> pageImages, Context context, RectF productScreenRect, long contentId, String clientId) {
        // These fields are set before any page is created because CardPage reads mContext,
        // mContentId and mClientId while building its URI.
        mContext = context;
        mProductSize = productScreenRect;
        mContentId = contentId;
        mClientId = clientId;

        // With 2 strings, pages 1 and 4 come from the server and pages 2 and 3 from the list. With
        // 4 strings, pages 1 to 4 take them in order. Any other count, including 0, leaves the
        // card without pages, and getPage then throws for every number.
        int pageCount = pageImages.size();
        if (pageCount == 2) {
            mPages.add(new CardPage(this, 1));                                          // server background
            mPages.add(new CardPage(this, 2, Uri.parse(pageImages.get(0))));            // image
            mPages.add(new CardPage(this, 3, Uri.parse(pageImages.get(1))));            // image
            mPages.add(new CardPage(this, 4));                                          // server background
        } else if (pageCount == 4) {
            mPages.add(new CardPage(this, 1, Uri.parse(pageImages.get(0))));            // image 1
            mPages.add(new CardPage(this, 2, Uri.parse(pageImages.get(1))));            // image 2
            mPages.add(new CardPage(this, 3, Uri.parse(pageImages.get(2))));            // image 3
            mPages.add(new CardPage(this, 4, Uri.parse(pageImages.get(3))));            // image 4
        }
    }

    @SuppressWarnings("unused")
    @Override
    public String getDefaultColor() {
        return null;
    }

    @Override
    public List<ProductLayout> getPages() {
        return mPages;
    }

    /**
     * Returns the page with the given page number.
     * @param pageNumber the number of the page
     * @throws IllegalArgumentException if there is no page with that number
     */
    @Override
    public ProductLayout getPage(final int pageNumber) {
        List<ProductLayout> pages = getPages();

        // Linear search that returns the first page whose number matches.
        for (ProductLayout page : pages) {
            if (page.getPageNumber() == pageNumber) { return page; }
        }

        throw new IllegalArgumentException(String.format("Page %s does not exist", pageNumber));
    }

    @Override
    public boolean hasCustomizations() {
        return false;
    }

    @Override
    public void setCoverType(String type) {
        // ignore
    }

    @Override
    public String getMainSvgTemplate() {
        return null;
    }

    @Override
    public void setMainSvgTemplate(String template) {

    }

    @Override
    public void setBleeds(int left, int right, int top, int bottom) {

    }

    @Override
    public int getLeftBleed() {
        return 0;
    }

    @Override
    public int getRightBleed() {
        return 0;
    }

    @Override
    public int getTopBleed() {
        return 0;
    }

    @Override
    public int getBottomBleed() {
        return 0;
    }

    @Override
    public float getScale(int capabilities) {
        return 0;
    }

    @Override
    public List<ProductLayout> getSvgPages() {
        return getPages();
    }

    @Override
    public ProductLayout getPage(Card card) {
        // Returns null for every Card argument, so this overload never yields a page.
        return null;
    }

    @Override
    public boolean isModernProduct() {
        return false;
    }

    @Override
    public void setContext(Context context) {
        mContext = context;
    }

    @Override
    public boolean allowsUserRecordedAudio() {
        return false;
    }

    @Override
    public Uri getAudioAssetUri() {
        return null;
    }

    @Override
    public void renderPage(int pageNumber, ProductRenderer productRenderer, RectF dst) {
        // Throws IllegalArgumentException through getPage when no page has that number, for
        // example page 5, or any page of a card built from 3 strings.
        getPage(pageNumber).render(productRenderer, dst);
    }

    @Override
    public void setHasFoil(boolean hasFoil) {
        mHasFoil = hasFoil;
    }

    @Override
    public boolean hasFoil() {
        return mHasFoil;
    }

    @Override
    public void setHasGlitter(boolean hasGlitter) {
        mHasGlitter = hasGlitter;
    }

    @Override
    public boolean hasGlitter() {
        return mHasGlitter;
    }

    @Override
    public String getClientId() {
        return mClientId;
    }

    @Override
    public RectF getProductSize() {
        return mProductSize;
    }

    @Override
    public long getContentId() {
        return mContentId;
    }

    @Override
    public Uri getGlitterHighlight() {
        return null;
    }

    @Override
    public Uri getGlitterShimmer() {
        return null;
    }

    @Override
    public Uri getGlitterBase() {
        return null;
    }

    @SuppressWarnings("unused")
    @Override
    public RenderableProduct copy() {
        return null;
    }

    @SuppressWarnings("unused")
    @Override
    public void setBackgroundImages(List<String> bkgroundIds) {

        // Replaces the pages in mPages when 2 or 4 ids are given. Any other count leaves the
        // existing pages as they are.
        int pages = bkgroundIds.size();

        if (pages == 2) {
            mPages.clear();
            // Same layout as the constructor. The server URIs use the current mContext, so a
            // Context set through setContext takes effect for pages rebuilt here.
            mPages.add(new CardPage(this, 1));                                      // server background
            mPages.add(new CardPage(this, 2, Uri.parse(bkgroundIds.get(0))));      // image
            mPages.add(new CardPage(this, 3, Uri.parse(bkgroundIds.get(1))));      // image
            mPages.add(new CardPage(this, 4));                                      // server background
        } else if (pages == 4) {
            mPages.clear();
            mPages.add(new CardPage(this, 1, Uri.parse(bkgroundIds.get(0))));      // image 1
            mPages.add(new CardPage(this, 2, Uri.parse(bkgroundIds.get(1))));      // image 2
            mPages.add(new CardPage(this, 3, Uri.parse(bkgroundIds.get(2))));      // image 3
            mPages.add(new CardPage(this, 4, Uri.parse(bkgroundIds.get(3))));      // image 4
        }
    }

    @Override
    public AnimationInfo getLocomotion() {
        return null;
    }

    @Override
    public RectF getLocomotionRect() {
        return null;
    }

    @Override
    public FaceLayout getYaketyYak() {
        return null;
    }

    @Override
    public List<Uri> getImageUri() {
        return null;
    }
}
