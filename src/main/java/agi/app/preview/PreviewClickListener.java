/*
 * Holds a reference to a CardDisplayView; clicks routed here trigger no action.
 */
package agi.app.preview;

import android.view.View;

class PreviewClickListener implements View.OnClickListener {
    final CardDisplayView view;

    PreviewClickListener(final CardDisplayView view) {
        this.view = view;
    }

    @Override
    public void onClick(final View v) {
    }
}
