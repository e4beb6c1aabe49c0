/*
 * Base for one card page view: it holds the layouts it draws into, keyed by card side, and renders
 * a Draft's product into them. renderDraft creates a renderer (chrome) through CardRendererFactory
 * with a PageRenderCompletion, then asks the product to render the page. When the renderer
 * completes, PageRenderCompletion calls renderChildren, which walks the laid-out views and reports
 * each element to the PageEventListener through overridable hooks. Subclasses choose the side and
 * may adjust the renderer in beforeRender or react in the hooks, while show, hide and clear act on
 * every layout in the map.
 */
package agi.app.cardbuilder.page;

import agi.apiclient.content.Draft;
import agi.app.cardbuilder.CardRendererFactory;
import agi.app.cardbuilder.RelativeLayoutRenderer;
import agi.app.product.DefaultRenderableCard;
import agi.app.product.ProductPage;
import agi.app.product.RenderableCard.Side;
import agi.product.PathContainer;
import agi.product.ProductImage;
import agi.product.RenderableProduct;
import agi.product.TextElement;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.HashMap;
import java.util.Map;

public abstract class CardPage {
    // Drawing context
    private final Map<Side, RelativeLayout> layouts;
    private final Context context;

    // Card Content
    private Draft draft;

    // Card Status
    private boolean rendered = false;

    /**
     * A new renderer is created on each renderDraft; it is package-visible so PageRenderCompletion
     * can pass the current one to the listener.
     */
    RelativeLayoutRenderer chrome;

    private static Map<Side, RelativeLayout> singleLayoutMap(Side side, RelativeLayout layout) {
        Map<Side, RelativeLayout> layouts = new HashMap<>();
        layouts.put(side, layout);
        return layouts;
    }

    public CardPage(Context context, Map<Side, RelativeLayout> layouts) {
        this.context = context;
        this.layouts = layouts;
    }

    public CardPage(Context context, Side side, RelativeLayout layout) {
        this(context, singleLayoutMap(side, layout));
    }

    /**
     * Width and height are read from the view itself, so both are 0 until Android has laid it out.
     */
    public RectF getPageRect() {
        View layout = layouts.get(getSide());
        return new RectF(0, 0, layout.getWidth(), layout.getHeight());
    }

    /**
     * Layout values may be null when a view lookup failed; the show, hide and clear loops skip
     * those entries.
     */
    public void showPages() {
        for(Map.Entry<Side, RelativeLayout> layoutEntry : layouts.entrySet()) {
            ViewGroup layout = layoutEntry.getValue();
            if (layout != null) {
                layout.setVisibility(View.VISIBLE);
            }
        }
    }

    public void hidePages() {
        for(Map.Entry<Side, RelativeLayout> layoutEntry : layouts.entrySet()) {
            ViewGroup layout = layoutEntry.getValue();
            if (layout != null) {
                layout.setVisibility(View.GONE);
            }
        }
    }

    public abstract Side getSide();

    public boolean isRendered() {
        return rendered;
    }

    /**
     * Only sets the flag; PageStack.needsTextFit reads it together with hasTextFit.
     */
    public void markRendered() {
        this.rendered = true;
    }

    /**
     * Compares against the page index carried by this page's side; InsidePage widens the match to
     * its two halves.
     */
    public boolean matchesPageIndex(int pageIndex) {
        return getSide().pageIndex == pageIndex;
    }

    /**
     * Base pages never request text fitting; FrontPage overrides this.
     */
    protected boolean hasTextFit() {
        return false;
    }

    public void renderDraft(Draft draft, CardRendererFactory factory, PageEventListener pageListener) {
        this.renderDraftSide(draft, factory, pageListener, getSide());
    }

    private void renderDraftSide(Draft draft, CardRendererFactory factory, PageEventListener pageListener, Side side) {
        this.draft = draft;
        RelativeLayout group = getLayouts().get(side);
        // The renderer must exist before renderProduct runs, because beforeRender in LeftPage and
        // RightPage configures it through getChrome.
        chrome = factory.createCard(group, new PageRenderCompletion(this, pageListener, group, side));

        renderProduct(getProduct(), pageListener, side);
    }

    protected void beforeRender() {
        // extension point for specialized subclasses
    }

    private void renderProduct(RenderableProduct product, PageEventListener pageListener, Side side) {
        beforeRender();

        // beforeRender has already run even when this side has no layout; in that case nothing is
        // rendered and no error is reported.
        RelativeLayout group = getLayouts().get(side);
        if (group != null) {
            // Without a draft product the listener gets onError and nothing is drawn.
            if (product == null) {
                pageListener.onError("Can't render without a renderable product.");
            } else {
                // Assumes the product is a DefaultRenderableCard whose pages are ProductPage
                // instances; any other type throws ClassCastException.
                ProductPage page = (ProductPage) ((DefaultRenderableCard) product).getPage(side.pageIndex);
                RectF defaultRect = page.getDefaultPageRect();

                // Fall back to the layout size when the page defines no rect.
                if (defaultRect == null) {
                    // Example: layout params of 600 by 800 give RectF(0, 0, 600, 800).
                    int width = group.getLayoutParams().width;
                    int height = group.getLayoutParams().height;
                    defaultRect = new RectF(0, 0, width, height);

                    // The rect is stored on the page, so later renders of this page reuse it
                    // instead of reading layout params again.
                    page.setDefaultPageRect(defaultRect);
                }

                product.renderPage(side.pageIndex, chrome, defaultRect);
            }
        }
    }

    /**
     * Walks the direct children of a laid-out page and dispatches each one by its tag type.
     * Children tagged clipping are walked recursively and must be RelativeLayouts, because the
     * recursive call ends with that cast. Children with any other tag are skipped.
     */
    void renderChildren(ViewGroup layout, int pageIndex, PageEventListener pageListener) {
        int childCount = layout.getChildCount();

        for (int index = 0; index < childCount; index++) {
            View child = layout.getChildAt(index);
            Object tag = child.getTag();

            // Recurse if clipping container.
            if (tag instanceof String) {
                String type = (String) tag;
                if ("clipping".equals(type)) {
                    renderChildren((ViewGroup) child, pageIndex, pageListener);
                }
            }

            // Render the children.
            if (tag instanceof ProductImage) {
                onRenderPage(child, (ProductImage) tag, pageIndex, pageListener);
            } else if (tag instanceof TextElement) {
                onRenderText(child, (TextElement) tag, pageIndex, pageListener);
            } else if (tag instanceof PathContainer) {
                onRenderElement(child, (PathContainer) tag, pageIndex, pageListener);
            }
        }

        // Runs once per walked layout, after all of its children, which includes once for each
        // nested clipping container.
        onRenderChrome(chrome, (RelativeLayout) layout, pageIndex, pageListener);
    }

    /**
     * These hooks forward the event to the listener by default; subclasses may extend or replace
     * them.
     */
    protected void onRenderPage(View view, ProductImage pageProduct, int pageIndex, PageEventListener pageListener) {
        pageListener.onPageViewRendered(view, pageProduct, pageIndex);
    }

    protected void onRenderText(View view, TextElement textProduct, int pageIndex, PageEventListener pageListener) {
        pageListener.onTextViewRendered(view, textProduct, pageIndex);
    }

    protected void onRenderElement(View view, PathContainer elementProduct, int pageIndex, PageEventListener pageListener) {
        pageListener.onElementRendered(view, elementProduct, pageIndex);
    }

    protected void onRenderChrome(RelativeLayoutRenderer chrome, RelativeLayout layout, int pageIndex, PageEventListener pageListener) {
        pageListener.onChromeRendered(chrome, layout, pageIndex);
    }

    /**
     * Clears the renderer's views first, then empties every non-null layout; the rendered flag and
     * the draft are left as they are.
     */
    public void clear() {
        if (chrome != null) {
            chrome.clearViews();
        }

        for(Map.Entry<Side, RelativeLayout> layoutEntry : layouts.entrySet()) {
            ViewGroup layout = layoutEntry.getValue();
            if (layout != null) {
                layout.removeAllViews();
            }
        }
    }

    protected Map<Side, RelativeLayout> getLayouts() {
        return layouts;
    }

    protected Context getContext() {
        return context;
    }

    /**
     * Null until renderDraft has set a draft.
     */
    protected RenderableProduct getProduct() {
        return draft == null ? null : draft.getProduct();
    }

    protected RelativeLayoutRenderer getChrome() {
        return chrome;
    }

    protected Draft getDraft() {
        return draft;
    }
}
