/*
 * Reads a Localytics id on a background thread and delivers it on the main thread. doInBackground
 * picks the customer id or the push registration id from the Identifier. onPostExecute passes the
 * result to the RegistrationCallback together with that same Identifier.
 */
package app.push.localytics;

import android.os.AsyncTask;

import app.push.PushClient.Identifier;
import app.push.RegistrationCallback;

import com.localytics.android.Localytics;

class FetchIdTask extends AsyncTask<Void, Void, String> {

    final LocalyticsPushClient owner;
    final Identifier identifier;
    final RegistrationCallback callback;

    FetchIdTask(LocalyticsPushClient owner, Identifier identifier, RegistrationCallback callback) {
        super();
        this.owner = owner;
        this.identifier = identifier;
        this.callback = callback;
    }

    @Override
    protected String doInBackground(Void... params) {
        return queryCustomerOrRegistrationId(params);
    }

    protected String queryCustomerOrRegistrationId(Void... params) {
        if (identifier == Identifier.CUSTOMER) {
            return Localytics.getCustomerId();
        } else if (identifier == Identifier.REGISTRATION) {
            return Localytics.getPushRegistrationId();
        }
        // A null identifier matches neither branch, so the callback receives an empty string
        // rather than null.
        return "";
    }

    @Override
    protected void onPostExecute(String id) {
        deliverId(id);
    }

    protected void deliverId(String id) {
        callback.onIdRetrieved(identifier, id);
    }
}
