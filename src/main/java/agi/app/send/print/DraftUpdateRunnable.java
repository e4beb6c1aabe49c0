/*
 * UI-thread task that hands a loaded draft, captured at construction, to the checkout activity's
 * onDraftLoaded through the owning callback.
 */
package agi.app.send.print;

import agi.apiclient.content.Draft;

class DraftUpdateRunnable implements Runnable {
    final DraftUpdateCallback owner;
    final Draft draft;

    DraftUpdateRunnable(DraftUpdateCallback owner, Draft draft) {
        this.owner = owner;
        this.draft = draft;
    }

    @Override
    public void run() {
        owner.activity.onDraftLoaded(draft);
    }
}
