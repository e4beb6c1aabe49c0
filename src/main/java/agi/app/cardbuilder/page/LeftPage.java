/*
 * Single left half of the inside spread, bound to card_left; its renderer is given the left page
 * background style before each render.
 */
package agi.app.cardbuilder.page;

import agi.app.R;
import agi.app.cardbuilder.PageBackgroundStyle;
import agi.app.product.RenderableCard.Side;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class LeftPage extends CardPage {
    private static final Side leftSide = Side.InsideLeft;

    public LeftPage(Context context, ViewGroup parent) {
        super(
            context,
            leftSide,
            (RelativeLayout) parent.findViewById(R.id.card_left)
        );
    }

    @Override
    public Side getSide() {
        return leftSide;
    }

    @Override
    protected void beforeRender() {
        super.beforeRender();
        // getChrome is non-null here because renderDraftSide creates the renderer before
        // renderProduct calls beforeRender.
        getChrome().setBackgroundStyle(PageBackgroundStyle.LEFT);
    }
}
