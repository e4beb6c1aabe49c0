/*
 * Drives the progress dialog and the draftDecorator through a draft load. Start shows the dialog
 * if absent, and failure shows the load error. When the draft is ready, the dialog's dismissal is
 * scheduled, the draft and product id are stored, and the views are bound before the editor may
 * start.
 */
package agi.app.cardbuilder;

import agi.apiclient.content.Draft;
import agi.app.dialog.MessageDialogFragment;

class DraftSaveListener implements CardBuilderListener {
    final CardBuilderActivity activity;

    DraftSaveListener(CardBuilderActivity cardBuilderActivity) {
        activity = cardBuilderActivity;
    }

    @Override
    public void onLoadStarted() {
        MessageDialogFragment.showIfAbsent(activity.getSupportFragmentManager());
    }

    @Override
    public void onLoadFailed() {
        activity.showDraftLoadError();
    }

    @Override
    public void onDraftReady(Draft draft, String productId) {
        MessageDialogFragment.dismissLater(activity.getSupportFragmentManager());
        // Both values are stored before bindDraftDecorator runs, so binding and maybeStartEditor
        // see the new draft and its product id.
        activity.draftDecorator.setDraft(draft);
        activity.draftDecorator.setProductId(productId);
        activity.bindDraftDecorator(activity.draftDecorator);
        activity.maybeStartEditor();
    }
}
