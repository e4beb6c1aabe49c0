/*
 * Base for send screens that upload a draft and react to how the upload ends. While started it
 * listens for the upload complete and upload error broadcasts. A completion that arrives while an
 * upload is in progress reloads the draft on a worker thread, and an error shows a retry dialog.
 * Subclasses supply what happens on success, on failure, on retry and when the draft is ready.
 */
package agi.app.send;

import agi.apiclient.content.Draft;
import agi.apiclient.content.DraftLoader;
import agi.app.AgiAppIntent;
import agi.app.R;
import agi.app.dialog.MessageDialogFragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.net.Uri;

public abstract class SendDraftActivity extends BaseSendActivity {

  /**
   * Set by DraftLoadRunnable and cleared by DraftLoadCallback, so it is non-null only while a
   * reload runs, and onStop can cancel it.
   */
  DraftLoader draftLoader;
  protected boolean uploadInProgress = false;

  protected Dialog dialog;

  protected BroadcastReceiver uploadReceiver;

  @Override
  public void onStart() {
    super.onStart();
    // Registered in onStart and unregistered in onStop, so broadcasts reach this screen only
    // between those two calls.
    uploadReceiver = new UploadBroadcastReceiver(this);
    IntentFilter uploadFilter = new IntentFilter(AgiAppIntent.buildActionName(AgiAppIntent.Action.UPLOAD_COMPLETE));
    uploadFilter.addAction(AgiAppIntent.buildActionName(AgiAppIntent.Action.UPLOAD_ERROR));
    registerReceiver(uploadReceiver, uploadFilter);
  }

  @Override
  public void onStop() {
    try {
      unregisterReceiver(uploadReceiver);
    } catch (IllegalArgumentException ex) {
      // wasn't registered, so just ignore this.
    }
    if (draftLoader != null) {
      draftLoader.cancel();
    }
    super.onStop();
  }

  protected abstract void onUploadFinished(Uri ecardUri, Uri publicUri);

  protected abstract void onSendFailed();

  protected abstract void onPrepareUpload();

  public abstract void retryUpload();

  protected abstract void onDraftReady(Draft draft);


  /**
   * Manages singleton dialog (only one can be shown at any given time).
   */
  @Override
  protected Dialog onCreateDialog(final int id) {
    switch (id) {
      case 10006:
        dialog = new AlertDialog.Builder(this)
          .setTitle(R.string.alert_dialog_title_error)
          .setMessage(R.string.alert_dialog_msg_error)
          .setPositiveButton(R.string.button_ok, new DraftErrorRetryListener(this))
          .setNegativeButton(R.string.button_cancel, new DraftErrorCancelListener(this))
          .create();
        break;
      case 10007:
        dialog = new AlertDialog.Builder(this)
          .setTitle(R.string.send_error_dialog_title)
          .setMessage(R.string.send_error_dialog_message)
          .setPositiveButton(R.string.button_ok, new DraftErrorDismissListener(this))
          .create();
        break;
    }
    // The field keeps the last dialog built, so an id other than 10006 or 10007 returns that
    // earlier dialog; only when none was ever built does this throw.
    if (dialog == null) {
      throw new Error("Current dialog is null");
    }
    return dialog;
  }


  protected void startDraftLoad() {
    new Thread(new DraftLoadRunnable(this)).start();
  }

  protected boolean isUploadInProgress() {
    return uploadInProgress;
  }

  protected void setUploadInProgress(boolean setTo) {
    this.uploadInProgress = setTo;
  }


  /**
   * Upload broadcasts are ignored unless the subclass marked an upload as in progress.
   */
  protected void onUploadBroadcastComplete() {
    if (isUploadInProgress()) {
      startDraftLoad();
    }
  }


  protected void onUploadBroadcastError() {
    if (isUploadInProgress()) {
      MessageDialogFragment.dismissLater(getSupportFragmentManager());
      showDialog(10006);
    }
  }


}
