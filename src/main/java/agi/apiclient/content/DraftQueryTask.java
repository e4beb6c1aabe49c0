/*
 * Background task that reads a draft row through the provider, then hands the result to its
 * DraftLoader on the main thread.
 */
package agi.apiclient.content;

import android.content.ContentUris;
import android.database.Cursor;
import android.os.AsyncTask;

class DraftQueryTask extends AsyncTask<Void, Void, Draft> {
    final DraftLoader loader;
    private long draftId;
    private DraftProvider provider;

    public DraftQueryTask(DraftLoader loader, long draftId, DraftProvider provider) {
        this.loader = loader;
        this.draftId = draftId;
        this.provider = provider;
    }

    @Override
    protected Draft doInBackground(Void... voids) {
        Cursor cursor =
                provider.query(ContentUris.withAppendedId(Draft.CONTENT_URI, draftId), Draft.columns,
                        null, null, null);
        Draft draft = null;
        // Only the first row is read; an empty cursor yields null.
        if (cursor.getCount() > 0 && cursor.moveToFirst())
            draft = loader.readDraft(cursor, 0);
        cursor.close();
        return draft;
    }

    @Override
    protected void onPostExecute(Draft draft) {
        // Checked again here because the loader may have been cancelled or finished while the
        // query ran. A missing draft is reported as an error; otherwise the draft is stored before
        // the step runs, since the step reads it.
        if (!loader.loaded && !loader.cancelled) {
            if (draft == null) {
                loader.deliverError();
            } else {
                loader.draft = draft;
                loader.loadStep.perform();
            }
        }
    }
}
