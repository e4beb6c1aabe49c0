/*
 * GridView that draws no bottom fading edge and runs an optional callback after each child layout
 * pass, letting callers react once items have been positioned.
 */
package agi.app.categories;

import agi.app.callbacks.Callback;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ShelvesView extends GridView {

    private Callback layoutListener;

    public ShelvesView(Context context) {
        super(context);
    }

    public ShelvesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShelvesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnLayoutChildrenListener(Callback onLayoutChildrenListener) {
        this.layoutListener = onLayoutChildrenListener;
    }

    public Callback getOnLayoutChildrenListener() {
        return layoutListener;
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        return 0.0f;
    }

    @Override
    protected void layoutChildren() {
        // The callback runs after the superclass has placed the children, so it sees their new
        // positions; it fires on every layout pass, not just the first.
        super.layoutChildren();
        if (layoutListener != null) {
            layoutListener.execute();
        }
    }
}
