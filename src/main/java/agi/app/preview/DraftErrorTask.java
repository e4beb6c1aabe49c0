/*
 * Run on the UI thread, it tells the fragment's listener that the draft failed to load.
 */
package agi.app.preview;

class DraftErrorTask implements Runnable {

    final DraftLoadCallback owner;

    DraftErrorTask(DraftLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.fragment.listener.onLoadError(PreviewLoadingFragment.Error.DRAFT_LOAD);
    }

}
