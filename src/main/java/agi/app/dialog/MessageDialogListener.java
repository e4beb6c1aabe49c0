/*
 * Callback that MessageDialogFragment invokes from onCancel when its host activity implements this
 * interface.
 */
package agi.app.dialog;

public interface MessageDialogListener {
    void onCancelled();
}
