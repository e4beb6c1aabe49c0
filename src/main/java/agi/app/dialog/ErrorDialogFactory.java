/*
 * Builds, without showing, a generic error alert with a fixed title, message and alert icon; its
 * single neutral OK button reports to the caller's listener.
 */
package agi.app.dialog;

import agi.app.R;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

public class ErrorDialogFactory {
  public static Dialog createErrorDialog(Activity activity, DialogInterface.OnClickListener listener) {
    return new AlertDialog.Builder(activity).setTitle(R.string.alert_dialog_title_error)
        .setMessage(R.string.alert_dialog_msg_default_error)
        .setIcon(android.R.drawable.ic_dialog_alert)
        .setNeutralButton(R.string.button_ok, listener)
        .create();
  }
}
