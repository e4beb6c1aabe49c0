/*
 * Click handler that opens the envelope on the mail-your-card screen, whichever view was clicked.
 */
package agi.app.send;

import android.view.View;

class MailYourCardClickListener implements View.OnClickListener {
  final MailYourCardActivity activity;

  MailYourCardClickListener(MailYourCardActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View view) {
    activity.openEnvelope();
  }
}
