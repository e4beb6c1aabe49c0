/*
 * Host for SaveDraftTask that supplies the draft and context to save, and only logs the saving,
 * success and error steps without any user-facing feedback.
 */
package agi.app.cardbuilder;

import agi.apiclient.content.Draft;
import app.util.Logger2;

import android.content.Context;

public class DraftSaveTask implements SaveDraftHost {
    final Context context;
    final Draft draft;

    public DraftSaveTask(Context context, Draft draft) {
        this.context = context;
        this.draft = draft;
    }

    @Override
    public void showSaving() {
        Logger2.debug("Saving draft.");
    }

    @Override
    public void onSaveSuccess() {
        Logger2.debug("Saved draft.");
    }

    @Override
    public void onSaveError() {
        Logger2.error("Could not save draft");
    }

    @Override
    public Draft getDraft() {
        return draft;
    }

    @Override
    public Context getContext() {
        return context;
    }
}
