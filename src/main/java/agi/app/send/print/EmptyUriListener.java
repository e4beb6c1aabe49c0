/*
 * URI callback for the checkout activity that accepts open and close notifications and takes no
 * action on either.
 */
package agi.app.send.print;

import agi.apiclient.client.UriCallback;

import android.net.Uri;

class EmptyUriListener implements UriCallback {
    final WebViewCheckoutActivity activity;

    EmptyUriListener(WebViewCheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUriOpened(Uri uri) {

    }

    @Override
    public void onUriClosed(Uri uri) {

    }
}
