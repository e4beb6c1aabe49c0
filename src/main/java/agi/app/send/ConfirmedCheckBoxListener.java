package agi.app.send;

import android.view.View;

class ConfirmedCheckBoxListener implements View.OnClickListener {
  final MailYourCardActivity activity;

  ConfirmedCheckBoxListener(MailYourCardActivity activity) {
    this.activity = activity;
  }

  /**
   * Whether the checkbox or the label is clicked, the checkbox state should change
   */
  @Override
  public void onClick(View v) {
    // A click on the checkbox has already toggled it. Only other views, like the label, toggle it
    // here.
    if (v != activity.mConfirmedCheckBox){
      activity.mConfirmedCheckBox.setChecked(!activity.mConfirmedCheckBox.isChecked());
    }
    activity.updateNextButton();
  }
}
