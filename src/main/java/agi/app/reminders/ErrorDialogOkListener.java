/*
 * OK handler for the reminders error dialog: removes dialog 10008 from the host activity, so the
 * next showDialog call builds it anew.
 */
package agi.app.reminders;

import android.content.DialogInterface;

class ErrorDialogOkListener implements DialogInterface.OnClickListener {
  final ReminderDialogHelper owner;

  ErrorDialogOkListener(ReminderDialogHelper owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    owner.host.getActivity().removeDialog(10008);
  }
}
