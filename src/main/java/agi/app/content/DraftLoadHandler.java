/*
 * Adapts the API client's draft-load callbacks to the app's DraftListener for a DraftLoader,
 * wrapping a loaded draft in a DraftDecorator or reporting DRAFT_LOAD_FAILED.
 */
package agi.app.content;

import agi.apiclient.content.Draft;
import agi.apiclient.content.DraftListener;

class DraftLoadHandler implements DraftListener {

  final DraftLoader owner;
  final agi.app.content.DraftListener listener;

  DraftLoadHandler(DraftLoader owner, agi.app.content.DraftListener listener) {
    this.owner = owner;
    this.listener = listener;
  }

  @Override public void onDraftLoaded(Draft draft) {
    if (owner.loading) {
      owner.loading = false;
      owner.loadRequest = null;
      listener.onDraftReady(new DraftDecorator(draft));
    }
  }

  /**
   * Reported as failure only if onDraftLoaded has not already cleared loading; clearing
   * loadRequest makes the next loadById create a new request.
   */
  @Override public void onComplete() {
    if (owner.loading) {
      owner.loading = false;
      owner.loadRequest = null;
      owner.loading = false;
      listener.onError(DraftDecorator.Error.DRAFT_LOAD_FAILED);
    }
  }
}
