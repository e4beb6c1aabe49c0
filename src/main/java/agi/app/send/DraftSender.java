/*
 * Fills a Draft with sender, recipients and device metadata, then saves it and relays the outcome
 * to a DraftSendListener. setSender and setRecipients write into the draft at once and remember
 * whether that worked. send must follow both, and it adds metadata and calls saveAndNotify only
 * when both succeeded; otherwise it fails immediately. Save events come back through an
 * ECardCreator, which posts tasks to the UI thread that call the stored callback.
 */
package agi.app.send;

import agi.apiclient.content.Draft;
import app.contacts.ContactRecord;
import app.util.DebugInfo;
import app.util.Logger2;

import android.app.Activity;

import java.util.Map;

import org.json.JSONException;

public class DraftSender {

    private       ContactRecord   sender;
    private       ContactRecord[] recipients;
    /**
     * Holds addSender's result; it stays false until setSender runs, so send fails if no sender
     * was set.
     */
    private       boolean         hasSender     = false;
    /**
     * Holds addRecipients' result; it stays false until setRecipients runs.
     */
    private       boolean         hasRecipients = false;
    private final SendOption      option;
    /**
     * Package-private so ECardCreator can post its tasks to this activity's UI thread.
     */
    final Activity        activity;
    private final Draft           draft;
    /**
     * Package-private so MailboxItemCreator and UploadResultTask can call it; it is null until
     * send stores it.
     */
    DraftSendListener callback;

    public DraftSender(Activity activity, Draft draft, SendOption option) {
        this.option   = option;
        this.activity = activity;
        this.draft    = draft;
    }

    public void setSender(ContactRecord sender) {
        this.sender = sender;
        // addSender runs immediately, so sender must be non-null and the draft changes before send
        // is ever called.
        hasSender = addSender();
    }

    public void setRecipients(ContactRecord[] recipients) {
        this.recipients = recipients;
        hasRecipients = addRecipients();
    }

    public void send(DraftSendListener callback) {
        this.callback = callback;
        // Both flags must be true; for example, if the sender was added but adding recipients
        // threw JSONException, onFailure is called and nothing is saved.
        if (hasSender && hasRecipients) {
            addMetaData();
            draft.saveAndNotify(this.activity.getApplicationContext(), new ECardCreator(this));
        } else {
            Logger2.error("Draft post failed, missing sender and recipients");
            // Here onFailure is called directly on the calling thread, whereas failures inside
            // addSender and addRecipients are posted to the UI thread.
            callback.onFailure();
        }
    }

    /**
     * Returns false if any entry could not be added, but send does not check the result, so the
     * draft is still saved in that case.
     */
    boolean addMetaData() {
        boolean completed = true;

        DebugInfo info = DebugInfo.collect(this.activity.getApplicationContext());
        try {
            // All values come from the single DebugInfo collected above, and an exception partway
            // through leaves the entries already added in place.
            draft.putPersonalization("app-package", info.getValue(DebugInfo.Info.APP_PACKAGE));
            draft.putPersonalization("app-version", info.getValue(DebugInfo.Info.APP_VERSION_CODE));
            draft.putPersonalization("agi-draft-id", Long.toString(draft.getDraftId()));
            draft.putPersonalization("agi-platform", "android");
            draft.putPersonalization("android-model", info.getValue(DebugInfo.Info.BUILD_MODEL));
            draft.putPersonalization("android-version", info.getValue(DebugInfo.Info.BUILD_SDK));
            draft.putPersonalization("agi-version", info.getValue(DebugInfo.Info.APP_VERSION_NAME));

            // For options that are not selectable, the four user page entries are removed from the
            // draft.
            if (!option.isSelectable()) {
                draft.removePersonalization("agi-user-page-1");
                draft.removePersonalization("agi-user-page-2");
                draft.removePersonalization("agi-user-page-3");
                draft.removePersonalization("agi-user-page-4");
            }
        } catch (Exception ex) {
            // putPersonalization rethrows JSONException without declaring it.
            Logger2.error(String.format("Could not add meta data to draft: %s", ex.getMessage()));

            completed = false;
        }

        return completed;
    }

    boolean addSender() {
        boolean completed = true;

        try {
            // The key is the option name, a colon, then getRecipient's value; for an option named
            // "sms" it begins with "sms:".
            draft.setSender(sender.getDisplayName(), senderKey());

            // Each address is stored under its lower-cased type name; for example,
            // DESTINATION_ADDRESS becomes "destination_address".
            for (Map.Entry<ContactRecord.Address.AddressType, ContactRecord.Address> addressTypeAddressEntry : sender.getAddresses().entrySet()) {
                draft.setSender(addressTypeAddressEntry.getKey().name().toLowerCase(),
                        addressTypeAddressEntry.getValue().toJsonObject());
            }
        } catch (JSONException ex) {
            Logger2.error(String.format("Could not add sender to draft: %s", ex.getMessage()));
            // The failure is also posted to the UI thread through MailboxItemCreator, which calls
            // the stored callback's onFailure.
            activity.runOnUiThread(new MailboxItemCreator(this));

            completed = false;
        }

        return completed;
    }

    String senderKey() {
        return option.getName() + ":" + option.getRecipient(sender);
    }

    boolean addRecipients() {
        boolean completed = true;

        // Cleared first, so calling setRecipients again replaces the list instead of adding to it.
        draft.clearRecipients();

        try {
            for (ContactRecord recipient : recipients) {
                // A recipient with a destination address gets it attached as JSON under
                // "destination_address"; any other recipient is added by name and key only.
                if (recipient.getAddress(ContactRecord.Address.AddressType.DESTINATION_ADDRESS) != null) {
                    draft.addRecipient(recipient.getDisplayName(),
                            recipientKey(recipient),
                            ContactRecord.Address.AddressType.DESTINATION_ADDRESS.name().toLowerCase(),
                            recipient.getAddress(ContactRecord.Address.AddressType.DESTINATION_ADDRESS).toJsonObject());
                } else {
                    draft.addRecipient(recipient.getDisplayName(), recipientKey(recipient));
                }
            }
        } catch (JSONException ex) {
            Logger2.error(String.format("Could not add recipients to draft: %s", ex.getMessage()));

            // Same failure path as addSender: onFailure is posted to the UI thread and false is
            // returned.
            activity.runOnUiThread(new MailboxItemCreator(this));
            completed = false;
        }

        return completed;
    }

    String recipientKey(ContactRecord recipient) {
        // Recipient keys use getRecipientLabel, while senderKey uses getRecipient.
        return option.getName() + ":" + option.getRecipientLabel(recipient);
    }
}
