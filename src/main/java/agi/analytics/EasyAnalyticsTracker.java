package agi.analytics;

import app.util.Logger2;

import android.app.Activity;

import com.google.inject.Singleton;

/**
 * Writes each Google Analytics hit to the log, tagged with the current user id. One instance per
 * injector, so the user id set at sign-in stays with later hits.
 */
@Singleton
public class EasyAnalyticsTracker implements AnalyticsTracker {

    private static final String TAG = "GoogleAnalytics";

    private String userId;

    @Override
    public void activityStart(Activity activity) {
        hit("activityStart", activity.getClass().getName());
    }

    @Override
    public void activityStop(Activity activity) {
        hit("activityStop", activity.getClass().getName());
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void sendView(String screenName) {
        hit("view", screenName);
    }

    @Override
    public void sendEvent(String category, String action, String label) {
        hit("event", category + "/" + action + "/" + label);
    }

    @Override
    public void sendException(String description, boolean fatal) {
        hit(fatal ? "fatalException" : "exception", description);
    }

    private void hit(String type, String value) {
        Logger2.info(TAG, type + ": " + value + " (uid " + userId + ")");
    }
}
