package agi.analytics;

import java.util.Map;

/**
 * The Localytics calls that LocalyticsReporter makes.
 */
public interface LocalyticsApi {

    void tagScreen(String screenName);
    void tagEvent(String eventName, Map<String, String> attributes);
}
