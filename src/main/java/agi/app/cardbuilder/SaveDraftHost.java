/*
 * What SaveDraftTask needs from its owner: the saving display, the two outcomes, and the context
 * and draft to save.
 */
package agi.app.cardbuilder;

import agi.apiclient.content.Draft;

import android.content.Context;

public interface SaveDraftHost {
    public void showSaving();

    public void onSaveSuccess();

    public void onSaveError();

    public Context getContext();

    public Draft getDraft();
}
