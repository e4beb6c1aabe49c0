/*
 * Render listener for the confirmation screen's card cover that does nothing when rendering
 * completes.
 */
package agi.app.send;

import agi.app.cardbuilder.RenderListener;

class SendConfirmationNoopCallback implements RenderListener {

  final SendConfirmationActivity activity;

  SendConfirmationNoopCallback(SendConfirmationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRenderComplete() {/* No op */}
}
