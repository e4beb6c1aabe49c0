package agi.app.cardbuilder.message;

import agi.app.cardbuilder.RelativeLayoutRenderer;
import agi.app.cardbuilder.RenderListener;
import agi.product.TextElement;
import agi.product.text.LineInfo;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.widget.RelativeLayout;

/**
 * This renderer class adds the tap text through the unstyled message text path and reports itself as not styled.
 */
public class CardRenderer extends RelativeLayoutRenderer {

	public CardRenderer(Context context, RelativeLayout layout, RenderListener listener) {
		super(context, layout, listener);
	}

	public void addTapText(final TextElement element, final RectF frame, String typefaceName, String hex, int size,
			float scale, Matrix ctm, LineInfo[] lineInfo) {
		// Calls addMessageText instead of a tap-text path, so tap text is drawn the same way as
		// message text.
		super.addMessageText(element, frame, typefaceName, hex, size, scale, ctm, lineInfo);
	}

	@Override
	protected boolean isStyled() {
		return false;
	}
}
