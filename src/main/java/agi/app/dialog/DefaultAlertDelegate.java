/*
 * Fallback delegate that AlertDialogFragment uses until an activity implementing
 * AlertDialogDelegate is attached; each callback only logs a warning and ignores the id.
 */
package agi.app.dialog;

import app.util.Logger2;

class DefaultAlertDelegate implements AlertDialogDelegate {
  final AlertDialogFragment fragment;
  
  DefaultAlertDelegate(AlertDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onNeutralClick(int id) {
    Logger2.warn("AlertDialogFragment interface not implemented.");
  }

  @Override
  public void onPositiveClick(int id) {
    Logger2.warn("AlertDialogFragment interface not implemented.");
  }

  @Override
  public void onNegativeClick(int id) {
    Logger2.warn("AlertDialogFragment interface not implemented.");
  }
}
