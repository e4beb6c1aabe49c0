/*
 * Handles draft loading for a PreviewLoadingFragment. A loaded draft is stored and its product
 * handed to a fresh PreviewLoader, while completion posts a draft error to the UI thread.
 */
package agi.app.preview;

import agi.apiclient.content.Draft;
import agi.apiclient.content.DraftListener;

import android.app.Activity;

class DraftLoadCallback implements DraftListener {

    final PreviewLoadingFragment fragment;

    DraftLoadCallback(PreviewLoadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDraftLoaded(Draft draft) {
        fragment.cardLoader = null;
        fragment.draft = draft;
        // Loading needs the activity's application context, so a detached fragment skips it.
        if (fragment.getActivity() != null) {
            PreviewLoader loader = new PreviewLoader();
            loader.loadCard(fragment.draft.getProduct(),
                    fragment.loadCallback,fragment.getActivity().getApplicationContext());
        }
    }

    @Override
    public void onComplete() {
        Activity activity = fragment.getActivity();
        // Nothing is posted once the activity is gone or finishing.
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new DraftErrorTask(this));
        }
    }

}
