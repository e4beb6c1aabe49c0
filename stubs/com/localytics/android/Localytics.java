// Stand-in for the Localytics SDK (com.localytics.android.Localytics): keeps the state the app
// sets and reads back, and writes tagged screens and events to the log. Nothing is uploaded.
package com.localytics.android;

import java.util.Map;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

public final class Localytics {

    private static final String TAG = "Localytics";

    private static Application application;
    private static MessagingListenerAdapter messagingListener;
    private static String customerId;
    private static String pushSenderId;
    private static boolean notificationsDisabled;

    private Localytics() {
    }

    public static synchronized void autoIntegrate(Application app) {
        application = app;
    }

    public static synchronized void setMessagingListener(MessagingListenerAdapter listener) {
        messagingListener = listener;
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        Log.i(TAG, "onNewIntent " + activity.getClass().getName() + " " + intent);
    }

    public static synchronized void registerPush(String senderId) {
        pushSenderId = senderId;
    }

    /** No push service is reached here, so no registration id is ever issued. */
    public static synchronized String getPushRegistrationId() {
        return null;
    }

    public static synchronized void setNotificationsDisabled(boolean disabled) {
        notificationsDisabled = disabled;
    }

    public static synchronized boolean areNotificationsDisabled() {
        return notificationsDisabled;
    }

    public static synchronized void setCustomerId(String id) {
        customerId = id;
    }

    public static synchronized String getCustomerId() {
        return customerId;
    }

    public static void tagScreen(String screenName) {
        Log.i(TAG, "screen " + screenName);
    }

    public static void tagEvent(String eventName, Map<String, String> attributes) {
        Log.i(TAG, "event " + eventName + " " + attributes);
    }

    private static final java.util.List<InboxCampaign> inbox = new java.util.ArrayList<InboxCampaign>();

    /**
     * The inbox messages that reached the app. No push service is reached here: a message arrives
     * only through receiveInboxCampaign (a test's own call, or a developer's).
     */
    public static synchronized java.util.List<InboxCampaign> getInboxCampaigns() {
        return new java.util.ArrayList<InboxCampaign>(inbox);
    }

    public static synchronized void setInboxCampaignRead(InboxCampaign campaign, boolean read) {
        campaign.read = read;
    }

    /** Delivers a message to the inbox, as the SDK does when a push campaign arrives. */
    public static synchronized void receiveInboxCampaign(InboxCampaign campaign) {
        inbox.add(campaign);
    }
}
