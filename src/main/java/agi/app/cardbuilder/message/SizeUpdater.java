/*
 * On render completion, stores the message element, reads the tap-text view's size in pixels and
 * starts the size slider at that value.
 */
package agi.app.cardbuilder.message;

import agi.app.cardbuilder.RenderListener;

class SizeUpdater implements RenderListener {
    final MessageActivity activity;

    SizeUpdater(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRenderComplete() {
        activity.card = activity.getCardView();
        activity.textSize = activity.getTapText().getTextSize();
        activity.setupSizeSlider(activity.textSize);
    }
}
