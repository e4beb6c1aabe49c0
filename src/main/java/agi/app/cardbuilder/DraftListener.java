/*
 * Moves both draft callbacks onto the UI thread. A loaded draft goes through OnDraftSavedRunnable
 * to the activity's setDraft. onComplete goes through OnDraftErrorRunnable, which relaunches the
 * activity.
 */
package agi.app.cardbuilder;

import agi.apiclient.content.Draft;

class DraftListener implements agi.apiclient.content.DraftListener {
    final BaseRendererActivity activity;

    DraftListener(BaseRendererActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDraftLoaded(final Draft draft) {
        activity.runOnUiThread(new OnDraftSavedRunnable(this, draft));
    }

    @Override
    public void onComplete() {
        activity.runOnUiThread(new OnDraftErrorRunnable(this));
    }
}
