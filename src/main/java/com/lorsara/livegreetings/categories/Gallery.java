/*
 * A Gallery whose single tap-up runs the base handling, then calls onDown with the same event, and
 * returns the base handler's result unchanged.
 */
package com.lorsara.livegreetings.categories;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class Gallery extends android.widget.Gallery {
    public Gallery(final Context context) {
        super(context);
    }

    public Gallery(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public Gallery(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onSingleTapUp(final MotionEvent e) {
        final boolean handled = super.onSingleTapUp(e);
        onDown(e);
        return handled;
    }
}
