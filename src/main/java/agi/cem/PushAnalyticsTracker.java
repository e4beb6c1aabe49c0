/*
 * Forwards screen, user, event and error tracking calls to a push client and an analytics reporter
 * that are held for the object's lifetime. Screen names and customer ids go to both services, push
 * client first. Category events, screen views and flags go to the reporter only. Incoming push
 * intents go to the push client only.
 */
package agi.cem;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event;
import app.push.PushClient;

import android.app.Activity;
import android.content.Intent;

import com.google.inject.Inject;
import com.google.inject.Provider;

public class PushAnalyticsTracker
{
    private final PushClient pushClient;
    private final AnalyticsReporter analytics;

    /**
     * Guice uses this constructor. The push client is taken from the provider once, at
     * construction, and kept, so later results from the provider are never seen by this object.
     */
    @Inject
    public PushAnalyticsTracker(Provider<PushClient> pushClientProvider, AnalyticsReporter analyticsReporter)
    {
        this(pushClientProvider.get(), analyticsReporter);
    }

    public PushAnalyticsTracker(PushClient pushClient, AnalyticsReporter analyticsReporter)
    {
        this.pushClient = pushClient;
        this.analytics = analyticsReporter;
    }

    public void trackScreen(String screenName)
    {
        pushClient.register(null, screenName);
        analytics.configure(screenName);
    }

    public void routePushIntent(Activity activity, Intent intent)
    {
        pushClient.onNewIntent(activity, intent);
    }

    public void trackPushEvent(String customerId)
    {
        pushClient.setCustomerId(customerId);
        analytics.setUserId(customerId);
    }

    public void trackCategoryAction(Event.Category category, Event.Action action)
    {
        analytics.sendEvent(category, action);
    }

    public void trackCategoryActionLabel(Event.Category category, Event.Action action, Event.Label label)
    {
        analytics.sendEvent(category, action, label);
    }

    public void trackScreenView(Event.Screen screen)
    {
        analytics.sendScreen(screen);
    }

    public void trackFlag(String key, boolean fatal)
    {
        analytics.reportException(key, fatal);
    }
}
