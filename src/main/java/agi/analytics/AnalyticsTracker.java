/*
 * EasyAnalyticsTracker, bound in ReportingModule, implements these by logging each hit; the id
 * given to setUserId is tagged onto every later hit.
 */
package agi.analytics;

import android.app.Activity;

/**
 * The Google Analytics hits that GoogleAnalyticsReporter sends.
 */
public interface AnalyticsTracker {

    void activityStart(Activity activity);
    void activityStop(Activity activity);

    void setUserId(String userId);

    void sendView(String screenName);
    void sendEvent(String category, String action, String label);
    void sendException(String description, boolean fatal);
}
