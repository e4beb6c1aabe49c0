package agi.app.reminders;

import agi.app.R;

import android.app.AlertDialog;
import android.app.Dialog;

public class ReminderDialogHelper {
    final ReminderHost host;

    public ReminderDialogHelper(ReminderHost host) {
      this.host = host;
    }

    /**
     * True if the host is dirty, has errors or reminders are disabled.
     */
    public boolean shouldShowErrorDialog() {
      // Disabled reminders count as an error case, as do a dirty host and host errors.
      return host.isDirty() || host.hasErrors() || !host.getSettings().isEnabled();
    }

    public Dialog onCreateDialog(int id) {
      Dialog returnValue = null;
      switch (id) {
        // 10008 must match the ids used by showDialog and removeDialog. Any other id returns null.
        case 10008:         
          returnValue = createErrorDialog();
          break;
        default:
          break;
      }
      return (returnValue);
    }

    /**
     * Creates the error dialog shown when the reminder settings could not be saved.
     */
    public Dialog createErrorDialog() {
      // The OK button removes the dialog rather than only dismissing it.
      return (new AlertDialog.Builder(host.getActivity()).setTitle(
          R.string.alert_dialog_title_error_generic).setMessage(
          R.string.alert_dialog_msg_reminders_not_saved_error).setIcon(
          android.R.drawable.ic_dialog_alert).setPositiveButton(R.string.button_ok,
          new ErrorDialogOkListener(this)).create());
    }
  }
