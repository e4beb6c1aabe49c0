/*
 * Runs once, after the first global layout of the message entry screen. When the header title's
 * right edge passes the next button's left edge, it anchors the title to the left of the button
 * with a 15-pixel right margin.
 */
package agi.app.cardbuilder.message;

import agi.app.R;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

/**
 * Works around any overlap issue in the message activity UI
 */
class EnterMessageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final EnterMessageActivity activity;
    final RelativeLayout layout;

    EnterMessageLayoutListener(EnterMessageActivity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onGlobalLayout() {
        // Remove the layout listener because it only needs to run once
        if (Build.VERSION.SDK_INT >= 16) {
            // API 16 and above use removeOnGlobalLayoutListener, older versions only have the
            // deprecated removeGlobalOnLayoutListener; removing first means the relayout caused by
            // setLayoutParams below does not call this again.
            layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }

        View title = activity.findViewById(R.id.header_title);
        View nextButton = activity.findViewById(R.id.next_button);
        // Example: a title ending at 320 and a button starting at 300 overlap, so the title is
        // constrained to end before the button.
        if (title.getRight() > nextButton.getLeft()) {
            RelativeLayout.LayoutParams titleLayout = (RelativeLayout.LayoutParams) title.getLayoutParams();
            titleLayout.addRule(RelativeLayout.LEFT_OF, R.id.next_button);
            titleLayout.rightMargin = 15;
            title.setLayoutParams(titleLayout);
        }
    }
}
