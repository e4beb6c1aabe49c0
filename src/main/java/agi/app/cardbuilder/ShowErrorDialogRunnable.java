/*
 * Posted by ActivitySaveDraftHost.onSaveError onto the UI thread: it schedules the progress
 * dialog's dismissal and then shows dialog 102.
 */
package agi.app.cardbuilder;

import agi.app.dialog.MessageDialogFragment;

class ShowErrorDialogRunnable implements Runnable {
    final ActivitySaveDraftHost outer;

    ShowErrorDialogRunnable(ActivitySaveDraftHost activitySaveDraftHost) {
        outer = activitySaveDraftHost;
    }

    @Override
    public void run() {
        MessageDialogFragment.dismissLater(outer.activity.getSupportFragmentManager());
        outer.activity.showDialog(102);
    }
}
