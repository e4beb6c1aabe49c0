/*
 * Connects SaveDraftTask to a BaseRendererActivity. showSaving puts up the shared progress dialog
 * only when none is showing. onSaveSuccess schedules that dialog's dismissal, clears the succeeded
 * entries kept by the application's primary content source, and relaunches the editor. onSaveError
 * hands the dialog switch to the UI thread. getContext and getDraft give the task the application
 * context and the draft held by the activity's draftDecorator.
 */
package agi.app.cardbuilder;

import agi.apiclient.content.Draft;
import agi.app.ContentSource;
import agi.app.dialog.MessageDialogFragment;
import agi.app.session.UploadNotifier;

import android.content.Context;
import android.os.Bundle;

public class ActivitySaveDraftHost implements SaveDraftHost {

    /**
     * Stays null when the one-argument constructor is used, which makes onSaveSuccess call
     * relaunchEditor instead of relaunchEditorWithState.
     */
    Bundle extras;
    final BaseRendererActivity activity;

    public ActivitySaveDraftHost(BaseRendererActivity activity) {
        this.activity = activity;
    }

    public ActivitySaveDraftHost(BaseRendererActivity activity, Bundle source) {
        this.activity = activity;
        extras = source;
    }

    @Override
    public void showSaving() {
        MessageDialogFragment.showIfAbsent(activity.getSupportFragmentManager());
    }

    @Override
    public void onSaveSuccess() {
        MessageDialogFragment.dismissLater(activity.getSupportFragmentManager());

        // The application must implement ContentSource and its primary must be an UploadNotifier,
        // or these casts throw ClassCastException.
        UploadNotifier notifier = (UploadNotifier) ((ContentSource) activity.getApplication()).getPrimary();
        notifier.clearSucceeded();
        if (extras != null) {
            activity.relaunchEditorWithState(extras);
        } else {
            activity.relaunchEditor();
        }
    }

    @Override
    public void onSaveError() {
        // The error handling is wrapped in ShowErrorDialogRunnable and posted with runOnUiThread,
        // so this method can be called from a non-UI thread.
        activity.runOnUiThread(new ShowErrorDialogRunnable(this));
    }

    @Override
    public Context getContext() {
        return activity.getApplicationContext();
    }

    @Override
    public Draft getDraft() {
        return activity.draftDecorator.getDraft();
    }

}
