package app.push.localytics;

import app.push.ResultCallback;

/**
 * Handles the result of the one-time check that GatedPushClient starts on first registration.
 */
class ActivationCallback implements ResultCallback {

    final GatedPushClient owner;
    final String customerId;

    ActivationCallback(GatedPushClient owner, String customerId) {
        this.owner = owner;
        this.customerId = customerId;
    }

    @Override
    public void onSuccess() {
        // Notifications are already enabled; nothing to do
    }

    @Override
    public void onFailure() {
        // Notifications are disabled: re-enable them if the user has push turned on,
        // then pass the customer id on
        if(!this.owner.prefs.isPushEnabled()) {
            return; // Since push is now not enabled we shouldn't bother with this callback
        } else {
            // Goes through the gate, so this rewrites the stored flag and takes effect only if
            // config allows push.
            owner.enable();
            // Null or empty ids are not sent. The call below skips the gate.
            if (customerId != null && !"".equals(customerId)) {
                this.owner.delegate.setCustomerId(customerId);
            }
        }
    }
}
