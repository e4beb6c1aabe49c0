/*
 * Runs on the UI thread when a draft request completes without a draft: it clears loader and the
 * loading flag, removes dialog 100, and relaunches the activity.
 */
package agi.app.cardbuilder;

class OnDraftErrorRunnable implements Runnable {
    final DraftListener outer;

    OnDraftErrorRunnable(DraftListener draftListener) {
        outer = draftListener;
    }

    @Override
    public void run() {
        outer.activity.loader = null;
        outer.activity.loading = false;
        outer.activity.removeDialog(100);
        outer.activity.relaunch();
    }
}
