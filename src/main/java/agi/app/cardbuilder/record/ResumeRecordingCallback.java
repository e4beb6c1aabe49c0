package agi.app.cardbuilder.record;

import agi.app.content.DraftDecorator;

/**
 * A {@link agi.app.content.DraftListener} that shows the fragment's snack bar when the draft is
 * ready.
 */
class ResumeRecordingCallback extends BaseDraftCallback {
  final RecordButtonListener parent;

  /**
   * Creates a new listener for the given click listener.
   *
   * @param parent the listener that spawned this instance
   */
  ResumeRecordingCallback(RecordButtonListener parent) {
    this.parent = parent;
  }

  @Override
  public void onDraftReady(DraftDecorator decorator) {
    // Reaches the fragment through the click listener that created it; errors are only logged by
    // the base class.
    parent.fragment.showSnackBar();
  }
}
