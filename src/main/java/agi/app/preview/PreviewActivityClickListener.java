/*
 * Click listener that ends the CardPreviewActivity on any click by calling finishWithResult(0,
 * null).
 */
package agi.app.preview;

import android.view.View;

class PreviewActivityClickListener implements View.OnClickListener {
    final CardPreviewActivity activity;

    PreviewActivityClickListener(final CardPreviewActivity view) {
        this.activity = view;
    }

    @Override
    public void onClick(final View v) {
        activity.finishWithResult(0, null);
    }
}
