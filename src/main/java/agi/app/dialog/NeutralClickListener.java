/*
 * Neutral-button listener for AlertDialogFragment: it reads the fragment's delegate at click time
 * and passes it the id captured at build time.
 */
package agi.app.dialog;

import android.content.DialogInterface;

class NeutralClickListener implements DialogInterface.OnClickListener {
  final AlertDialogFragment fragment;
  final int id;
  
  NeutralClickListener(AlertDialogFragment fragment, int id) {
    this.fragment = fragment;
    this.id = id;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    fragment.delegate.onNeutralClick(id);
  }
}
