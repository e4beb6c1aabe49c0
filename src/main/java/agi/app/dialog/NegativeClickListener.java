/*
 * Negative-button listener for AlertDialogFragment: it reads the fragment's delegate at click time
 * and passes it the id captured when the dialog was built.
 */
package agi.app.dialog;

import android.content.DialogInterface;

class NegativeClickListener implements DialogInterface.OnClickListener {
  final AlertDialogFragment fragment;
  final int id;
  
  NegativeClickListener(AlertDialogFragment fragment, int id) {
    this.fragment = fragment;
    this.id = id;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    fragment.delegate.onNegativeClick(id);
  }
}
