package agi.analytics;

import android.app.Activity;

/**
 * Reports screens, events and exceptions. Base activities and fragments have it injected; the
 * reporting module decides which services receive the reports.
 */
public interface AnalyticsReporter {

    void onActivityCreate(Activity activity);
    void onActivityStart(Activity activity);
    void onActivityStop(Activity activity);

    /** Sets the reporter up at application start, with the cached account id (may be null). */
    void configure(String userId);
    void setUserId(String userId);

    void sendScreen(Event.Screen screen);
    /** Reports a catalog category the user navigates to, by its description. */
    void trackCategory(String category);

    void sendEvent(Event event);
    void sendEvent(Event.Category category, Event.Action action);
    void sendEvent(Event.Category category, Event.Action action, Event.Label label);
    void sendEvent(Event.Category category, Event.Action action, String label);

    void reportException(String description, boolean fatal);
}
