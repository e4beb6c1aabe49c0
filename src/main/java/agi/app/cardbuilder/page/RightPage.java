/*
 * Single right half of the inside spread, bound to card_right, which also controls a record button
 * found by tag in the parent. Before each render, its renderer gets the right background style and
 * has scale-to-fit turned off. After rendering, the button is shown only when the card allows
 * user-recorded audio and transcoding is enabled, and hiding the page hides the button as well.
 */
package agi.app.cardbuilder.page;

import agi.app.R;
import agi.app.cardbuilder.PageBackgroundStyle;
import agi.app.cardbuilder.RelativeLayoutRenderer;
import agi.app.cardbuilder.record.AudioDrafts;
import agi.app.product.RenderableCard;
import agi.app.product.RenderableCard.Side;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class RightPage extends CardPage {
    private static final Side rightSide = Side.InsideRight;
    /**
     * May be null when the parent has no view with this tag; every use checks for that.
     */
    private View recordButton;

    public RightPage(Context context, ViewGroup parent) {
        super(
            context,
            rightSide,
            (RelativeLayout) parent.findViewById(R.id.card_right)
        );

        recordButton = parent.findViewWithTag("hub_record_button");
    }

    @Override
    public Side getSide() {
        return rightSide;
    }

    @Override
    protected void beforeRender() {
        super.beforeRender();
        getChrome().setBackgroundStyle(PageBackgroundStyle.RIGHT);
        getChrome().setScaleToFit(false);
    }

    /**
     * Replaces the base hook without calling it; the listener still gets this page's chrome
     * callback from PageRenderCompletion.
     */
    @Override
    protected void onRenderChrome(RelativeLayoutRenderer chrome, RelativeLayout layout, int pageIndex, PageEventListener pageListener) {
        if (recordButton != null) {
            if (shouldShowRecordButton()) {
                recordButton.setVisibility(View.VISIBLE);
            } else {
                recordButton.setVisibility(View.GONE);
            }
        }
    }

    private boolean shouldShowRecordButton() {
        RenderableCard product = (RenderableCard) getProduct();
        return recordButton != null && product != null && product.allowsUserRecordedAudio() && AudioDrafts.isTranscodingEnabled();
    }

    @Override
    public void hidePages() {
        super.hidePages();
        // The button is not in the layouts map, so the inherited loop does not hide it.
        if (recordButton != null) {
            recordButton.setVisibility(View.GONE);
        }
    }
}
