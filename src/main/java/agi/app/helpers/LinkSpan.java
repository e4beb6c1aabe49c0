/*
 * Clickable span that hands each click on its text to a plain View.OnClickListener.
 */
package agi.app.helpers;

import android.text.style.ClickableSpan;
import android.view.View;

class LinkSpan extends ClickableSpan {
    private View.OnClickListener listener;

    public LinkSpan(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        this.listener.onClick(view);
    }
}
