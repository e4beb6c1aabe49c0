/*
 * Asks Localytics on a background thread whether notifications are disabled. On the main thread,
 * it then calls onSuccess if they are enabled and onFailure if they are not.
 */
package app.push.localytics;

import android.os.AsyncTask;

import app.push.ResultCallback;

import com.localytics.android.Localytics;

class NotificationsEnabledTask extends AsyncTask<Void, Void, Boolean> {

    final LocalyticsPushClient owner;
    final ResultCallback callback;

    NotificationsEnabledTask(LocalyticsPushClient owner, ResultCallback callback) {
        super();
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return queryNotificationsEnabled(params);
    }

    protected Boolean queryNotificationsEnabled(Void... params) {
        // The Localytics flag is negated so that true means enabled, which matches the onSuccess
        // branch below.
        return !Localytics.areNotificationsDisabled();
    }

    @Override
    protected void onPostExecute(Boolean enabled) {
        handleEnabledResult(enabled);
    }

    protected void handleEnabledResult(Boolean enabled) {
        if (enabled) {
            callback.onSuccess();
        } else {
            callback.onFailure();
        }
    }
}
