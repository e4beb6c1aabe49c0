package agi.app.cardbuilder.record;

import agi.app.content.DraftDecorator;
import agi.app.content.DraftListener;

/**
 * A {@link agi.app.content.DraftListener} that passes a ready draft on to an inner callback.
 */
class ChainedDraftCallback extends BaseDraftCallback {
  final AddAudioFragment fragment;
  final DraftListener callback;

  /**
   * Creates a new callback delegation.
   *
   * @param fragment the fragment that owns this callback
   * @param callback the next callback in the chain (maybe <code>null</code>)
   */
  ChainedDraftCallback(AddAudioFragment fragment, DraftListener callback) {
    this.fragment = fragment;
    this.callback = callback;
  }

  @Override
  public void onDraftReady(DraftDecorator decorator) {
    // The inner callback may be null; the ready draft is then dropped without any notice.
    if (callback != null) {
      callback.onDraftReady(decorator);
    }
  }
}
