/*
 * UI-thread task posted by DraftUpdateCallback that reports a draft load failure to the checkout
 * activity.
 */
package agi.app.send.print;

class DraftFailureRunnable implements Runnable {
    final DraftUpdateCallback owner;

    DraftFailureRunnable(DraftUpdateCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.onDraftLoadFailed();
    }
}
