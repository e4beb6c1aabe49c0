/*
 * Callbacks that AlertDialogFragment's button listeners invoke, each given the dialog id from
 * AlertDialogArgs.
 */
package agi.app.dialog;

public interface AlertDialogDelegate {
  void onNeutralClick(int id);

  void onPositiveClick(int id);

  void onNegativeClick(int id);
}
