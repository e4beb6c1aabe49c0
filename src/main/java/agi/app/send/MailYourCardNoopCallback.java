/*
 * Render listener for the mail-your-card screen that takes no action when rendering completes.
 */
package agi.app.send;

import agi.app.cardbuilder.RenderListener;

class MailYourCardNoopCallback implements RenderListener {
  final MailYourCardActivity activity;

  MailYourCardNoopCallback(MailYourCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRenderComplete() { /* No-op */ }
}
