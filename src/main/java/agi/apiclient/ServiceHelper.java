/*
 * Starts background requests on AGIService and keeps one Intent per operation key in
 * pendingIntents, so repeat calls for a key already in flight are dropped. Each request method
 * checks isPending, builds an Intent through createIntent, which sets the action extra for that
 * key, adds the auth token where needed, records the Intent with addPending and passes it to
 * startService. Completion methods such as notifySendConfirmed, finishDraftUpload or
 * sendDraftDefault run when the service is done; they call the stored listener and remove the key
 * so a new request can start. Local session and contact data come from lazily created AuthProvider
 * and UserProvider instances.
 */
package agi.apiclient;

import agi.account.PurchasableProduct;
import agi.apiclient.client.ECardCallback;
import agi.apiclient.client.SessionCallback;
import agi.apiclient.client.UriCallback;
import agi.apiclient.content.AuthProvider;
import agi.apiclient.content.ECard;
import agi.apiclient.content.UserProvider;
import agi.apiclient.service.AGIService;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceHelper {
    /**
     * Shared instance created by getInstance, so every caller shares one pendingIntents map and
     * one set of listeners.
     */
    static ServiceHelper instance;
    /**
     * One listener serves both confirm and cancel sends; each started confirmSend or cancelSend
     * replaces it, so only the latest caller hears notifySendConfirmed or notifySendCancelled.
     */
    private UriCallback sendListener;
    private AuthProvider database;
    private UserProvider addressBook;
    /**
     * Maps an operation key (a fixed key, a URI string, a pickup URL, or a key from purchaseKey,
     * imageKey or draftKey) to the Intent started for it; while an entry exists, the request
     * counts as in flight.
     */
    private final HashMap<String, Intent> pendingIntents;
    private final Context context;
    /**
     * Set by sendDraftWithCallback and read by the four sendDraft completion methods, which
     * require that a callback has already been set.
     */
    private ECardCallback sendCallback = null;
    /**
     * Listeners for image uploads and draft uploads share this list, so finishing or failing
     * either kind notifies and clears all of them.
     */
    private final List<SessionCallback> uploadCallbacks = new ArrayList<>();

    private ServiceHelper(Context _c) {
        // Keeps the application context rather than the caller's own context, so the long-lived
        // singleton does not hold the caller's context.
        this.context = _c.getApplicationContext();
        this.pendingIntents = new HashMap<>();
    }

    /**
     * Only the context from the first call is used; later contexts are ignored. The method is
     * synchronized so that two threads cannot each build an instance.
     */
    public static synchronized ServiceHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ServiceHelper(context);
        }
        return instance;
    }

    /**
     * Asks Android to stop each tracked Intent; stopService returns false when no matching service
     * is running, and that case is only printed. The map is cleared either way, so every operation
     * can then be requested again.
     */
    public final void stopPendingServices() {
        for (Map.Entry<String, Intent> e : this.pendingIntents.entrySet()) {
            boolean wasStopped = this.context.stopService(e.getValue());
            if (!wasStopped) {
                System.out.println("I/ intent " + e.getKey() + " can't be stopped");
            }
        }
        this.pendingIntents.clear();
    }

    public final void fetchEntryPoint(String entryPoint) {
        // Skipped while an entry-point fetch is tracked; the key stays until a completion or
        // cancelEntryPoint removes it.
        if (!isPending("agi.client.entry_point")) {
            Intent i = createIntent("agi.client.entry_point");
            i.putExtra("agi.content.extras.Url", entryPoint);
            this.context.startService(addPending("agi.client.entry_point", i));
        }
    }

    /**
     * Only removes the tracking entry so a new fetch can start; it does not stop a service that is
     * already running.
     */
    public final void cancelEntryPoint() {
        removePending("agi.client.entry_point");
    }

    public final void authenticate(String host, String username, String password) {
        // Dropped while an authentication is tracked; the host and credentials travel as extras
        // built by createAuthenticateIntent.
        if (!isAuthenticating()) {
            this.context.startService(addPending("agi.client.authenticate", createAuthenticateIntent(host, username, password)));
        }
    }

    public final void cancelAuthenticate() {
        removePending("agi.client.authenticate");
    }

    public final void confirmSend(Uri uri, UriCallback listener) {
        // The URI string itself is the key, and cancelSend uses the same key, so a confirm and a
        // cancel for one URI cannot both be in flight; the listener is replaced only when the
        // request actually starts.
        if (!isPending(uri.toString())) {
            this.sendListener = listener;
            Intent i = createIntent("agi.client.send.confirmsend");
            i.putExtra("agi.content.extras.Url", uri.toString());
            i.putExtra("agi.content.extras.Token", getAuthToken());
            this.context.startService(addPending(uri.toString(), i));
        }
    }

    public final void cancelSend(Uri uri, UriCallback listen) {
        // A null URI is ignored; otherwise this mirrors confirmSend, with the cancel action and
        // the same URI key.
        if (uri != null && !isPending(uri.toString())) {
            this.sendListener = listen;
            Intent i = createIntent("agi.client.send.cancelsend");
            i.putExtra("agi.content.extras.Url", uri.toString());
            i.putExtra("agi.content.extras.Token", getAuthToken());
            this.context.startService(addPending(uri.toString(), i));
        }
    }

    /**
     * Completion for confirmSend: runs the shared sendListener and then frees the URI key. It
     * requires that confirmSend or cancelSend has already set a listener.
     */
    public final void notifySendConfirmed(Uri uri) {
        this.sendListener.onUriOpened(uri);
        removePending(uri.toString());
    }

    /**
     * Completion for cancelSend, with the same order and precondition as notifySendConfirmed.
     */
    public final void notifySendCancelled(Uri uri) {
        this.sendListener.onUriClosed(uri);
        removePending(uri.toString());
    }

    /**
     * setNotificationUri lets the cursor learn of changes the provider reports at CONTENT_URI.
     * When the query returns null, getUserCursor is used instead, which also starts a user fetch.
     */
    public final Cursor getContactsCursor() {
        Cursor cursor = getAddressBook().query(UserProvider.CONTENT_URI, UserProvider.COLUMNS, null, null, null);
        if (cursor != null) {
            cursor.setNotificationUri(this.context.getContentResolver(), UserProvider.CONTENT_URI);
        }
        return cursor == null ? getUserCursor() : cursor;
    }

    /**
     * Starts a GET_USER service request unless one is tracked, then returns the locally stored
     * rows at once without waiting for that request.
     */
    public final Cursor getUserCursor() {
        if (!isPending("agi.client.user")) {
            Intent i = createIntent("agi.client.user");
            i.putExtra("agi.content.extras.Token", getAuthToken());
            this.context.startService(addPending("agi.client.user", i));
        }
        Cursor cursor = getAddressBook().query(UserProvider.CONTENT_URI, UserProvider.COLUMNS, null, null, null);
        cursor.setNotificationUri(this.context.getContentResolver(), UserProvider.CONTENT_URI);
        return cursor;
    }

    public void cancelUserRequest() {
        removePending("agi.client.user");
    }

    public void purchaseProduct(PurchasableProduct product) {
        // The key is per product, so different products can be bought at the same time while a
        // repeat purchase of one product is dropped; for example, product id p7 gives
        // agi.content.actions.ACTION_PURCHASE_PRODUCT_p7. The Intent itself carries the plain
        // action key, which createIntent passes through unchanged.
        if (!isPending(purchaseKey(product))) {
            Intent i = createIntent("agi.content.actions.ACTION_PURCHASE_PRODUCT");
            i.putExtra("agi.content.extras.Token", getAuthToken());
            i.putExtra("agi.content.extras.PRODUCT", product);
            this.context.startService(addPending(purchaseKey(product), i));
        }
    }

    private String purchaseKey(PurchasableProduct product) {
        return "agi.content.actions.ACTION_PURCHASE_PRODUCT_" + product.getProductId();
    }

    public void cancelPurchase(PurchasableProduct product) {
        removePending(purchaseKey(product));
    }

    /**
     * True when the auth provider holds at least one row; the cursor is closed in finally even if
     * moveToFirst throws.
     */
    public boolean hasSession() {
        Cursor c = getDatabase().query(AuthProvider.CONTENT_URI, AuthProvider.COLUMNS, null, null, null);
        try {
            return c.moveToFirst();
        } finally {
            c.close();
        }
    }

    public boolean isAuthenticating() {
        return isPending("agi.client.authenticate");
    }

    public void logout() {
        // Logout sends no token; the key stays tracked until it is removed.
        if (!isPending("agi.client.logout")) {
            Intent i = createIntent("agi.client.logout");
            this.context.startService(addPending("agi.client.logout", i));
        }
    }

    public void cancelLogout() {
        removePending("agi.client.logout");
    }

    public void updateUser(String userId, String email, String firstName, String lastName, String password, String birthdate, String billingAddress) {
        // Runs only when no update is tracked. Every field is put as an extra, nulls included,
        // unlike registerUser, which adds its optional fields only when they are non-null.
        if (!isUpdatingUser()) {
            Intent i = createUpdateIntent(userId, email, firstName, lastName, password, birthdate, billingAddress);
            i.putExtra("agi.content.extras.Token", getAuthToken());
            this.context.startService(addPending("agi.client.user.update", i));
        }
    }

    public void registerUser(String email, String firstName, String lastName, String password, String permissions, String birthdate) {
        // permissions and birthdate are optional and added only when non-null; registration sends
        // no auth token.
        if (!isRegistering()) {
            Intent i = createRegisterIntent(email, firstName, lastName, password);
            if (permissions != null) {
                i.putExtra("agi.content.extras.PERMISSIONS", permissions);
            }
            if (birthdate != null) {
                i.putExtra("agi.content.extras.BIRTHDAY", birthdate);
            }
            this.context.startService(addPending("agi.client.user.register", i));
        }
    }

    public void uploadImages(SessionCallback listener, long draftId, List<Uri> images) {
        String key = imageKey(images);
        ArrayList<String> imageStrings = new ArrayList<>();
        for (Uri uri : images) {
            imageStrings.add(uri.toString());
        }
        // The listener is added even when the same image list is already uploading, so a second
        // caller joins the running upload and is notified along with the first.
        this.uploadCallbacks.add(listener);
        if (!isPending(key)) {
            Intent i = createIntent("agi.client.send.uploadImage");
            i.putStringArrayListExtra("agi.content.extras.Url", imageStrings);
            i.putExtra("agi.content.extras.DRAFT_ID", draftId);
            i.putExtra("agi.content.extras.Token", getAuthToken());
            this.context.startService(addPending(key, i));
        }
    }

    /**
     * Completion for uploadImages: frees the image key, calls onStart on every waiting listener,
     * including those registered by uploadDraft, and then empties the list.
     */
    public void finishImageUpload(List<Uri> images) {
        removePending(imageKey(images));
        for (SessionCallback l : this.uploadCallbacks) {
            l.onStart();
        }
        this.uploadCallbacks.clear();
    }

    /**
     * Failure path for uploadImages: the same as finishImageUpload, but it calls onFinish on each
     * listener.
     */
    public void failImageUpload(List<Uri> images, String error) {
        removePending(imageKey(images));
        for (SessionCallback l : this.uploadCallbacks) {
            l.onFinish();
        }
        this.uploadCallbacks.clear();
    }

    /**
     * Follows the same joining rule as uploadImages, keyed by draft id. dimensions and
     * pagesToUpdate are cast to Serializable for the Intent, so the caller's Map and List must be
     * serializable implementations.
     */
    public void uploadDraft(SessionCallback listener, long draftId, Map<Integer, List<Integer>> dimensions, List<Integer> pagesToUpdate) {
        String key = draftKey(draftId);
        this.uploadCallbacks.add(listener);
        if (!isPending(key)) {
            Intent i = createIntent("agi.client.send.uploadDraft");
            i.putExtra("agi.content.extras.DRAFT_ID", draftId);
            i.putExtra("agi.content.extras.DRAFT_PAGE_SIZES", (Serializable) dimensions);
            i.putExtra("agi.content.extras.DRAFT_PAGES_TO_UPLOAD", (Serializable) pagesToUpdate);
            i.putExtra("agi.content.extras.Token", getAuthToken());
            this.context.startService(addPending(key, i));
        }
    }

    /**
     * Completion for uploadDraft; like finishImageUpload, it calls onStart on every waiting
     * listener and then clears them.
     */
    public void finishDraftUpload(long draftId) {
        removePending(draftKey(draftId));
        for (SessionCallback l : this.uploadCallbacks) {
            l.onStart();
        }
        this.uploadCallbacks.clear();
    }

    /**
     * Failure counterpart of finishDraftUpload, calling onFinish on each listener.
     */
    public void failDraftUpload(long draftId, String error) {
        removePending(draftKey(draftId));
        for (SessionCallback l : this.uploadCallbacks) {
            l.onFinish();
        }
        this.uploadCallbacks.clear();
    }

    String imageKey(List<Uri> images) {
        StringBuilder keyBase = new StringBuilder();
        for (Uri uri : images) {
            keyBase.append(uri.toString());
        }
        return "agi.client.send.uploadDraft/" + keyBase.toString() + "/";
    }

    /**
     * Draft 42 gives agi.client.send.uploadDraft/42/; this shares its prefix with imageKey.
     */
    String draftKey(long draftId) {
        return "agi.client.send.uploadDraft/" + draftId + "/";
    }

    Intent createRegisterIntent(String email, String firstname, String lastname, String password) {
        Intent i = createIntent("agi.client.user.register");
        i.putExtra("agi.content.extras.EMAIL_ADDRESS", email);
        i.putExtra("agi.content.extras.FIRST_NAME", firstname);
        i.putExtra("agi.content.extras.LAST_NAME", lastname);
        i.putExtra("agi.content.extras.PASSWORD", password);
        return i;
    }

    Intent createUpdateIntent(String userId, String email, String firstname, String lastname, String password, String birthdate, String billingAddress) {
        Intent i = createIntent("agi.client.user.update");
        i.putExtra("agi.content.extras.USERID", userId);
        i.putExtra("agi.content.extras.EMAIL_ADDRESS", email);
        i.putExtra("agi.content.extras.FIRST_NAME", firstname);
        i.putExtra("agi.content.extras.LAST_NAME", lastname);
        i.putExtra("agi.content.extras.PASSWORD", password);
        i.putExtra("agi.content.extras.BIRTHDAY", birthdate);
        i.putExtra("agi.content.extras.BILLING_ADDRESS", billingAddress);
        return i;
    }

    public boolean isUpdatingUser() {
        return isPending("agi.client.user.update");
    }

    public void cancelUpdateUser() {
        removePending("agi.client.user.update");
    }

    public boolean isRegistering() {
        return isPending("agi.client.user.register");
    }

    public void cancelRegister() {
        removePending("agi.client.user.register");
    }

    /**
     * Each of the sendDraft completions runs one method of the ECardCallback given to
     * sendDraftWithCallback and then frees the sendDraft key; this outcome, with no card, maps to
     * onFinish.
     */
    public void sendDraftNoCard() {
        this.sendCallback.onFinish();
        removePending("agi.client.send.sendDraft");
    }

    /**
     * The default outcome maps to onStart.
     */
    public void sendDraftDefault() {
        this.sendCallback.onStart();
        removePending("agi.client.send.sendDraft");
    }

    /**
     * The loaded card is handed to onECardLoaded.
     */
    public void sendCardDraft(ECard card) {
        this.sendCallback.onECardLoaded(card);
        removePending("agi.client.send.sendDraft");
    }

    @Deprecated
    public void sendDraftWithImages(Uri ecardData, Uri optionalImages) {
        this.sendCallback.onRedirect(ecardData, optionalImages);
        removePending("agi.client.send.sendDraft");
    }

    public void sendDraftWithCallback(long draftId, ECardCallback listener) {
        // The callback is stored before the request starts, so its completions reach this
        // listener.
        this.sendCallback = listener;
        startSendDraft(draftId);
    }

    /**
     * Unlike the other request methods, this does not check isPending: a second call replaces the
     * tracked Intent under the same key, and stopPendingServices then sees only the latest one.
     * The callback stays whatever sendDraftWithCallback last set.
     */
    public void startSendDraft(long draftId) {
        Intent i = createIntent("agi.client.send.sendDraft");
        i.putExtra("agi.content.extras.DRAFT_ID", draftId);
        i.putExtra("agi.content.extras.Token", getAuthToken());
        this.context.startService(addPending("agi.client.send.sendDraft", i));
    }

    public void fetchEcardPickup(String ecardPickupUrl) {
        // The pickup URL is its own key, so different URLs can be fetched at the same time.
        if (!isPending(ecardPickupUrl)) {
            Intent i = createIntent("agi.content.actinos.GET_ECARD_PICKUP");
            i.putExtra("agi.content.extras.Url", ecardPickupUrl);
            this.context.startService(addPending(ecardPickupUrl, i));
        }
    }

    /**
     * Accepts any key, including purchaseKey, imageKey and draftKey results, send URI strings or a
     * pickup URL.
     */
    public void cancelRequest(String serviceId) {
        removePending(serviceId);
    }

    final Intent createAuthenticateIntent(String host, String username, String password) {
        Intent i = createIntent("agi.client.authenticate");
        i.putExtra("agi.content.extras.USERNAME", username);
        i.putExtra("agi.content.extras.PASSWORD", password);
        i.putExtra("agi.content.extras.HOST", host);
        return i;
    }

    // Builds a service intent carrying the action that belongs to the given operation key.
    Intent createIntent(String key) {
        Intent i = new Intent(this.context, AGIService.class);
        // Keys are compared with equals against fixed strings. Most map to a separate action name,
        // while the purchase and ecard pickup keys are used as the action unchanged. Derived keys,
        // such as URI strings or purchaseKey results, must not be passed here.
        if ("agi.client.authenticate".equals(key)) {
            i.putExtra("agi.content.extras.ACTION", "agi.content.actions.AUTHENTICATE");
        } else if ("agi.client.entry_point".equals(key)) {
            i.putExtra("agi.content.extras.ACTION", "agi.content.actions.GET_ENTRY_POINT");
        } else if ("agi.client.outbox".equals(key)) {
            i.putExtra("agi.content.extras.ACTION", "agi.content.actions.GET_OUTBOX");
        } else if ("agi.client.user".equals(key)) {
            i.putExtra("agi.content.extras.ACTION", "agi.content.actions.GET_USER");
        } else if ("agi.client.logout".equals(key)) {
            i.putExtra("agi.content.extras.ACTION", "agi.content.actions.LOGOUT");
        } else if ("agi.client.send.saveDraft".equals(key)) {
            i.putExtra("agi.content.extras.ACTION", "agi.content.actions.DRAFT_SAVE");
        } else if ("agi.client.send.sendDraft".equals(key)) {
            i.putExtra("agi.content.extras.ACTION", "agi.content.actions.DRAFT_SEND");
        } else if ("agi.client.user.update".equals(key)) {
            i.putExtra("agi.content.extras.ACTION", "agi.content.actions.UPDATE_USER");
        } else if ("agi.client.user.register".equals(key)) {
            i.putExtra("agi.content.extras.ACTION", "agi.content.actions.REGISTER");
        } else if ("agi.client.send.uploadDraft".equals(key)) {
            i.putExtra("agi.content.extras.ACTION", "agi.content.actions.DRAFT_SEND_UPLOAD");
        } else if ("agi.client.send.uploadImage".equals(key)) {
            i.putExtra("agi.content.extras.ACTION", "agi.content.actions.IMAGE_UPLOAD");
        } else if ("agi.client.send.confirmsend".equals(key)) {
            i.putExtra("agi.content.extras.ACTION", "api.content.actions.CONFIRM_SEND");
        } else if ("agi.client.send.cancelsend".equals(key)) {
            i.putExtra("agi.content.extras.ACTION", "agi.content.actions.CANCEL_SEND");
        } else if ("agi.client.address.book".equals(key)) {
            i.putExtra("agi.content.extras.ACTION", "agi.content.actions.GET_USER_ADDRESS_BOOK");
        } else if ("agi.client.address.detail".equals(key)) {
            i.putExtra("agi.content.extras.ACTION", "agi.content.actions.GET_USER_ADDRESS_DETAIL");
        } else if ("agi.client.address.save".equals(key)) {
            i.putExtra("agi.content.extras.ACTION", "agi.content.actions.SAVE_NEW_CONTACT");
        } else if ("agi.content.actions.ACTION_PURCHASE_PRODUCT".equals(key)) {
            i.putExtra("agi.content.extras.ACTION", key);
        } else if ("agi.content.actinos.GET_ECARD_PICKUP".equals(key)) {
            i.putExtra("agi.content.extras.ACTION", key);
        } else {
            // Any key without a branch throws, so a new operation needs a branch here before its
            // request method can run.
            throw new RuntimeException("ServiceHelper did not match id to intent. key : " + key);
        }
        return i;
    }

    final boolean isPending(String key) {
        return this.pendingIntents.containsKey(key);
    }

    /**
     * Overwrites any Intent already stored under the key and returns the same Intent, so callers
     * can pass it straight to startService.
     */
    final Intent addPending(String key, Intent i) {
        this.pendingIntents.put(key, i);
        return i;
    }

    /**
     * Returns the removed Intent, or null when the key was not tracked.
     */
    final Intent removePending(String key) {
        return this.pendingIntents.remove(key);
    }

    final AuthProvider getDatabase() {
        // Created on first use with the application context and reused for every later query.
        if (this.database == null) {
            this.database = new AuthProvider(this.context);
        }
        return this.database;
    }

    final UserProvider getAddressBook() {
        if (this.addressBook == null) {
            this.addressBook = new UserProvider(this.context);
        }
        return this.addressBook;
    }

    public String getAuthToken() {
        // Returns the token from the first auth row, or null when there is no session; callers put
        // the value into request intents even when it is null.
        Cursor c = getDatabase().query(AuthProvider.CONTENT_URI, AuthProvider.COLUMNS, null, null, null);
        try {
            if (c.moveToFirst()) {
                return c.getString(c.getColumnIndex("authentication_token"));
            }
            return null;
        } finally {
            c.close();
        }
    }

    public void fetchOutbox(String outboxUrl) {
        // The outbox, address book, address detail and address save requests follow the same
        // pattern: one tracked request per fixed key, with the token and target URL as extras.
        if (!isPending("agi.client.outbox")) {
            Intent i = createIntent("agi.client.outbox");
            i.putExtra("agi.content.extras.Url", outboxUrl);
            i.putExtra("agi.content.extras.Token", getAuthToken());
            this.context.startService(addPending("agi.client.outbox", i));
        }
    }

    public void cancelOutbox() {
        removePending("agi.client.outbox");
    }

    public void fetchAddressBook(String addressbookUrl) {
        if (!isPending("agi.client.address.book")) {
            Intent i = createIntent("agi.client.address.book");
            i.putExtra("agi.content.extras.Token", getAuthToken());
            i.putExtra("agi.content.extras.Url", addressbookUrl);
            this.context.startService(addPending("agi.client.address.book", i));
        }
    }

    public void cancelAddressBook() {
        removePending("agi.client.address.book");
    }

    public boolean isFetchingAddressBook() {
        return isPending("agi.client.address.book");
    }

    public void fetchAddressDetail(String addressUrl) {
        if (!isPending("agi.client.address.detail")) {
            Intent i = createIntent("agi.client.address.detail");
            i.putExtra("agi.content.extras.Token", getAuthToken());
            i.putExtra("agi.content.extras.Url", addressUrl);
            this.context.startService(addPending("agi.client.address.detail", i));
        }
    }

    public void cancelAddressDetail() {
        removePending("agi.client.address.detail");
    }

    public boolean isFetchingAddressDetail() {
        return isPending("agi.client.address.detail");
    }

    public void saveAddress(String addressUrl, String JSON) {
        // A second save is dropped while one is tracked, even for a different URL; the JSON string
        // goes into the RECIPIENTS extra as given.
        if (!isPending("agi.client.address.save")) {
            Intent i = createIntent("agi.client.address.save");
            i.putExtra("agi.content.extras.Token", getAuthToken());
            i.putExtra("agi.content.extras.Url", addressUrl);
            i.putExtra("agi.content.extras.RECIPIENTS", JSON);
            this.context.startService(addPending("agi.client.address.save", i));
        }
    }

    public void cancelSaveAddress() {
        removePending("agi.client.address.save");
    }
}
