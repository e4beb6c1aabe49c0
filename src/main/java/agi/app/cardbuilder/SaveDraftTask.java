/*
 * Saves the host's draft from doInBackground and reports one outcome to the host. onPreExecute
 * shows the saving UI. The background step calls Draft.save with this task as ActionCallback and
 * returns whether the draft still reports saving. onSuccess and onFailure set completed and
 * forward to the host.
 */
package agi.app.cardbuilder;

import agi.apiclient.content.ActionCallback;
import agi.apiclient.content.Draft;
import app.util.Logger2;

import android.os.AsyncTask;

public class SaveDraftTask extends AsyncTask<Void, Integer, Boolean> implements ActionCallback {

    private SaveDraftHost host;
    private boolean completed = false;

    public SaveDraftTask(SaveDraftHost host) {
        this.host = host;
    }

    @Override
    protected void onPreExecute() {
        host.showSaving();
    }

    protected Boolean saveDraft(Void... params) {
        Draft draftToSave = host.getDraft();
        draftToSave.save(host.getContext(), this);
        return draftToSave.isSaving();
    }

    @Override
    protected void onPostExecute(Boolean saving) {
        // If a callback already ran, nothing more happens. If none has run and the draft is no
        // longer saving, success is reported here. While saving is still true, the outcome waits
        // for a later onSuccess or onFailure.
        if (!completed && !saving) {
            onSuccess();
        }
    }

    @Override
    public void onSuccess() {
        completed = true;
        host.onSaveSuccess();
    }

    @Override
    public void onFailure() {
        Logger2.error("SaveDraftTask", "Save draft error.");
        completed = true;
        host.onSaveError();
    }

    @Override
    protected Boolean doInBackground(Void[] params) {
        return saveDraft(params);
    }
}
