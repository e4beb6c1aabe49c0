/*
 * Mailbox item subtype for the outbox, naming the provider URI for outbox rows.
 */
package agi.apiclient.content;

import android.net.Uri;

public class OutboxItem extends MailboxItem
{
    public static final Uri contentUri = Uri.parse("content://agi.apiclient.content.mailbox/outbox");

    protected OutboxItem()
    {
        super((MailboxItemBuilder) null);
    }
}
