/*
 * Outcome callback for a draft post: either success with pickup and completion URIs, or failure.
 */
package agi.app.send;

import android.net.Uri;

public interface DraftSendListener
{
    void onSuccess(Uri pickupUri, Uri completeUri);

    void onFailure();
}
