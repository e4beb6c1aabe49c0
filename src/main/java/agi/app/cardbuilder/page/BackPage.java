/*
 * Single-page view of the card's back. It is bound to the child of the parent layout whose tag is
 * the Back side's lowercased enum name, back.
 */
package agi.app.cardbuilder.page;

import agi.app.product.RenderableCard.Side;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class BackPage extends CardPage {
    private static final Side backSide = Side.Back;

    public BackPage(Context context, ViewGroup parent) {
        super(
            context,
            backSide,
            (RelativeLayout) parent.findViewWithTag(Side.Back.name().toLowerCase())
        );
    }

    @Override
    public Side getSide() {
        return backSide;
    }
}
