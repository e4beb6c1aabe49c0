/*
 * Holds one ecard draft as JSON fields (sender, recipients, personalizations, attachments) plus a
 * product number, delivery date, cc flag, creation time, commit URL and store receipt, and mirrors
 * it to a content-provider table and to Parcels. The creating constructor inserts a row to obtain
 * the id and saves at once; later edits reach storage only when save, saveDraft or saveAndNotify
 * runs. A save updates the row synchronously and, when a product is attached, starts a
 * SaveDraftTask thread. The saving flag and pendingCallbacks queue collect callers that arrive
 * during a save.
 */
package agi.apiclient.content;

import agi.apiclient.ServiceHelper;
import agi.apiclient.client.ECardCallback;
import agi.apiclient.client.SessionCallback;
import agi.apiclient.client.UriCallback;
import agi.product.RenderableProduct;
import app.util.Logger2;

import com.android.vending.billing.util.Purchase;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.BaseColumns;
import android.text.TextUtils;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents an ecard, holds the data as long as it's needed.
 * Stored to a database (encapsulated by DraftProvider). Designed to be stored directly, without an additional save call.
 */
public class Draft implements Parcelable, BaseColumns {
    public static final Uri CONTENT_URI = Uri.parse("content://agi.apiclient.content.drafts/drafts");
    /**
     * Column names of the drafts table; _id is the BaseColumns key that save() matches on.
     */
    public static final String[] columns = { "recipients", "sender", "product_number", "personalizations",
            "attachments", "delivery_date", "cc_sender", "timestampCreated", "commit_url", "appstore_receipt",
            "appstore_signature", "_id" };

    /**
     * Set from the insert URI in loadFromDb or from the row in the database constructor;
     * writeToParcel does not write it.
     */
    private long draftId;
    private JSONObject sender = new JSONObject();
    private JSONArray recipients = new JSONArray();
    /**
     * A save starts the background SaveDraftTask only when this is non-null.
     */
    RenderableProduct product;
    private JSONObject personalizations = new JSONObject();
    private JSONArray attachments = new JSONArray();
    private int productNumber;
    private String deliveryDate;
    private long createdTimestamp;
    /**
     * Copied into personalizations as agi-user-page-N keys just before the first insert.
     */
    private String[] pageValues;
    /**
     * Null after the row or Parcel constructors; save() creates a provider on demand.
     */
    private DraftProvider database;
    private boolean ccSender = false;
    private Uri commitUrl;
    private Purchase receipt;

    /**
     * Set by save(); it is reset here only in the branch where there is no product. While it is
     * true, save() only queues its callback and saveDraft() does nothing.
     */
    boolean saving = false;
    /**
     * Callbacks waiting for the current save; the no-product branch copies the list, clears it and
     * then notifies each one.
     */
    final ArrayList<ActionCallback> pendingCallbacks = new ArrayList<ActionCallback>();

    public static final Parcelable.Creator<Draft> CREATOR = new DraftCreator();

    /**
     * Rebuilds a draft from stored column text. Any exception while parsing a JSON column leaves
     * that field empty instead of failing the load, and ccSender is true only for the text "true",
     * in any letter case.
     */
    Draft(long id, String recipients, String sender, int productNumber, String personalizations, String attachments,
            String deliveryDate, String ccSender, long timestampCreated) {
        draftId = id;
        try {
            this.recipients = new JSONArray(recipients);
        } catch (Exception ex) {
            this.recipients = new JSONArray();
        }

        try {
            this.sender = new JSONObject(sender);
        } catch (Exception ex) {
            this.sender = new JSONObject();
        }

        try {
            this.personalizations = new JSONObject(personalizations);
        } catch (Exception ex) {
            this.personalizations = new JSONObject();
        }

        try {
            this.attachments = new JSONArray(attachments);
        } catch (Exception ex) {
            this.attachments = new JSONArray();
        }

        this.productNumber = productNumber;
        this.deliveryDate = deliveryDate;
        this.ccSender = Boolean.parseBoolean(ccSender);
        this.createdTimestamp = timestampCreated;
    }

    Draft(Context context, RenderableProduct product, String[] pageValues, int prodCode, DraftProvider database) {
        // Order matters: the timestamp and page values must be in place before loadFromDb inserts
        // the row, and the insert must set draftId before saveDraft updates the row matching that
        // id.
        initTimestamp();
        this.product = product;
        this.productNumber = prodCode;
        this.pageValues = pageValues;
        this.database = database;
        loadFromDb(context, database);
        saveDraft(context);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A malformed JSON string throws
     * JSONException, and draftId, product, pageValues and database are not restored.
     */
    Draft(Parcel in) throws JSONException {
        productNumber = in.readInt();
        recipients = new JSONArray(in.readString());
        sender = new JSONObject(in.readString());
        personalizations = new JSONObject(in.readString());
        attachments = new JSONArray(in.readString());
        deliveryDate = in.readString();
        ccSender = Boolean.parseBoolean(in.readString());
        createdTimestamp = in.readLong();
        String commitUrlData = in.readString();
        commitUrl = commitUrlData == null ? null : Uri.parse(commitUrlData);
        String reccptData = in.readString();
        if (reccptData != null) {
            // The receipt is rebuilt from its original JSON text only, with an empty item type and
            // a null signature.
            receipt = new Purchase("", reccptData, null);
        }
    }

    /**
     * The default provider constructor.
     */
    public Draft(Context context, RenderableProduct product, String[] pageValues, int myQuantity) {
        this(context, product, pageValues, myQuantity, new DraftProvider(context));
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Any field added here must be read at the same position in the Parcel constructor.
        dest.writeInt(productNumber);
        dest.writeString(getRecipients().toString());
        dest.writeString(getSender().toString());
        dest.writeString(getPersonalizations().toString());
        dest.writeString(getAttachments().toString());
        dest.writeString(deliveryDate);
        dest.writeString(Boolean.toString(ccSender));
        dest.writeLong(createdTimestamp);
        dest.writeString(commitUrl == null ? null : commitUrl.toString());
        dest.writeString(receipt == null ? "" : receipt.getOriginalJson());
    }

    /**
     * Let the server know that we're committed to the draft we've sent.
     */
    public void loadRemote(Context context, Uri uploadProgress) {
        loadRemote(context, uploadProgress, new NoOpDraftListener(this));
    }

    /**
     * Asks ServiceHelper to confirm the send identified by uploadProgress; the listener receives
     * the result.
     */
    public void loadRemote(Context context, Uri uploadProgress, UriCallback listener) {
        ServiceHelper api = ServiceHelper.getInstance(context);
        api.confirmSend(uploadProgress, listener);
    }

    /**
     * Cancel the ecard we were in the middle of uploading.
     */
    public void sendRemote(Context context, Uri uploadProgress) {
        sendRemote(context, uploadProgress, new NoOpUriListener(this));
    }

    /**
     * Asks ServiceHelper to cancel the send identified by uploadProgress.
     */
    public void sendRemote(Context context, Uri uploadProgress, UriCallback listener) {
        ServiceHelper api = ServiceHelper.getInstance(context);
        api.cancelSend(uploadProgress, listener);
    }

    /**
     * This divides the draft into a {@link ContentValues} object, to be stored at the creation of the {@link Draft} or when a
     * change is made
     */
    public ContentValues toContentValues() {
        // The commit_url and appstore columns are added only when their values are set; draftId is
        // not included because it is the row key.
        ContentValues values = new ContentValues();
        values.put("product_number", productNumber);
        values.put("recipients", recipients.toString());
        values.put("sender", sender.toString());
        values.put("personalizations", personalizations.toString());
        values.put("attachments", attachments.toString());
        values.put("delivery_date", deliveryDate);
        values.put("cc_sender", Boolean.toString(ccSender));
        values.put("timestampCreated", createdTimestamp);
        if (commitUrl != null) {
            values.put("commit_url", commitUrl.toString());
        }
        if (receipt != null) {
            values.put("appstore_receipt", receipt.getOriginalJson());
            values.put("appstore_signature", receipt.getSignature());
        }
        return values;
    }

    public void publish(Context ctx, SessionCallback callback, Map<Integer, List<Integer>> checkedPaths,
            List<Integer> recipientIndexes) {
        // Uploads the stored draft by its id, sending the chosen paths and the indexes of the
        // chosen recipients.
        ServiceHelper.getInstance(ctx).uploadDraft(callback, getDraftId(), checkedPaths, recipientIndexes);
    }

    public void publish(Context ctx, SessionCallback callback, List<Uri> resizedUris) {
        // Uploads the given resized images for this draft's id.
        ServiceHelper.getInstance(ctx).uploadImages(callback, getDraftId(), resizedUris);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setSender(String loginName, String email) throws JSONException {
        // Replaces the whole sender with a single-key object; for example, ("name", "addr") gives
        // {"name":"addr"}.
        sender = new JSONObject();
        sender.put(loginName, email);
    }

    public void setSender(String loginName, JSONObject sender) throws JSONException {
        // Unlike the other overload, this adds a key to the existing sender object and leaves its
        // other keys in place.
        this.sender.put(loginName, sender);
    }

    public void delete(Context context) {
        // Opens its own provider from the application context instead of using the field.
        DraftProvider database = new DraftProvider(context.getApplicationContext());
        // The file-deletion thread is started before the row is deleted, and the two run
        // concurrently.
        startLoad(context);
        database.delete(ContentUris.withAppendedId(Draft.CONTENT_URI, this.draftId), null, null);
    }

    public JSONObject getSender() {
        return sender;
    }

    /**
     * Appends an object such as {"email":"addr"}; the data entry is added only when both
     * keyForData and data are non-null.
     */
    public void addRecipient(String emailType, String emailAddress, String keyForData, JSONObject data)
            throws JSONException {
        if (recipients == null) {
            recipients = new JSONArray();
        }
        JSONObject newRec = new JSONObject();
        newRec.put(emailType, emailAddress);
        if (keyForData != null && data != null) {
            newRec.put(keyForData, data);
        }
        recipients.put(newRec);
    }

    public void addRecipient(String emailType, String emailAddress) throws JSONException {
        addRecipient(emailType, emailAddress, null, null);
    }

    public void addAttachment(Attachment a) {
        if (attachments == null) {
            attachments = new JSONArray();
        }
        attachments.put(a.toJson());
    }

    /**
     * Rebuilds the attachment list, keeping only entries whose type is non-null and differs from
     * type; the comparison is case-sensitive.
     */
    public void removeAttachments(String type) {
        if (attachments != null) {
            try {
                JSONArray newAttachments = new JSONArray();
                for (int i = 0; i < attachments.length(); i++) {
                    JSONObject json = attachments.getJSONObject(i);
                    Attachment a = new Attachment(json);
                    if (a != null) {
                        String attachmentType = a.getAttachmentType();
                        if (attachmentType != null) {
                            // Every audio or video attachment, whether kept or removed, drops the
                            // media_to_transcode personalization.
                            if (hasPersonalization("media_to_transcode")
                                    && ("audio".equalsIgnoreCase(attachmentType) || "video"
                                            .equalsIgnoreCase(attachmentType))) {
                                removePersonalization("media_to_transcode");
                            }
                            if (!attachmentType.equals(type)) {
                                newAttachments.put(json);
                            }
                        }
                    }
                }
                // Reached only if every entry parsed; a JSONException part-way through leaves the
                // original list unchanged.
                attachments = newAttachments;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void removePersonalization(String key) {
        if (hasPersonalization(key)) {
            personalizations.remove(key);
        }
    }

    public boolean hasPersonalization(String key) {
        return personalizations.has(key);
    }

    public void clearRecipients() {
        recipients = new JSONArray();
    }

    public JSONArray getRecipients() {
        return recipients;
    }

    public RenderableProduct getProduct() {
        return product;
    }

    public void putPersonalization(String key, JSONObject value) throws JSONException {
        this.personalizations.put(key, value);
    }

    /**
     * Any JSONException is rethrown unchanged through rethrow, so callers need no throws clause
     * even though the exception can still reach them.
     */
    public void putPersonalization(String key, String value) {
        try {
            this.personalizations.put(key, value);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public JSONObject getPersonalizations() {
        return personalizations;
    }

    public boolean hasCustomizations() {
        // Checks three keys for non-empty text: "agi-user-agsvg", "agi-user-svg-page-1" and
        // "agi-user-svg-ioc".
        String page1 = Personalization.AGI_USER_SVG_PAGE.keyFromPageNumber(1);
        String ioc = Personalization.AGI_USER_SVG.keyFromPageType("ioc");
        return !TextUtils.isEmpty(personalizations.optString("agi-user-agsvg"))
                || !TextUtils.isEmpty(personalizations.optString(page1))
                || !TextUtils.isEmpty(personalizations.optString(ioc));
    }

    public JSONArray getAttachments() {
        return attachments;
    }

    /**
     * First copies the attachments flagged for personalization into
     * personalizations["attachments"], writing it only when at least one is flagged. Then it
     * records the first audio or video attachment as the media to transcode.
     */
    public void prepareTranscode() throws JSONException {
        if (attachments != null) {
            JSONArray sorted = new JSONArray();
            Boolean hasSorted = false;
            for (int i = 0; i < attachments.length(); i++) {
                JSONObject json = attachments.getJSONObject(i);
                if (new Attachment(json).getIncludeInPersonalizations()) {
                    hasSorted = true;
                    sorted.put(json);
                }
            }
            if (hasSorted) {
                personalizations.put("attachments", sorted);
            }
            for (int i = 0; i < attachments.length(); i++) {
                JSONObject json = attachments.getJSONObject(i);
                Attachment in = new Attachment(json);
                // The type match here is case-sensitive, unlike the equalsIgnoreCase check in
                // removeAttachments.
                if ("audio".equals(in.getAttachmentType()) || "video".equals(in.getAttachmentType())) {
                    JSONObject data = new JSONObject();
                    data.put("source_url", in.getMedia().getHref());
                    // The target is the media type with "-default" appended; for example, a media
                    // type of "mp4" gives "mp4-default".
                    data.put("transcode_targets", in.getMedia().getType()
                            + "-default");
                    putPersonalization("media_to_transcode", data);
                    // Only the first audio or video attachment is recorded.
                    break;
                }
            }
        }
    }

    public String getDeliveryDate() {
        return this.deliveryDate;
    }

    public long getCreatedTimestamp() {
        return createdTimestamp;
    }

    public Purchase getReceipt() {
        return receipt;
    }

    /**
     * Also records the order id under googleplay-order-id. Passing null clears the field but
     * leaves any previously stored order id in personalizations.
     */
    public void setReceipt(Purchase receipt) {
        this.receipt = receipt;
        if(receipt != null) {
            try {
                if (false) {
                    // putPersonalization rethrows JSONException without declaring it
                    throw (JSONException) null;
                }
                putPersonalization("googleplay-order-id", receipt.getOrderId());
            } catch (JSONException e) {
            }
        }
    }

    public int getProductNumber() {
        return productNumber;
    }

    public void saveDraft(Context context) {
        // Does nothing while a save is running, so no logging callback is queued.
        if(!saving) {
            save(context, new LoggingSaveCallback(this));
        }
    }

    /**
     * Always queues the callback. Only when no save is running does it write the row and then
     * either start the background save or, with no product, notify every queued callback at once.
     */
    public void save(Context context, ActionCallback callback) {
        pendingCallbacks .add(callback);
        if (!saving) {
            saving = true;
            if (database == null) {
                database = new DraftProvider(context);
            }
            // For example, a draftId of 42 gives the clause "_id=42".
            String where = _ID + "=" + getDraftId();
            database.update(CONTENT_URI, toContentValues(), where, null);
            if (product != null) {
                startSave(context);
            } else {
                saving = false;
                // The queue is copied and cleared before callbacks run, so a callback that calls
                // save() again starts a fresh queue instead of altering the list being iterated.
                ArrayList<ActionCallback> callbacks = new ArrayList<ActionCallback>(pendingCallbacks);
                pendingCallbacks.clear();
                for (ActionCallback pendingCallback : callbacks) {
                    pendingCallback.onSuccess();
                }
                Logger2.warn("Draft", "Save exiting, no product.");
            }
        }
    }

    public boolean isSaving() {
        return saving;
    }

    public void saveAndNotify(Context context, ECardCallback onSend) {
        // SendDraftCallback receives this draft, the context and onSend, and runs when the save
        // reports completion.
        save(context, new SendDraftCallback(this, context, onSend));
    }

    public void setCommitUrl(Uri value) {
        this.commitUrl = value;
    }

    public long getDraftId() {
        return draftId;
    }

    /**
     * Returns false for a null source. It returns true when the IMAGE_UPLOAD map is missing, when
     * the decoded source is not in it, when the mapped value starts with "http", or when parsing
     * fails. It returns false only when a mapped value that does not start with "http" exists.
     */
    public boolean isUploadPending(Uri source) {
        JSONObject personalizations = getPersonalizations();
        if (source == null || personalizations == null) {
            return false;
        }
        if (!personalizations.has("agi.content.actions.IMAGE_UPLOAD")) {
            return true;
        }

        try {
            // The map is stored as a JSON string inside personalizations and is parsed again on
            // each call.
            JSONObject uriMap = new JSONObject(personalizations.getString("agi.content.actions.IMAGE_UPLOAD"));
            // Keys are matched in URL-decoded form, so an encoded source URI finds a decoded key.
            String key = URLDecoder.decode(source.toString());
            if (!uriMap.has(key)) {
                return true;
            }
            String resource = uriMap.getString(key);
            if (resource == null || resource.startsWith("http")) {
                return true;
            }
        } catch (JSONException e) {
            Logger2.error("JSONException " + e.getMessage());
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        String s = "";
        s += "recipients = " + getRecipients().toString() + "\n";
        s += "sender = " + getSender().toString() + "\n";
        s += "product_number = " + Integer.toString(getProductNumber()) + "\n";
        s += "personalizations = " + getPersonalizations().toString() + "\n";
        s += "attachments = " + getAttachments().toString() + "\n";
        s += "delivery date = " + getDeliveryDate() + "\n";
        s += "personalizations = " + Long.toString(getCreatedTimestamp()) + "\n";
        return s;
    }

    private void putPageValues() {
        // Pages are numbered from 1; for example, {"a","b"} gives agi-user-page-1 = "a" and
        // agi-user-page-2 = "b".
        if (pageValues != null) {
            int page = 1;
            for (String pageValue : pageValues) {
                String key = Personalization.AGI_USER_PAGE.keyFromPageNumber(page++);
                try {
                    if (false) {
                        // putPersonalization rethrows JSONException without declaring it
                        throw (JSONException) null;
                    }
                    this.putPersonalization(key, pageValue);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void startLoad(Context context) {
        // Runs DeleteDraftFileTask on a new thread; delete() is its only caller here.
        Thread t = new Thread(new DeleteDraftFileTask(this, context));
        t.start();
    }

    private void loadFromDb(Context context, DraftProvider database) {
        putPageValues();
        // Inserts a new row every time; the returned URI carries the new id.
        Uri inserted = database.insert(CONTENT_URI, toContentValues());
        // The second path segment is the id; for example, .../drafts/42 gives 42.
        this.draftId = Long.parseLong(inserted.getPathSegments().get(1));
    }

    private void startSave(Context context) {
        Thread t = new Thread(new SaveDraftTask(this, context));
        t.start();
    }

    void startUpload(Context context, LoadCallback callback) {
        // The callback is handed to DraftFileLoader, which runs on its own thread.
        Thread t = new Thread(new DraftFileLoader(this, context, callback));
        t.start();
    }

    String customizationKey(long appId) {
        // For example, an appId of 7 gives "7+customizations".
        return Long.toString(appId) + "+customizations";
    }

    private void initTimestamp() {
        setCreatedTimestamp(System.currentTimeMillis());
    }

    public void setDeliveryDate(String date) {
        deliveryDate = date;
    }

    private void setCreatedTimestamp(long timestamp) {
        createdTimestamp = timestamp;
    }

    public boolean isCcSender() {
        return ccSender;
    }

    public void setCcSender(boolean ccSender) {
        this.ccSender = ccSender;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable leaves unchanged; the RuntimeException
        // return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
