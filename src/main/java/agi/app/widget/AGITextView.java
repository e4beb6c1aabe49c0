package agi.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView styled by {@link StyledTextHelper}: font family, capitalization and fitting from the
 * AGIWidget attributes, and font spans in its text.
 */
public class AGITextView extends TextView {
    private StyledTextHelper helper;

    public AGITextView(Context context) {
        this(context, null);
    }

    public AGITextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AGITextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        helper = new StyledTextHelper(this);
        helper.applyAttributes(attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The superclass constructor sets the text before the helper exists.
        super.setText(helper != null ? helper.transformText(text) : text, type);
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
        if (helper != null) {
            helper.setLineSpacing(add, mult);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        helper.fitTextToWidth(changed, left, top, right, bottom);
        super.onLayout(changed, left, top, right, bottom);
    }
}
