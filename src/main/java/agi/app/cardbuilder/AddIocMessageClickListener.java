/*
 * Click handler for one message slot of the card: it sends an AddIocMessage event in the
 * CardBuilder category, labelled with the draft's product id text as a string, and then opens
 * message entry for the element and index fixed at construction, so each slot needs its own
 * listener.
 */
package agi.app.cardbuilder;

import agi.analytics.Event;
import agi.product.TextElement;

import android.view.View;

class AddIocMessageClickListener implements View.OnClickListener {
    final CardBuilderActivity activity;
    final TextElement iocMessage;
    final int index;

    AddIocMessageClickListener(CardBuilderActivity cardBuilderActivity, TextElement message, int i) {
        activity = cardBuilderActivity;
        iocMessage = message;
        index = i;
    }

    @Override
    public void onClick(View view) {
        activity.mReporter.sendEvent(Event.Category.CardBuilder, Event.Action.AddIocMessage, String.valueOf(activity.draftDecorator.getProductIdText()));
        activity.startEnterMessage(iocMessage, index);
    }
}
