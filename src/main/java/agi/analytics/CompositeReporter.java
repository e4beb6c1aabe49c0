/*
 * Fans each AnalyticsReporter call out to every reporter in the injected set, in the set's
 * iteration order, passing the arguments through unchanged. It holds no state besides the set, so
 * each member sees calls in the order this reporter receives them. With an empty set every call
 * does nothing.
 */
package agi.analytics;

import java.util.Set;

import android.app.Activity;

import com.google.inject.Inject;

/**
 * Hands every report to each reporter in the multibound set.
 */
public class CompositeReporter implements AnalyticsReporter {

    /**
     * Held as given, not copied; with the ReportingModule bindings it holds the Google Analytics
     * and Localytics reporters.
     */
    private final Set<AnalyticsReporter> reporters;

    @Inject
    public CompositeReporter(Set<AnalyticsReporter> reporters) {
        this.reporters = reporters;
    }

    @Override
    public void onActivityCreate(Activity activity) {
        // An exception thrown by one reporter leaves the loop, so reporters later in the iteration
        // order miss that call; the same holds for every method here.
        for (AnalyticsReporter reporter : reporters) {
            reporter.onActivityCreate(activity);
        }
    }

    @Override
    public void onActivityStart(Activity activity) {
        for (AnalyticsReporter reporter : reporters) {
            reporter.onActivityStart(activity);
        }
    }

    @Override
    public void onActivityStop(Activity activity) {
        for (AnalyticsReporter reporter : reporters) {
            reporter.onActivityStop(activity);
        }
    }

    @Override
    public void configure(String userId) {
        for (AnalyticsReporter reporter : reporters) {
            reporter.configure(userId);
        }
    }

    @Override
    public void setUserId(String userId) {
        for (AnalyticsReporter reporter : reporters) {
            reporter.setUserId(userId);
        }
    }

    @Override
    public void sendScreen(Event.Screen screen) {
        for (AnalyticsReporter reporter : reporters) {
            reporter.sendScreen(screen);
        }
    }

    @Override
    public void trackCategory(String category) {
        for (AnalyticsReporter reporter : reporters) {
            reporter.trackCategory(category);
        }
    }

    @Override
    public void sendEvent(Event event) {
        for (AnalyticsReporter reporter : reporters) {
            reporter.sendEvent(event);
        }
    }

    @Override
    public void sendEvent(Event.Category category, Event.Action action) {
        for (AnalyticsReporter reporter : reporters) {
            reporter.sendEvent(category, action);
        }
    }

    @Override
    public void sendEvent(Event.Category category, Event.Action action, Event.Label label) {
        // Each member resolves the Label itself; GoogleAnalyticsReporter and LocalyticsReporter
        // both turn it into its name.
        for (AnalyticsReporter reporter : reporters) {
            reporter.sendEvent(category, action, label);
        }
    }

    @Override
    public void sendEvent(Event.Category category, Event.Action action, String label) {
        for (AnalyticsReporter reporter : reporters) {
            reporter.sendEvent(category, action, label);
        }
    }

    @Override
    public void reportException(String description, boolean fatal) {
        for (AnalyticsReporter reporter : reporters) {
            reporter.reportException(description, fatal);
        }
    }
}
