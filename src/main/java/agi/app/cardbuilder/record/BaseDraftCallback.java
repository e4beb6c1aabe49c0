package agi.app.cardbuilder.record;

import agi.app.content.DraftDecorator;
import agi.app.content.DraftListener;
import app.util.Logger2;

/**
 * A basic {@link agi.app.content.DraftListener} that does nothing except log errors.
 */
abstract class BaseDraftCallback implements DraftListener {
  /**
   * Creates a new listener that does nothing.
   */
  BaseDraftCallback() {
    // do nothing
  }

  @Override
  public void onInProgress() {
    // do nothing
  }

  @Override
  public void onError(DraftDecorator.Error error) {
    // The error's string form is the whole message; nothing else reacts to the failure.
    Logger2.error("Error " + error);
  }
}
