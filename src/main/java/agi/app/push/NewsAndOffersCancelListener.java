/*
 * Negative-button handler for the delete dialog that cancels the dialog without changing any
 * message.
 */
package agi.app.push;

import android.content.DialogInterface;

class NewsAndOffersCancelListener implements DialogInterface.OnClickListener
{
    final NewsAndOffersActivity activity;

    NewsAndOffersCancelListener(NewsAndOffersActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id)
    {
        dialog.cancel();
    }
}
