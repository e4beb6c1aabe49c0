/*
 * Loads one stored draft by id, asynchronously, and reports it to a DraftListener. loadDraft or
 * reloadDraft picks a LoadStep and starts a DraftQueryTask; when the query returns a draft, the
 * step either starts the draft's upload and waits for LoaderCallback (ContextLoadStep) or delivers
 * the result at once (ReloadStep). deliverResult and deliverError share the loaded flag so the
 * listener hears at most once, and cancel stops the later steps.
 */
package agi.apiclient.content;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.android.vending.billing.util.Purchase;

import app.util.Logger2;

import org.json.JSONException;

public class DraftLoader {
    /**
     * Set by the query task before the load step runs; cleared once delivered.
     */
    Draft draft;
    LoadStep loadStep;
    /**
     * Set by the first delivery, result or error; later deliveries are ignored.
     */
    boolean loaded = false;
    boolean cancelled = false;
    private boolean started = false;
    private final String message = "Can not reuse loader";
    private DraftListener callback;

    public DraftLoader(DraftListener callback) {
        this.callback = callback;
    }

    public DraftLoader() {
        this(null);
    }

    /**
     * Dropping the callback also makes any later load call throw, and the pending steps check
     * cancelled before acting.
     */
    final public void cancel() {
        cancelled = true;
        this.callback = null;
    }

    final public void loadDraft(Context context, long draftId) {
        checkNotReused();
        started = true;
        loadStep = new ContextLoadStep(this, context);
        executeQuery(context, draftId);
    }

    final public void reloadDraft(Context context, long draftId) {
        checkNotReused();
        started = true;
        loadStep = new ReloadStep(this);
        executeQuery(context, draftId);
    }

    /**
     * A loader runs once: it needs a listener, must not have started, and must not be cancelled.
     */
    private void checkNotReused() {
        if (callback == null || started || cancelled)
            throw new IllegalStateException(message);
    }

    private void executeQuery(Context context, long draftId) {
        if (!cancelled) {
            DraftQueryTask task = new DraftQueryTask(this, draftId,
                    new DraftProvider(context.getApplicationContext()));
            task.execute();
        }
    }

    /**
     * Builds a Draft from the cursor's current row by column name; the commit URL and receipt are
     * added only when present, and a receipt that fails to parse is logged and left unset. Returns
     * null when cancelled.
     */
    Draft readDraft(Cursor cursor, int position) {
        Draft draft = null;
        if (!cancelled) {
            int recipients_index = cursor.getColumnIndex("recipients");
            int sender_index = cursor.getColumnIndex("sender");
            int product_index = cursor.getColumnIndex("product_number");
            int personalizations_index = cursor.getColumnIndex("personalizations");
            int attachments_index = cursor.getColumnIndex("attachments");
            int delivery_date_index = cursor.getColumnIndex("delivery_date");
            int cc_sender_index = cursor.getColumnIndex("cc_sender");
            int id_index = cursor.getColumnIndex("_id");
            int timestamp_index = cursor.getColumnIndex("timestampCreated");
            int url_index = cursor.getColumnIndex("commit_url");
            int receipt_index = cursor.getColumnIndex("appstore_receipt");
            int signature_index = cursor.getColumnIndex("appstore_signature");
            draft = new Draft(cursor.getLong(id_index), cursor.getString(recipients_index),
                    cursor.getString(sender_index), cursor.getInt(product_index),
                    cursor.getString(personalizations_index), cursor.getString(attachments_index),
                    cursor.getString(delivery_date_index), cursor.getString(cc_sender_index),
                    cursor.getLong(timestamp_index));
            String url = cursor.getString(url_index);
            if (url != null)
                draft.setCommitUrl(Uri.parse(url));
            String receipt = cursor.getString(receipt_index);
            String signature = cursor.getString(signature_index);
            if (receipt != null && !"".equals(receipt)) {
                try {
                    draft.setReceipt(new Purchase("",receipt,signature));
                } catch (JSONException e) {
                    Logger2.error(String.format("Could not set purchase %s",e.getMessage()));
                }
            }
        }
        return draft;
    }

    final void dispatch(Context context) {
        if (!cancelled)
            draft.startUpload(context, new LoaderCallback(this));
    }

    final void deliverResult() {
        if (!loaded && !cancelled) {
            loaded = true;
            if (callback != null)
                callback.onDraftLoaded(draft);
            draft = null;
        }
    }

    /**
     * Errors reach the listener as onComplete, with no draft.
     */
    final void deliverError() {
        if (!loaded && !cancelled) {
            loaded = true;
            if (callback != null)
                callback.onComplete();
        }
    }
}
