/*
 * Receives card builder callbacks for a DraftLoader and forwards them to a DraftListener, keeping
 * the loader's loading flag and builder reference in step.
 */
package agi.app.content;

import agi.apiclient.content.Draft;
import agi.app.cardbuilder.CardBuilderListener;

class CardBuildHandler implements CardBuilderListener {

  final DraftLoader owner;
  final DraftListener listener;

  CardBuildHandler(DraftLoader owner, DraftListener listener) {
    this.owner = owner;
    this.listener = listener;
  }

  @Override public void onLoadStarted() {
    owner.loading = true;
  }

  @Override public void onLoadFailed() {
    if (owner.loading) {
      owner.loading = false;
      owner.cardBuilder = null;
      listener.onError(DraftDecorator.Error.DRAFT_CREATION_FAILED);
    }
  }

  /**
   * The loading guard lets only the first terminal callback reach the listener, and clearing
   * cardBuilder lets the loader's next createDraft build a fresh creator.
   */
  @Override public void onDraftReady(Draft draft, String data) {
    if (owner.loading) {
      owner.loading = false;
      owner.cardBuilder = null;
      listener.onDraftReady(new DraftDecorator(draft));
    }
  }
}
