/*
 * Completion listener handed to CardRendererFactory for one page side. When the renderer finishes,
 * it reports the chrome to the listener and then walks that side's layout through
 * CardPage.renderChildren.
 */
package agi.app.cardbuilder.page;

import agi.app.cardbuilder.RenderListener;
import agi.app.product.RenderableCard.Side;

import android.widget.RelativeLayout;

class PageRenderCompletion implements RenderListener {
    final CardPage page;
    final PageEventListener listener;
    final RelativeLayout layout;
    final Side side;

    PageRenderCompletion(CardPage page, PageEventListener listener, RelativeLayout layout, Side side) {
        this.page = page;
        this.listener = listener;
        this.layout = layout;
        this.side = side;
    }

    @Override
    public void onRenderComplete() {
        // page.chrome is read at completion time, so it is the renderer stored by the most recent
        // renderDraft on that page.
        listener.onChromeRendered(page.chrome, layout, side.pageIndex);

        page.renderChildren(layout, side.pageIndex, listener);
    }
}
