/*
 * Positive-button handler for the delete dialog: marks the long-pressed message as read and
 * removes it from the activity's adapter.
 */
package agi.app.push;

import android.content.DialogInterface;

class NewsAndOffersConfirmListener implements DialogInterface.OnClickListener
{
    final NewsAndOffersActivity activity;

    NewsAndOffersConfirmListener(NewsAndOffersActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id)
    {
        // Nothing happens when no message has been long-pressed yet.
        if (activity.selectedNotification != null)
        {
            activity.selectedNotification.markRead();
            activity.adapter.removeNotification(activity.selectedNotification);
        }
    }
}
