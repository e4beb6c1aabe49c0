/*
 * Inside spread of the card, made of a LeftPage and a RightPage that look up the same card_left
 * and card_right views as this page's own layout map. Rendering is delegated to the two halves,
 * each with its own renderer and completion. Showing, hiding and clearing act on both views
 * through the inherited map. The spread matches its own page index and either half's, and its page
 * rect is the shared size of the halves.
 */
package agi.app.cardbuilder.page;

import agi.apiclient.content.Draft;
import agi.app.R;
import agi.app.cardbuilder.CardRendererFactory;
import agi.app.cardbuilder.RelativeLayoutRenderer;
import agi.app.product.RenderableCard.Side;
import agi.product.PathContainer;
import agi.product.ProductImage;
import agi.product.TextElement;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.HashMap;
import java.util.Map;

public class InsidePage extends CardPage {
    private final LeftPage leftPage;
    private final RightPage rightPage;

    /**
     * Keys the two views by InsideLeft and InsideRight; a view that is not found is stored as
     * null.
     */
    private static final Map<Side, RelativeLayout> createLayouts(ViewGroup parent) {
        Map<Side, RelativeLayout> layouts = new HashMap<>();
        RelativeLayout layout;

        layout = (RelativeLayout) parent.findViewById(R.id.card_left);
        layouts.put(Side.InsideLeft, layout);

        layout = (RelativeLayout) parent.findViewById(R.id.card_right);
        layouts.put(Side.InsideRight, layout);

        return layouts;
    }

    public InsidePage(Context context, ViewGroup parent) {
        super(context, createLayouts(parent));

        this.leftPage = new LeftPage(context, parent);
        this.rightPage = new RightPage(context, parent);
    }

    @Override
    public Side getSide() {
        return Side.InsideOfCard;
    }

    /**
     * Lets PageStack.selectPage land on the spread for the spread's own index or either half's
     * index.
     */
    @Override
    public boolean matchesPageIndex(int pageIndex) {
        return super.matchesPageIndex(pageIndex) ||
                leftPage.matchesPageIndex(pageIndex) ||
                rightPage.matchesPageIndex(pageIndex);
    }

    @Override
    public RectF getPageRect() {
        RectF leftRect = leftPage.getPageRect();
        RectF rightRect = rightPage.getPageRect();

        // Both halves must have the same width and height. For example, 300 by 400 with 300 by 400
        // returns the left rect, while 300 by 400 with 310 by 400 throws.
        if (leftRect.width() != rightRect.width() || leftRect.height() != rightRect.height()) {
            throw new IllegalStateException("Inside spread contains mismatched pages");
        } else {
            return leftRect;
        }
    }

    @Override
    public void renderDraft(Draft draft, CardRendererFactory factory, PageEventListener pageListener) {
        // The left half renders before the right; this override does not call super, so the
        // spread's own renderer and draft stay unset.
        leftPage.renderDraft(draft, factory, pageListener);
        rightPage.renderDraft(draft, factory, pageListener);
    }

    @Override
    protected void onRenderChrome(RelativeLayoutRenderer chrome, RelativeLayout layout, int pageIndex, PageEventListener pageListener) {
        // The base hook notifies the listener, then each half's override runs; the right half's
        // override updates the record button.
        super.onRenderChrome(chrome, layout, pageIndex, pageListener);
        leftPage.onRenderChrome(chrome, layout, pageIndex, pageListener);
        rightPage.onRenderChrome(chrome, layout, pageIndex, pageListener);
    }

    @Override
    protected void onRenderPage(View view, ProductImage pageProduct, int pageIndex, PageEventListener pageListener) {
        // The image, text and element hooks forward in the same way, so the halves' overrides also
        // run for views reported to the spread.
        super.onRenderPage(view, pageProduct, pageIndex, pageListener);
        leftPage.onRenderPage(view, pageProduct, pageIndex, pageListener);
        rightPage.onRenderPage(view, pageProduct, pageIndex, pageListener);
    }

    @Override
    protected void onRenderText(View view, TextElement textProduct, int pageIndex, PageEventListener pageListener) {
        super.onRenderText(view, textProduct, pageIndex, pageListener);
        leftPage.onRenderText(view, textProduct, pageIndex, pageListener);
        rightPage.onRenderText(view, textProduct, pageIndex, pageListener);
    }

    @Override
    protected void onRenderElement(View view, PathContainer elementProduct, int pageIndex, PageEventListener pageListener) {
        super.onRenderElement(view, elementProduct, pageIndex, pageListener);
        leftPage.onRenderElement(view, elementProduct, pageIndex, pageListener);
        rightPage.onRenderElement(view, elementProduct, pageIndex, pageListener);
    }
}
