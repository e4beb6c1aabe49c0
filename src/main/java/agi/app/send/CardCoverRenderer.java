package agi.app.send;

import agi.app.cardbuilder.RelativeLayoutRenderer;
import agi.app.cardbuilder.RenderListener;
import agi.product.TextElement;
import agi.product.text.LineInfo;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.widget.RelativeLayout;

/**
 *  Print a card fully rendered without annotations, place holders and the like.
 */

public class CardCoverRenderer extends RelativeLayoutRenderer {

    public CardCoverRenderer(Context context, RelativeLayout container, RenderListener panel) {
        super(context, container, panel);
    }

    /**
     * Only the text is filtered here; all other rendering is inherited unchanged.
     */
    @Override
    public void renderTextLayout(TextElement element, RectF textBox, String textBlock, String colorStr, int typefaceStyle, float measuredWidth, Matrix matrix, LineInfo[] info) {
        // Null text, empty text and text equal to the element's prompt are skipped, so unfilled
        // fields leave no placeholder on the cover.
        if (null == textBlock || "".equals(textBlock) || textBlock.equals(element.getPrompt())) {
            return; // Do not print hint text
        }

        super.renderTextLayout(element, textBox, textBlock, colorStr, typefaceStyle, measuredWidth, matrix, info);
    }

    @Override
    protected boolean shouldShowTapText() {
        return false; // We don't want to display TapText hints
    }

    @Override
    protected boolean shouldShowBorder(final String alignment, int shapeColor) {
        return false; // Do not show the border.
    }
}
