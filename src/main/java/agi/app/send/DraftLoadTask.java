/*
 * Runnable that loads the fragment's current draft by its id, choosing reload when the delivery
 * method is selectable. Results go to a DraftLoadTaskListener that holds this task.
 */
package agi.app.send;

import agi.apiclient.content.DraftLoader;

class DraftLoadTask implements Runnable {

    final CardSenderFragment fragment;

    DraftLoadTask(CardSenderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        DraftLoader loader = new DraftLoader(new DraftLoadTaskListener(this));
        // Only isSelectable decides whether reloadDraft or loadDraft runs; both take the same
        // activity and draft id.
        if (fragment.deliveryMethod.isSelectable()) {
            loader.reloadDraft(fragment.getActivity(), fragment.draftDecorator.getDraftId());
        } else {
            loader.loadDraft(fragment.getActivity(), fragment.draftDecorator.getDraftId());
        }
    }
}
