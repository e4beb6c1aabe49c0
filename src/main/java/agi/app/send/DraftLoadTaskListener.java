/*
 * Receives draft-load results for a DraftLoadTask: a loaded draft replaces the fragment's
 * decorator and sending continues, while onComplete reports a draft error.
 */
package agi.app.send;

import agi.apiclient.content.Draft;
import agi.apiclient.content.DraftListener;
import agi.app.content.DraftDecorator;

import app.util.Logger2;

class DraftLoadTaskListener implements DraftListener {

    final DraftLoadTask task;

    DraftLoadTaskListener(DraftLoadTask task) {
        this.task = task;
    }

    @Override
    public void onDraftLoaded(Draft draft) {
        // Replaced before prepareAndSendDraft, so that call works on the freshly loaded draft.
        task.fragment.draftDecorator = new DraftDecorator(draft);
        Logger2.error("On Draft Load Complete");
        task.fragment.prepareAndSendDraft();
    }

    @Override
    public void onComplete() {
        // onComplete is handled as the failure path; a successful load continues through
        // onDraftLoaded instead.
        task.fragment.reportError(CardSenderFragment.Error.DRAFT_ERROR);
    }
}
