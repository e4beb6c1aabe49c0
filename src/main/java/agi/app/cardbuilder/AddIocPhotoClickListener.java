/*
 * Click handler for one photo slot: it sends an AddIocPhoto event labelled with the draft's
 * product id text, then calls startEditPhoto with the image and index captured when the listener
 * was built, so each slot gets its own instance.
 */
package agi.app.cardbuilder;

import agi.analytics.Event;
import agi.product.ProductImage;

import android.view.View;

class AddIocPhotoClickListener implements View.OnClickListener {
    final CardBuilderActivity activity;
    final ProductImage iocPhoto;
    final int index;

    AddIocPhotoClickListener(CardBuilderActivity cardBuilderActivity, ProductImage image, int i) {
        activity = cardBuilderActivity;
        iocPhoto = image;
        index = i;
    }

    @Override
    public void onClick(View v) {
        activity.mReporter.sendEvent(Event.Category.CardBuilder, Event.Action.AddIocPhoto, String.valueOf(activity.draftDecorator.getProductIdText()));
        activity.startEditPhoto(iocPhoto, index);
    }
}
