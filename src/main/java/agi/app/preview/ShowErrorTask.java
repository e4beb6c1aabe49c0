package agi.app.preview;

import app.util.Logger2;

import android.app.Activity;
import android.content.Intent;

/**
 * Shows a load error in the preview and finishes it with a cancelled result flagged as an error.
 */
class ShowErrorTask implements Runnable {
    final PreviewActivity activity;
    final PreviewLoadingFragment.Error error;

    ShowErrorTask(PreviewActivity activity, PreviewLoadingFragment.Error error) {
        this.activity = activity;
        this.error = error;
    }

    @Override
    public void run() {
        activity.dismissLoadingDialog();
        activity.showError(error);
        Logger2.error("Error: preview could not be loaded.");
        // The launching intent is reused as the result with the error flag added, so its extras go
        // back to the caller.
        Intent result = activity.getIntent();
        result.putExtra("agi.app.extras.error", true);
        activity.finishWithResult(Activity.RESULT_CANCELED, result);
    }
}
