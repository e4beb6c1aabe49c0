/*
 * Front-cover page bound to the card_cover layout, which also fits text. When a text element is
 * reported without measured line info, it posts a measuring pass to the main thread, stores the
 * measured lines on the element and saves the draft. Its textFitted flag becomes true once any
 * image or text element has been reported, and PageStack.needsTextFit combines that flag with the
 * rendered flag.
 */
package agi.app.cardbuilder.page;

import agi.app.R;
import agi.app.cardbuilder.DraftSaveTask;
import agi.app.cardbuilder.SaveDraftTask;
import agi.app.product.RenderableCard;
import agi.app.product.RenderableCard.Side;
import agi.product.ProductImage;
import agi.product.TextElement;
import agi.product.text.LineInfo;
import agi.product.text.TextLineMeasurer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

public class FrontPage extends CardPage {
    private boolean textFitted = false;

    public FrontPage(Context context, ViewGroup parent) {
        super(
            context,
            Side.FrontOfCard,
            (RelativeLayout) parent.findViewById(R.id.card_cover)
        );
    }

    @Override
    public Side getSide() {
        return Side.FrontOfCard;
    }

    @Override
    protected boolean hasTextFit() {
        return textFitted;
    }

    @Override
    protected void onRenderPage(View view, ProductImage image, int pageIndex, PageEventListener pageListener) {
        super.onRenderPage(view, image, pageIndex, pageListener);
        this.textFitted = true;
    }

    @Override
    protected void onRenderText(View view, TextElement element, int pageIndex, PageEventListener pageListener) {
        super.onRenderText(view, element, pageIndex, pageListener);
        this.textFitted = true;
        fitText(view, element, pageIndex);
    }

    private void fitText(View view, TextElement textProduct, int pageIndex) {
        // The draft product must be a RenderableCard. Its scale for this page is inverted, so a
        // scale of 2.0 becomes 0.5 for the measurer.
        float scaleFactor = ((RenderableCard) getProduct()).getScale(pageIndex);
        scaleFactor = 1 / scaleFactor;

        // Force text fitting and persist the line info if it's missing or empty.
        LineInfo[] existingLineInfo = textProduct.getLineInfo();
        // Fitting runs only for non-empty text whose line info is null, empty, or starts with a
        // zero-width line; text that is already measured is left as it is.
        if (!"".equals(textProduct.getText()) && (existingLineInfo == null || existingLineInfo.length == 0 || existingLineInfo[0].width == 0)) {
            // Posting defers the measuring until the main-thread task that is currently running
            // has finished.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(
                new FitTextRunnable(this, view, textProduct, scaleFactor)
            );
        }
    }

    void layoutTextLines(View view, TextElement textProduct, float scaleFactor) {
        // Views that are not TextViews are ignored, and their line info stays unset.
        if (view instanceof TextView) {
            TextLineMeasurer measurer = new TextLineMeasurer((TextView) view, scaleFactor);
            measurer.measure();

            List<LineInfo> lines = measurer.getLines();
            LineInfo[] lineArray = lines.toArray(new LineInfo[lines.size()]);
            textProduct.setLineInfo(lineArray);

            DraftSaveTask host = new DraftSaveTask(getContext(), getDraft());
            // Each measured element triggers its own save of the whole draft through
            // SaveDraftTask.
            new SaveDraftTask(host).execute();
        }
    }
}
