/*
 * Click listener bound to one draft decorator; a click asks the fragment to confirm removal
 * instead of removing the audio directly.
 */
package agi.app.cardbuilder.record;

import agi.app.content.DraftDecorator;

import android.view.View;

class RemoveAudioListener implements View.OnClickListener {
  final AddAudioFragment fragment;
  final DraftDecorator decorator;

  RemoveAudioListener(AddAudioFragment fragment, DraftDecorator decorator) {
    this.fragment = fragment;
    this.decorator = decorator;
  }

  @Override
  public void onClick(View v) {
    fragment.confirmRemoveAudio(decorator);
  }
}
