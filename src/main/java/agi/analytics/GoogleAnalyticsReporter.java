/*
 * Adapts AnalyticsReporter calls to the string-based AnalyticsTracker: enums become their names,
 * screens and catalog categories both become view hits, and activity start and stop pass straight
 * through. The reporter keeps no state of its own; the user id lives in the tracker.
 */
package agi.analytics;

import android.app.Activity;
import android.text.TextUtils;

import com.google.inject.Inject;

/**
 * Hands reports to the Google Analytics tracker: screens as views, events as category, action and
 * label.
 */
public class GoogleAnalyticsReporter implements AnalyticsReporter {

    private final AnalyticsTracker tracker;

    @Inject
    public GoogleAnalyticsReporter(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onActivityCreate(Activity activity) {
        // Views are counted from onActivityStart.
    }

    @Override
    public void onActivityStart(Activity activity) {
        tracker.activityStart(activity);
    }

    @Override
    public void onActivityStop(Activity activity) {
        tracker.activityStop(activity);
    }

    @Override
    public void configure(String userId) {
        // At start-up a null or empty cached id is skipped, leaving the tracker's id as it was;
        // setUserId below forwards any value, null included.
        if (!TextUtils.isEmpty(userId)) {
            tracker.setUserId(userId);
        }
    }

    @Override
    public void setUserId(String userId) {
        tracker.setUserId(userId);
    }

    @Override
    public void sendScreen(Event.Screen screen) {
        tracker.sendView(screen.name());
    }

    @Override
    public void trackCategory(String category) {
        tracker.sendView(category);
    }

    @Override
    public void sendEvent(Event event) {
        tracker.sendEvent(name(event.getCategory()), name(event.getAction()), event.getLabel());
    }

    @Override
    public void sendEvent(Event.Category category, Event.Action action) {
        // The cast picks the String overload; a bare null would match both the Label and String
        // overloads and not compile.
        sendEvent(category, action, (String) null);
    }

    @Override
    public void sendEvent(Event.Category category, Event.Action action, Event.Label label) {
        sendEvent(category, action, label.name());
    }

    @Override
    public void sendEvent(Event.Category category, Event.Action action, String label) {
        tracker.sendEvent(name(category), name(action), label);
    }

    @Override
    public void reportException(String description, boolean fatal) {
        tracker.sendException(description, fatal);
    }

    /**
     * Null-safe, so an Event with no category or action sends null in that slot.
     */
    private static String name(Enum<?> value) {
        return value == null ? null : value.name();
    }
}
