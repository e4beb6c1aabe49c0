/*
 * Click handler for one signature slot: it sends an AddSignature event labelled with the draft's
 * product id text, then calls startEditSignature with the captured path container and index, plus
 * the tapped view itself.
 */
package agi.app.cardbuilder;

import agi.analytics.Event;
import agi.product.PathContainer;

import android.view.View;

class AddSignatureClickListener implements View.OnClickListener {
    final CardBuilderActivity activity;
    final PathContainer signature;
    final int index;

    AddSignatureClickListener(CardBuilderActivity cardBuilderActivity, PathContainer pathContainer, int i) {
        activity = cardBuilderActivity;
        signature = pathContainer;
        index = i;
    }

    @Override
    public void onClick(View view) {
        activity.mReporter.sendEvent(Event.Category.CardBuilder, Event.Action.AddSignature, String.valueOf(activity.draftDecorator.getProductIdText()));
        activity.startEditSignature(signature, index, view);
    }
}
