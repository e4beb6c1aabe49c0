/*
 * Sets the Localytics customer id after a notifications check succeeds. When the resource prefix
 * is not empty, the id is prefixed with it and a hyphen.
 */
package app.push.localytics;

import android.text.TextUtils;

import app.push.R;
import app.push.ResultCallback;

import com.localytics.android.Localytics;

class CustomerIdCallback implements ResultCallback {

    final LocalyticsPushClient owner;
    final String customerId;

    CustomerIdCallback(LocalyticsPushClient owner, String customerId) {
        this.owner = owner;
        this.customerId = customerId;
    }

    @Override
    public void onSuccess() {
        String prefix = owner.application.getResources().getString(R.string.localytics_customer_prefix);

        // With prefix "shop" and id "42", the id sent is "shop-42". An empty or null prefix sends
        // "42" unchanged.
        if (TextUtils.isEmpty(prefix)) {
            Localytics.setCustomerId(customerId);
        } else {
            Localytics.setCustomerId(prefix + "-" +customerId);

        }
    }

    @Override
    public void onFailure() {
        // NOOP
    }
}
