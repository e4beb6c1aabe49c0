/*
 * SendResultListener whose two callbacks only log a warning that they are not implemented, with no
 * effect on the fragment it holds.
 */
package agi.app.send;

import app.util.Logger2;

import android.net.Uri;

class DefaultSendStatusListener implements SendResultListener {

    final CardSenderFragment fragment;

    DefaultSendStatusListener(CardSenderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSendComplete(Uri uri, Uri uri1) {
        Logger2.warn("OnStatusListener.onComplete() not implemented.");
    }

    @Override
    public void onSendError(CardSenderFragment.Error error) {
        Logger2.warn("OnStatusListener.onError() not implemented.");
    }
}
