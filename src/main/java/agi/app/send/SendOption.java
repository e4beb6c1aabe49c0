package agi.app.send;

import agi.app.AgiAppIntent.Action;
import agi.app.session.UploadNotifier;
import app.contacts.ContactRecord;

import android.content.Context;
import android.os.Bundle;

/**
 * Each delivery method the factory builds implements this. getName, getRecipient and
 * getRecipientLabel form the draft's sender and recipient keys.
 */
public interface SendOption
{
    /**
     * Determines is a send option is available on the current device.
     * <p>
     *
     * @param context Application context.
     * @return <code>true</code> if this send option is available on the current device, <code>false</code> if not.
     */
    boolean isAvailable(Context context);

    /**
     * Send option name
     *
     * @return name of send option.
     */
    String getName();

    /**
     * Send option layout.
     * <p>
     * Layout supporting this send option.
     *
     * @return the layout resource Id.
     */
    int getLayoutId();

    /**
     * Selectable options reload drafts and keep user page personalization. Others load drafts and
     * drop agi-user-page-1 to 4 before sending.
     */
    boolean isSelectable();

    /**
     * Send Intent Action
     *
     * @return Action supporting this send option.
     */
    Action getIntentAction();

    /**
     * AppState
     *
     * @return UploadNotifier supporting this send option.
     */
    UploadNotifier getAppState(Context context);

    /**
     * Send option recipient label.
     * <p>
     * The label associated with the recipient contact, as defined by this send option.
     *
     * @param contact the {@link ContactRecord}.
     * @return the recipient label.
     */
    String getRecipientLabel(ContactRecord contact);

    /**
     * Send option recipient.
     *
     * @param contact the {@link ContactRecord}.
     * @return the recipient.
     */
    String getRecipient(ContactRecord contact);

    /**
     * Priority
     *
     * @return the priority of this send option
     */
    int getPriority();

    /**
     *  Whether this send option is valid for the given properties.
     */
    boolean isValid(Bundle properties);

    /**
     * Whether the draft's pages and photos are uploaded (primary notifier) before the option's screen.
     */
    boolean requiresUpload();

    /**
     * String resource shown when isValid fails, or -1 for none.
     */
    int getErrorResourceId();
}
