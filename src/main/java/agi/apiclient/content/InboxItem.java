/*
 * Mailbox item subtype for the inbox, naming the provider URI for inbox rows.
 */
package agi.apiclient.content;

import android.net.Uri;

public class InboxItem extends MailboxItem
{
    public static final Uri contentUri = Uri.parse("content://agi.apiclient.content.mailbox/inbox");

    protected InboxItem()
    {
        super((MailboxItemBuilder) null);
    }
}
