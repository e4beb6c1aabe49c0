package agi.app.cardbuilder.record;

import agi.app.content.DraftDecorator;

import android.content.DialogInterface;

/**
 * A {@link android.content.DialogInterface.OnClickListener} that saves the audio draft and resets
 * the record button.
 */
class ConfirmSaveListener implements DialogInterface.OnClickListener {
  final AddAudioFragment fragment;
  final DraftDecorator decorator;

  /**
   * Creates a new listener that will save the audio draft.
   *
   * @param fragment the fragment with the record button
   * @param decorator the decorator of the draft to save
   */
  ConfirmSaveListener(AddAudioFragment fragment, DraftDecorator decorator) {
    this.fragment = fragment;
    this.decorator = decorator;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The button index is ignored, so any button this is attached to saves. The save starts before
    // the record button resets.
    fragment.removeAudio(decorator);
    fragment.resetRecordButton();
  }
}
