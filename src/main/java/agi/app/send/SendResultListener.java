/*
 * Outcome callback for sending a card: either an error code or two result URIs.
 */
package agi.app.send;

import android.net.Uri;

public interface SendResultListener {

    void onSendError(CardSenderFragment.Error error);

    void onSendComplete(Uri uri, Uri uri1);
}
