/*
 * Passes each outcome unchanged to the wrapped callback. GatedPushClient wraps the caller's
 * callback in it before asking the delegate.
 */
package app.push.localytics;

import app.push.ResultCallback;

class ForwardingResultCallback implements ResultCallback {

    final GatedPushClient owner;
    final ResultCallback callback;

    ForwardingResultCallback(GatedPushClient owner, ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        callback.onSuccess();
    }

    @Override
    public void onFailure() {
        callback.onFailure();
    }
}
