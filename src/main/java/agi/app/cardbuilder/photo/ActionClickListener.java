package agi.app.cardbuilder.photo;

import android.view.View;

/**
 * Click handler that calls saveAndFinish on the activity
 */
class ActionClickListener implements View.OnClickListener {
    final PhotoActivity activity;

    ActionClickListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any click saves and finishes, and the clicked view is not checked.
        activity.saveAndFinish();
    }
}
