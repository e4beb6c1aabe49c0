/*
 * Posted by MessageDialogFragment.dismissLater to the main looper. When run, it looks up the
 * fragment tagged "MessageDialogFragment" and dismisses it if added, logging instead of throwing
 * when dismiss raises IllegalStateException.
 */
package agi.app.dialog;

import android.support.v4.app.FragmentManager;

import app.util.Logger2;

final class DismissDialogRunnable implements Runnable {
    final FragmentManager mgr;
    
    DismissDialogRunnable(FragmentManager mgr) {
        this.mgr = mgr;
    }
    
    @Override
    public void run() {
        MessageDialogFragment dialog = (MessageDialogFragment) mgr.findFragmentByTag("MessageDialogFragment");
        if (dialog != null && dialog.isAdded()) {
            try {
                dialog.dismiss();
            } catch (IllegalStateException e) {
                Logger2.warn(String.format("Could not dismiss dialog %s", e.getMessage()));
            }
        }
    }
}
