/*
 * Turns events into Localytics tags: the event name is the category's enum name, and action,
 * label, duration and the Event attributes all travel as string attributes. Screens and catalog
 * categories are tagged as screens, and every lifecycle and user-id call is a no-op. Calls go
 * through the injected LocalyticsApi, whose default provider forwards to the static Localytics
 * methods.
 */
package agi.analytics;

import java.util.HashMap;
import java.util.Map;

import android.app.Activity;

import com.google.inject.Inject;
import com.google.inject.Provider;
import com.localytics.android.Localytics;

/**
 * Hands screens and events to Localytics: an event is tagged under its category, with action,
 * label and attributes as event attributes. Sessions and the customer id are left to the push
 * client (Localytics.autoIntegrate, and the customer id with its prefix).
 */
public class LocalyticsReporter implements AnalyticsReporter {

    /**
     * Supplies the Localytics session the reporter tags through.
     */
    public static class SessionProvider implements Provider<LocalyticsApi> {
        @Override
        public LocalyticsApi get() {
            // Each get() returns a new stateless adapter; all of them forward to the same static
            // Localytics calls.
            return new LocalyticsApi() {
                @Override
                public void tagScreen(String screenName) {
                    Localytics.tagScreen(screenName);
                }

                @Override
                public void tagEvent(String eventName, Map<String, String> attributes) {
                    Localytics.tagEvent(eventName, attributes);
                }
            };
        }
    }

    private final LocalyticsApi localytics;

    @Inject
    public LocalyticsReporter(LocalyticsApi localytics) {
        this.localytics = localytics;
    }

    @Override
    public void onActivityCreate(Activity activity) {
    }

    @Override
    public void onActivityStart(Activity activity) {
    }

    @Override
    public void onActivityStop(Activity activity) {
    }

    @Override
    public void configure(String userId) {
    }

    @Override
    public void setUserId(String userId) {
    }

    @Override
    public void sendScreen(Event.Screen screen) {
        localytics.tagScreen(screen.name());
    }

    @Override
    public void trackCategory(String category) {
        localytics.tagScreen(category);
    }

    @Override
    public void sendEvent(Event event) {
        // Attribute keys become their enum names, e.g. PRICE; a null attribute value is copied as
        // null, unlike Duration, Action and Label, which are added only when non-null.
        Map<String, String> attributes = new HashMap<String, String>();
        for (Map.Entry<Event.Attribute, String> entry : event.getAttributes().entrySet()) {
            attributes.put(entry.getKey().name(), entry.getValue());
        }
        put(attributes, "Duration", event.getDuration());
        // Example: category Purchase, action Send, label "Audio" and attribute ORDER_ID "7" tag
        // event "Purchase" with {ORDER_ID=7, Action=Send, Label=Audio}.
        tag(event.getCategory(), event.getAction(), event.getLabel(), attributes);
    }

    @Override
    public void sendEvent(Event.Category category, Event.Action action) {
        // As in GoogleAnalyticsReporter, the cast selects the String overload, since a bare null
        // would be ambiguous.
        sendEvent(category, action, (String) null);
    }

    @Override
    public void sendEvent(Event.Category category, Event.Action action, Event.Label label) {
        sendEvent(category, action, label.name());
    }

    @Override
    public void sendEvent(Event.Category category, Event.Action action, String label) {
        // A fresh map is needed because tag writes Action and Label into it.
        tag(category, action, label, new HashMap<String, String>());
    }

    @Override
    public void reportException(String description, boolean fatal) {
        // Exceptions go to Google Analytics and Crashlytics.
    }

    private void tag(Event.Category category, Event.Action action, String label, Map<String, String> attributes) {
        put(attributes, "Action", action == null ? null : action.name());
        put(attributes, "Label", label);
        // A null category is passed on as a null event name.
        localytics.tagEvent(category == null ? null : category.name(), attributes);
    }

    private static void put(Map<String, String> attributes, String key, String value) {
        if (value != null) {
            attributes.put(key, value);
        }
    }
}
