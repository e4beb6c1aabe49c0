/*
 * Builds one PushClient per process, chooses it by a provider name that is normally read from a
 * string resource, and caches it in a static field. The name "localytics", in any case, gives a
 * Localytics client wrapped in a GatedPushClient that consults PushPreferences. Any other name
 * gives a NoOpPushClient.
 */
package app.push;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.push.localytics.GatedPushClient;
import app.push.localytics.LocalyticsPushClient;
import app.util.Logger2;

public class PushClientFactory {

    private static PushClient instance = null;

    public static PushClient getClient(Application app) {
        String clientName = app.getString(R.string.config_default_push_provider);
        return getClient(app, clientName);
    }

    public static PushClient getClient(Application app, String clientName) {

        // Once instance is set, clientName is ignored. For example, getClient(app, "other") after
        // a Localytics client was built still returns that Localytics client.
        if (instance == null && "localytics".equalsIgnoreCase(clientName)) {
            instance = createLocalyticsClient(app);
        }

        if (instance == null) {
            Logger2.warn(String.format("%s is not a valid client type", clientName));
            instance = new NoOpPushClient();
        }

        return instance;
    }

    private static PushClient createLocalyticsClient(Application app) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        PushPreferences pushPrefs = new PushPreferences(app, prefs);
        return new GatedPushClient(new LocalyticsPushClient(app), app, pushPrefs);
    }
}
