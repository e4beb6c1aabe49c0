/*
 * Runs on the UI thread with a loaded draft. It resets loader and the loading flag and removes
 * dialog 100 before passing the draft to setDraft, so the dialog is gone before the draft is
 * applied.
 */
package agi.app.cardbuilder;

import agi.apiclient.content.Draft;

class OnDraftSavedRunnable implements Runnable {
    final DraftListener outer;
    final Draft draft;

    OnDraftSavedRunnable(DraftListener draftListener, Draft draft) {
        outer = draftListener;
        this.draft = draft;
    }

    @Override
    public void run() {
        outer.activity.loader = null;
        outer.activity.loading = false;
        outer.activity.removeDialog(100);
        outer.activity.setDraft(draft);
    }
}
